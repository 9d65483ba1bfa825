/*
 * Dialog built from the dialog_cars_choose layout with a position label and three clickable views,
 * confirm, update and close. Taps on them are forwarded to a ClickListenerInterface supplied by
 * the caller. The constructor inflates and sizes the content. setPosition fills the label and
 * returns the dialog for chaining. setClicklistener must be called before taps do anything,
 * because the view listeners are attached only there.
 */
package enfc.metro.metro_mobile_car.qr_code.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;

public class InformationDialog extends Dialog {
    private TextView confirmTv;
    private TextView updateTv;
    private TextView position;
    private ImageView isClose;
    public InformationDialog(Context context) {
        super(context, R.style.InformationDialog);
        setCustomDialog();
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(
                R.layout.dialog_cars_choose, null);
        confirmTv = (TextView) mView.findViewById(R.id.confirm_btn);
        updateTv = (TextView) mView.findViewById(R.id.update_btn);

        isClose = (ImageView) mView.findViewById(R.id.is_close);
        position = (TextView)mView.findViewById(R.id.position);


        super.setContentView(mView);
        ViewGroup.LayoutParams  layoutParams = mView.getLayoutParams();
        // The view may not have layout params yet after setContentView, so a MATCH_PARENT by
        // WRAP_CONTENT set is created as a fallback before the sizes are overwritten.
        if (layoutParams == null){
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The width is 80% of the screen width, truncated: a 1080-pixel-wide display gives 864.
        // The height wraps the content.
        layoutParams.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mView.setLayoutParams(layoutParams);
    }

    public InformationDialog setPosition(String pos){
        position.setText(pos);
        return this;
    }

    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
        // All three listener instances dispatch through the single clickListenerInterface field,
        // so calling this again replaces the target for every button.
        confirmTv.setOnClickListener(new clickListener());
        updateTv.setOnClickListener(new clickListener());
        isClose.setOnClickListener(new clickListener());

    }

    @NBSInstrumented
    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Ids other than the three wired views are ignored.
            switch (id) {
                case R.id.confirm_btn:
                    clickListenerInterface.doConfirm();
                    break;
                case R.id.update_btn:
                    clickListenerInterface.doUpdate();
                    break;
                case R.id.is_close:
                    clickListenerInterface.doClose();
                    break;
            }
        }
    }

    /**
     * Null until setClicklistener is called.
     */
    private ClickListenerInterface clickListenerInterface;

    public interface ClickListenerInterface {
        void doConfirm();
        void doUpdate();
        void doClose();
    }
}
