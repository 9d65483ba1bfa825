package enfc.metro.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import enfc.metro.R;
import enfc.metro.main.activity.MainActivity;
import enfc.metro.tools.ShareConfig;

/**
 * The app's start: the first-use guide on the first run, the main screen after it.
 */
public class LauncherActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // WelcomeGuideActivity$1 writes this flag false when the guide is left.
        boolean firstUse = ShareConfig.getBoolean(getString(R.string.app_name) + "FirstUse", true);
        startActivity(new Intent(this, firstUse ? WelcomeGuideActivity.class : MainActivity.class));
        finish();
    }
}
