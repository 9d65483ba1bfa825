/*
 * Exercises the account security screens by logging a user in through logIn and setting that
 * user's current security code or password directly on the store record. The test then keys in or
 * types input and checks both the screen's tip text and the store record. Here tap clicks at once,
 * without the looper pause LoginTest uses, so whatever a click starts is awaited by the test
 * through a tip, a toast, a started activity or a finishing screen. Each assertion on the store
 * comes after such a wait, because the store is changed by the server's reply, not by the click.
 */
package enfc.metro.usercenter_security_code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import enfc.metro.Backend;
import enfc.metro.R;
import enfc.metro.ServerTestBase;
import enfc.metro.standin.Store;
import enfc.metro.tools.MD5;
import enfc.metro.tools.UserUtil;
import enfc.metro.usercenter_accountmanage.AccountManageActivity;
import enfc.metro.usercenter_change_login_password.ViewMetroChangeLoginPw;
import enfc.metro.usercenter_change_user_phone.ChangeUserPhoneActivity;
import enfc.metro.usercenter_change_user_phone.ChangeUserPhoneCheckSecuritycode;
import enfc.metro.usercenter_change_user_phone.ChangeUserPhoneOKActivity;
import enfc.metro.usercenter_change_user_phone.ShowUserPhoneActivity;

/**
 * The account's security screens as their openers start them: the security code (set, change,
 * forgotten), the phone and the login password, against the stand-in server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest extends ServerTestBase {
    /**
     * Clicks without idling the looper or waiting, so callers await any server-driven result
     * themselves.
     */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Polls until the view shows exactly this text.
     */
    private static void awaitText(Activity activity, int id, String text) {
        Backend.await(() -> text.equals(text(activity, id)));
    }

    @Test
    public void qrRideTabSetsAFirstSecurityCodeEnteredTwice() {
        Store.User user = logIn("13800000021", "", "张三");
        // initialSecurityCode set to true makes the screen ask for a new code with no current one.
        // className_next is given the value "next".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeSecurityCodeCheckSecurityCode.class)
                .putExtra("initialSecurityCode", true).putExtra("className_next", "next");
        Activity setCode = open(ChangeSecurityCodeCheckSecurityCode.class, intent);
        // The first of two entries that set the code.
        assertEquals("请输入6位数字密码", text(setCode, R.id.ChangeSecurity_Tip));

        keyIn(setCode, "246810");
        // The first entry switches the tip to the re-enter prompt. The second, equal entry saves
        // the code both in the store and in UserUtil.
        awaitText(setCode, R.id.ChangeSecurity_Tip, "请再次输入6位数字密码");
        keyIn(setCode, "246810");
        Backend.await(setCode::isFinishing);
        assertEquals("246810", user.securityCode);
        assertEquals("246810", UserUtil.securityCode);
    }

    @Test
    public void codeChangesAfterTheCurrentOneAndAMatchingConfirmation() {
        Store.User user = logIn("13800000022", "", "张三");
        // Sets the current code directly in the store, so the change flow must be given 111111
        // first.
        user.securityCode = "111111";
        tap(open(AccountManageActivity.class, new Intent()), R.id.tvSecurityCode);
        Activity choose = follow(ChangeSecurityCodeChoose.class);
        // The choose screen shows the user's full phone number.
        assertEquals(user.phone, text(choose, R.id.ChangeSecurityCode_PhoneNum));
        tap(choose, R.id.ChangeSecurityCode_Remember);
        Activity change = follow(ChangeSecurityCodeCheckSecurityCode.class);
        assertEquals("请输入当前6位数字密码", text(change, R.id.ChangeSecurity_Tip));

        // A wrong current code gives a toast.
        keyIn(change, "222222");
        awaitToast("安全密码错误");
        tap(change, R.id.btn_ok);
        keyIn(change, "111111");
        // The right current code moves the tip on to the new-code step.
        awaitText(change, R.id.ChangeSecurity_Tip, "请输入新的6位数字密码");
        keyIn(change, "333333");
        awaitText(change, R.id.ChangeSecurity_Tip, "请再次输入6位数字密码");
        keyIn(change, "333334");
        // 333334 differs from 333333, so the tip reports the mismatch and the store keeps 111111.
        awaitText(change, R.id.ChangeSecurity_Tip, "两次密码输入不一致,请重新输入");
        assertEquals("111111", user.securityCode);

        // After the mismatch the flow restarts at the new-code entry: 333333 again brings back the
        // confirmation prompt.
        keyIn(change, "333333");
        awaitText(change, R.id.ChangeSecurity_Tip, "请再次输入6位数字密码");
        keyIn(change, "333333");
        Backend.await(change::isFinishing);
        assertEquals("333333", user.securityCode);
    }

    @Test
    public void forgottenCodeIsSetAnewAfterTheSmsCodeAndTheIdNumber() {
        Store.User user = logIn("13800000023", "", "张三");
        user.securityCode = "111111";
        // The stored ID number ends in an uppercase X, which the later entries are checked
        // against.
        user.idCardNum = "11010119900101123X";
        Activity choose = open(ChangeSecurityCodeChoose.class, new Intent());
        tap(choose, R.id.ChangeSecurityCode_Forget);
        Activity checkMsg = follow(ChangeSecurityCodeCheckMsg.class);
        assertEquals(user.phone, text(checkMsg, R.id.ChangeSecurityCodeFgA_PhoneNum));

        tap(checkMsg, R.id.btnSMSVerify);
        awaitToast("验证码已发送");
        String code = server.store().smsCode(user.phone);
        // The same differing-code choice as elsewhere: 111111 if the issued code is 000000,
        // otherwise 000000.
        type(checkMsg, R.id.etSMSVerify, code.equals("000000") ? "111111" : "000000");
        tap(checkMsg, R.id.btnOK);
        awaitToast("验证码错误");
        type(checkMsg, R.id.etSMSVerify, code);
        assertTrue(checkMsg.findViewById(R.id.btnOK).isEnabled());
        tap(checkMsg, R.id.btnOK);
        // Success shows no toast, so a started activity is the sign the server accepted the code.
        Backend.await(() -> shadowOf(checkMsg).peekNextStartedActivity() != null);

        Activity newCode = follow(ChangeSecurityCodeCheckSecurityCode.class);
        // In the forgotten-code flow the change-password button is hidden.
        assertEquals(View.GONE, newCode.findViewById(R.id.ChangeSecurity_Btn_ChangePw).getVisibility());
        keyIn(newCode, "456789");
        // Keying in the new code finishes this screen at once and starts the ID check. The code
        // reaches the store later, hence the wait.
        assertTrue(newCode.isFinishing());
        Activity idCheck = follow(ChangeSecurityCodeCheckIdCard.class);
        Backend.await(() -> "456789".equals(user.securityCode));

        assertEquals("张三", text(idCheck, R.id.ChangeSecurityCodeFgB_Name));
        // The same number ending in 0 instead of X enables the button but is refused by the
        // server.
        type(idCheck, R.id.ChangeSecurityCodeFgB_EText_IDCardNum, "110101199001011230");
        assertTrue(idCheck.findViewById(R.id.ChangeSecurityCodeFgB_Next).isEnabled());
        tap(idCheck, R.id.ChangeSecurityCodeFgB_Next);
        awaitToast("身份证号码不正确");
        // A lowercase x is accepted against the stored uppercase X.
        type(idCheck, R.id.ChangeSecurityCodeFgB_EText_IDCardNum, "11010119900101123x");
        tap(idCheck, R.id.ChangeSecurityCodeFgB_Next);
        Backend.await(idCheck::isFinishing);
        // Finishing the ID check also finishes the SMS screen and the choose screen opened before
        // it.
        assertTrue(checkMsg.isFinishing());
        assertTrue(choose.isFinishing());
    }

    @Test
    public void phoneChangesInFourStepsWithTheNewPhonesSmsCode() {
        Store.User user = logIn("13800000024", "", "张三");
        user.securityCode = "135790";
        tap(open(AccountManageActivity.class, new Intent()), R.id.tvPhone);
        Activity check = follow(ChangeUserPhoneCheckSecuritycode.class);
        keyIn(check, "135790");
        // The right code finishes the check screen, and the show screen follows.
        Backend.await(check::isFinishing);

        Activity show = follow(ShowUserPhoneActivity.class);
        // The old phone is shown masked until the eye button is tapped.
        assertEquals("138****0024", text(show, R.id.ChangeUserPhone_Tv_OldPhone));
        tap(show, R.id.ChangeUserPhone_Btn_Eye);
        assertEquals(user.phone, text(show, R.id.ChangeUserPhone_Tv_OldPhone));
        tap(show, R.id.ChangeUserPhone_Btn_Next);

        Activity change = follow(ChangeUserPhoneActivity.class);
        type(change, R.id.etPhone, "13900000024");
        tap(change, R.id.btnSMSVerify);
        awaitToast("验证码已发送");
        // The code is issued for the new phone and is read from the store under that number.
        String code = server.store().smsCode("13900000024");
        type(change, R.id.etSMSVerify, code.equals("000000") ? "111111" : "000000");
        assertTrue(change.findViewById(R.id.btnOK).isEnabled());
        tap(change, R.id.btnOK);
        // This screen's error toast carries an A202 prefix.
        awaitToast("A202验证码错误");
        // The refused code leaves the old phone in the store.
        assertEquals("13800000024", user.phone);

        type(change, R.id.etSMSVerify, code);
        tap(change, R.id.btnOK);
        Backend.await(change::isFinishing);
        assertEquals("13900000024", user.phone);
        Activity done = follow(ChangeUserPhoneOKActivity.class);
        assertEquals("13900000024", text(done, R.id.ChangeUserPhoneC_Tv_NewPhone));
        tap(done, R.id.ChangeUserPhoneC_Btn_OK);
        assertTrue(done.isFinishing());
    }

    @Test
    public void loginPasswordChangesAfterTheCurrentOne() {
        Store.User user = logIn("13800000025", "", "张三");
        // The store keeps the password as MD5.TOMD5 of the plain text, so the final check compares
        // hashes.
        user.password = MD5.TOMD5("abc123");
        tap(open(AccountManageActivity.class, new Intent()), R.id.tvLoginPassword);
        Activity screen = follow(ViewMetroChangeLoginPw.class);
        type(screen, R.id.ChangeLoginPw_EText_Password, "abc124");
        tap(screen, R.id.ChangeLoginPw_Btn_Next);
        awaitToast("登录密码错误");
        type(screen, R.id.ChangeLoginPw_EText_Password, "abc123");
        tap(screen, R.id.ChangeLoginPw_Btn_Next);
        // A correct current password reveals the repeat field. Its becoming visible marks the
        // server's answer.
        Backend.await(() -> screen.findViewById(R.id.ChangeLoginPw_EText_Repeat).getVisibility() == View.VISIBLE);

        type(screen, R.id.ChangeLoginPw_EText_Password, "xyz789");
        type(screen, R.id.ChangeLoginPw_EText_Repeat, "xyz788");
        tap(screen, R.id.ChangeLoginPw_Btn_Next);
        // The mismatch between the two new passwords is checked on the device, so the toast is
        // read without waiting.
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.ChangeLoginPw_EText_Repeat, "xyz789");
        tap(screen, R.id.ChangeLoginPw_Btn_Next);
        Backend.await(screen::isFinishing);
        assertEquals(MD5.TOMD5("xyz789"), user.password);
    }
}
