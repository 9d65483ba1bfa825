package enfc.metro.rongim.conversation;

import a.does.not.Exists0;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * The IM conversation screen: its title (the conversation data's title) and a back button. The IM
 * kit's message list is not here (see io.rong.imkit.RongIM).
 */
@NBSInstrumented
public class ConversationActivity extends BaseAppCompatActivity implements TraceFieldInterface {

    /**
     * Static reference shared across the process: the screen while it exists.
     */
    public static ConversationActivity intance;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{9638, 9639, 9640, 9641, 9642, 9643, 9644});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        intance = this;
        Uri data = getIntent().getData();
        ((TextView) findViewById(R.id.conversation_title)).setText(data == null ? null : data.getQueryParameter("title"));
        findViewById(R.id.conversation_back).setOnClickListener(new ConversationActivity$1(this));
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        intance = null;
        super.onDestroy();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }


}
