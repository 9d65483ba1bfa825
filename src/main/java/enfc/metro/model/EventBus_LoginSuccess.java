/*
 * Field-less marker type; instances carry no data, only their class.
 */
package enfc.metro.model;

/**
 * 【登陆成功】
 *
 */
public class EventBus_LoginSuccess {
    public EventBus_LoginSuccess() {
    }
}
