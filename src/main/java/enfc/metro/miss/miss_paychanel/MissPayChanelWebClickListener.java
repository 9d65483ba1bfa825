/*
 * Click handler shared by the two return controls of MissPayChanelWeb. Either id finishes the
 * activity, leaving any WebView page history behind, and clicks from other views are ignored.
 */
package enfc.metro.miss.miss_paychanel;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;

@NBSInstrumented

class MissPayChanelWebClickListener implements View.OnClickListener{

    final MissPayChanelWeb outer ;

    MissPayChanelWebClickListener( MissPayChanelWeb outer  ){
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.Web_return_ImageBtn:
                this.outer.finish();
                break;
            case R.id.Web_return_TextBtn:
                this.outer.finish();
                break;

            default:
                break;
        }
    }


}
