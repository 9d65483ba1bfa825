/*
 * Field-less marker type; instances carry no data, only their class.
 */
package enfc.metro.model;

/**
 * 补缴成功
 */
public class EventBus_RePayMentSuccess {
    public EventBus_RePayMentSuccess() {
    }
}
