/*
 * Adds to IView the callback carrying a real-name check's outcome and message.
 */
package enfc.metro.usercenter_realnameauth;

import enfc.metro.IView;

public interface RealNameAuthenticationView extends IView{

    public void checkRealNameReault(boolean success, String conetnt);
}
