package enfc.metro.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import de.greenrobot.event.EventBus;

/**
 * Base of the app's tab fragments: optional event bus registration, and view lookup in rootView,
 * which the subclass inflates in onCreateView.
 */
public class BaseSupportFragment extends Fragment {
    protected View rootView;
    /** Set before this onCreate runs; it registers the fragment on the bus, onDestroy unregisters it. */
    protected boolean needEventBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (needEventBus) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (needEventBus) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** The back key, offered to the tab first: true when the tab used it. */
    public boolean onBackPressed() {
        return false;
    }

    protected <T> T find(int viewId) {
        return (T) rootView.findViewById(viewId);
    }
}
