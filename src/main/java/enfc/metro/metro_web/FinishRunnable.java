/*
 * Closes the activity that hosts the given MetroWeb_MeFragment when posted to the fragment's
 * handler and run.
 */
package enfc.metro.metro_web;

class FinishRunnable implements Runnable {
    private final MetroWeb_MeFragment fragment;

    FinishRunnable(MetroWeb_MeFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        this.fragment.getActivity().finish();
    }
}
