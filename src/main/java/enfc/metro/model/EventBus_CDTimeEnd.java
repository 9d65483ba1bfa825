/*
 * Has no fields and an empty constructor, so an instance carries only its type.
 */
package enfc.metro.model;

public class EventBus_CDTimeEnd {
    public EventBus_CDTimeEnd() {

    }
}
