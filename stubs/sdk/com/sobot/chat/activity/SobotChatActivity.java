// Stand-in for the Sobot chat SDK's chat screen (see com.sobot.chat.SobotApi): the fixed title and
// the visitor's name; there is no chat service to talk to.
package com.sobot.chat.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SobotChatActivity extends Activity {
    public static final String EXTRA_TITLE = "sobot_title";
    public static final String EXTRA_NAME = "sobot_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        title.setTextSize(18);
        page.addView(title);
        TextView name = new TextView(this);
        name.setText(getIntent().getStringExtra(EXTRA_NAME));
        page.addView(name);
        setContentView(page);
    }
}
