package enfc.metro.metro_web;

import android.os.Bundle;

import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * The screen of the web "me" page: it holds MetroWeb_MeFragment, whose page may close it
 * (AndroidHost.finishCall).
 */
public class MetroWeb_MeActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new MetroWeb_MeFragment()).commit();
        }
    }
}
