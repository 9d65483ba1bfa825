package enfc.metro.custom.stickydotslib.view;

/**
 * The unread dot that a row's user drags off, as Me_MessageListAdapter's handlers take it. That
 * adapter, the list-view version of the message list, keeps its hidden bodies (the screen uses
 * Me_MessList_RecycleViewAdapter), so nothing calls a member of it.
 */
public class StickyViewHelper {
}
