/*
 * When run, it marks a verify request as sent if the SMS button is still disabled, and otherwise
 * leaves the flag as it is.
 */
package enfc.metro.usercenter_register;

class ViewMetroRegisterProtoRunnable implements Runnable{
    final ViewMetroRegisterProto owner;
    ViewMetroRegisterProtoRunnable(ViewMetroRegisterProto owner){
        this.owner=owner;
    }
    @Override
    public void run() {
        if(!owner.btnSMSVerify.isEnabled()) {
            owner.hasSendVerifyRequest = true;
        }
    }
}
