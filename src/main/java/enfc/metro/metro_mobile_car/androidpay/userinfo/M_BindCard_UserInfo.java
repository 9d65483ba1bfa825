/*
 * Keeps the application and the bind-card user-info presenter in private fields; the model adds no
 * behaviour of its own.
 */
package enfc.metro.metro_mobile_car.androidpay.userinfo;

import enfc.metro.application.MyApplication;

public class M_BindCard_UserInfo implements Contract_BindCardUserInfo.Model{
    private Contract_BindCardUserInfo.Presenter P_interF;
    private MyApplication application;

    /**
     * The application comes first and the presenter second, the reverse of the field order.
     */
    public M_BindCard_UserInfo(MyApplication application, Contract_BindCardUserInfo.Presenter P_InterF){
        this.P_interF = P_InterF;
        this.application = application;
    }

}
