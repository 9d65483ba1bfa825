/*
 * Model side of registration: the presenter calls these to send requests, and RegisterEventBus and
 * unRegisterEventBus control when replies arrive.
 */
package enfc.metro.usercenter_register;

import enfc.metro.model.Metro_CheckMessCode;

/**
 * 注册功能的Model
 */
public interface iMdlMetroRegister {
    void RegisterEventBus();


    /**
     * 通知系统发送注册请求
     */
    void sendRegisterRequest(RegisterInfo o);

    /**
     * 通知系统发送验证码请求
     *
     * @param o
     */
    void sendVerifyRequest(VerifyInfo o);

    /**
     * check验证码
     *
     * @param o
     */
    void checkMessCode(Metro_CheckMessCode o);

    void unRegisterEventBus();
}
