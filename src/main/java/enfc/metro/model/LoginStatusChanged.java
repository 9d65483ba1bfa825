/*
 * Has no fields and an empty constructor, so an instance carries only its type.
 */
package enfc.metro.model;

/**
 * 登录状态发生变化
 */
public class LoginStatusChanged {
    public LoginStatusChanged() {

    }
}
