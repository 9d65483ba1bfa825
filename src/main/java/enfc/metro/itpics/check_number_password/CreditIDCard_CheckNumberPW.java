package enfc.metro.itpics.check_number_password;

import android.os.Bundle;
import android.view.View;

import com.jungly.gridpasswordview.GridPasswordView;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.custom.numberkeyboard.NumKeyPad;
import enfc.metro.itpics.ItpicsBaseActivity;
import enfc.metro.tools.UserUtil;

/**
 * 验证乘车卡密码: the card list opens it with the operation in the "Operate" extra (165 挂失,
 * 166 解除挂失, 167 注销, 170 删除卡片). The six digits typed on the key pad are checked with the
 * server; when they are right the model hands the operation back to the card list and this screen
 * closes, when they are wrong it says so and the digits are cleared.
 */
public class CreditIDCard_CheckNumberPW extends ItpicsBaseActivity implements Contract_CheckNumberPw.View,
        NumKeyPad.NumKeyPadClickListener {

    private Contract_CheckNumberPw.Presenter P_InterF;
    private GridPasswordView passWord;
    private NumKeyPad numKeyPad;
    private int operate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creditidcard_checknumberpw);
        initToolbar(find(R.id.toolbar), R.drawable.ic_arrow_back_white_24dp, "验证乘车卡密码", true);
        operate = getIntent().getIntExtra(UserUtil.Operate, -1);
        passWord = find(R.id.passWord);
        numKeyPad = find(R.id.numKeyPad);
        numKeyPad.setNumKeyPadClickListener(this);
        P_InterF = new P_CheckNumberPW((MyApplication) getApplication(), this);
    }

    @Override
    public void InputPwd(View mView, StringBuffer pwdNum) {
        passWord.setPassword(pwdNum.toString());
        if (pwdNum.length() == 6) {
            P_InterF.checkNumberPassword(pwdNum.toString(), operate);
            numKeyPad.formatNumber();
            passWord.setPassword("");
        }
    }

    @Override
    public void DeletePwd(View mView, StringBuffer pwdNum) {
        passWord.setPassword(pwdNum.toString());
    }

    @Override
    public void ClearPwd(View mView, StringBuffer pwdNum) {
        passWord.setPassword(pwdNum.toString());
    }




    @Override
    public void activityDestroyed() {
        finish();
    }
}
