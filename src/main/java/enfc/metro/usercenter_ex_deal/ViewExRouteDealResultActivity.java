/*
 * Shows the viewexroutedealresult layout with two buttons; the back-to-main button leaves the flow
 * through AppManager, and the lifecycle overrides below only call their superclass.
 */
package enfc.metro.usercenter_ex_deal;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.toolview.popw_top.AppManager;

@NBSInstrumented
public class ViewExRouteDealResultActivity extends BaseAppCompatActivity implements TraceFieldInterface {
    /**
     * Called when the activity is first created.
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buttons are looked up after setContentView, since findViewById searches the layout
        // that was just set.
        setContentView(R.layout.viewexroutedealresult);

        Button ViewExRouteDealResult_SubBtn = (Button) this.findViewById(R.id.ViewExRouteDealResult_SubBtn);
        ViewExRouteDealResult_SubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Looked up by id in the same layout as the submit button; its handler is the only one in
        // this class that acts.
        Button ViewExRouteDealResult_BackMainBtn = (Button) this.findViewById(R.id.ViewExRouteDealResult_BackMainBtn);
        ViewExRouteDealResult_BackMainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Finishes every activity on the app's stack but the main screen, not just this
                // one, so the user leaves the whole flow.
                AppManager.backToMain();
            }
        });

    }

    /**
     * This and the following lifecycle overrides add nothing beyond calling the base class.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
