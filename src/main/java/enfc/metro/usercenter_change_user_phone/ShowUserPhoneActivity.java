/*
 * Shows the signed-in user's phone number, masked by default, and lets an eye button switch
 * between the masked and full forms. Each time the screen becomes visible, onStart calls
 * loadPhone, which re-reads the number, rebuilds the masked form and shows whichever form the
 * current toggle selects. The Next button opens ChangeUserPhoneActivity and closes this screen. A
 * static field holds the live instance and is cleared in onDestroy only while it still refers to
 * this one.
 */
package enfc.metro.usercenter_change_user_phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.custom.dialog.MetroTipDialog;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.tools.UserUtil;

public class ShowUserPhoneActivity extends BaseAppCompatActivity implements View.OnClickListener{
    Button ChangeUserPhone_Next;
    Button ChangeUserPhone_EyeBtn;
    TextView ChangeUserPhone_OldPhone;
    private String userOldPhoneHind;
    private String userOldPhone;
    private boolean isHind = true;
    /**
     * Cleared only when it still equals this instance, so destroying an older instance does not
     * wipe a newer one's reference.
     */
    static ShowUserPhoneActivity viewMetroChangeUserPhone;
    private MetroTipDialog MDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewMetroChangeUserPhone=this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_user_phone);
        InitView();

    }

    @Override
    public void onStart(){
        super.onStart();
        loadPhone();
    }

    @Override
    protected void onResume(){
        super.onResume();
    }

    @Override
    public void onStop(){
        super.onStop();
    }

    @Override
    protected void onDestroy(){
        if (viewMetroChangeUserPhone == this) {
            viewMetroChangeUserPhone = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Must run before loadPhone, which writes to ChangeUserPhone_OldPhone; onCreate always
     * precedes onStart.
     */
    private void InitView() {
        this.ChangeUserPhone_Next = (Button)findViewById(R.id.ChangeUserPhone_Btn_Next);
        this.ChangeUserPhone_EyeBtn = (Button)findViewById(R.id.ChangeUserPhone_Btn_Eye);
        this.ChangeUserPhone_OldPhone = (TextView)findViewById(R.id.ChangeUserPhone_Tv_OldPhone);
        this.ChangeUserPhone_EyeBtn.setOnClickListener(this);
        this.ChangeUserPhone_Next.setOnClickListener(new NextClickListener(this));

    }

    /**
     * Static nested class that calls back into the activity through an explicit reference rather
     * than an implicit outer one.
     */
    static class NextClickListener implements View.OnClickListener {
        final ShowUserPhoneActivity activity;

        NextClickListener(ShowUserPhoneActivity activity) {
            this.activity = activity;
        }
        @Override
        public void onClick(View v){
            activity.toLogin();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ChangeUserPhone_Btn_Eye:
                // While isHind is true the masked number is shown; each click flips the icon, the
                // text and the flag together.
                if (isHind){
                    ChangeUserPhone_EyeBtn.setBackgroundResource(R.drawable.eye_open);
                    ChangeUserPhone_OldPhone.setText(userOldPhone);
                    isHind = false;
                }else{
                    ChangeUserPhone_EyeBtn.setBackgroundResource(R.drawable.eye_close);
                    ChangeUserPhone_OldPhone.setText(userOldPhoneHind);
                    isHind = true;
                }

        }
    }

    private void loadPhone(){
        userOldPhone = UserUtil.GetPhone();
        // mask the middle four digits of an 11-digit number
        if (userOldPhone != null && userOldPhone.length() >= 11) {
            String headS = userOldPhone.substring(0,3);
            String endS = userOldPhone.substring(7,11);
            userOldPhoneHind = headS+"****"+endS;
        } else {
            userOldPhoneHind = userOldPhone;
        }
        // Keeps the current toggle state when the number is reloaded on a later onStart.
        ChangeUserPhone_OldPhone.setText(isHind ? userOldPhoneHind : userOldPhone);
    }
    private void toLogin(){
        Intent intent =new Intent();
        intent.setClass(this, ChangeUserPhoneActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so pressing Back on the change screen
        // does not return here.
        finish();
    }


}
