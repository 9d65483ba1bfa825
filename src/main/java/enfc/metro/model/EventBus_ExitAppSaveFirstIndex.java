/*
 * Field-less marker type; instances carry no data, only their class.
 */
package enfc.metro.model;

/**
 * 退出应用时保存首页索引
 *
 */
public class EventBus_ExitAppSaveFirstIndex {
    public EventBus_ExitAppSaveFirstIndex() {
    }
}
