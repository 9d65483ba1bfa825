package enfc.metro.metro_web;

import android.content.Intent;

import enfc.metro.usercenter_set.SetActivity;

class OpenPageRunnable implements Runnable  {
    private final MetroWeb_MeFragment fragment;
    private final String url;

    OpenPageRunnable(MetroWeb_MeFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    public void run() {
        // Keys are matched exactly and case-sensitively.
        if(this.url.equals("communicate")){
            fragment.startActivity(new Intent(fragment.getActivity(), MetroWeb_finishActivity.class)
                    .putExtra("Link", "file:///android_asset/qa.html?page=communicate"));
        }else {
            if(this.url.equals("set")){
                fragment.startActivity(new Intent(fragment.getActivity(), SetActivity.class));
            }else{
                fragment.startActivity(new Intent(fragment.getActivity(), MetroWeb_finishActivity.class)
                        .putExtra("Link", "file:///android_asset/" + this.url + ".html"));
            }
        }
    }
}
