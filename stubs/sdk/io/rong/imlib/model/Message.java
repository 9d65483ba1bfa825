// Stand-in for the RongCloud IM client's message (see io.rong.imlib.RongIMClient): the app names the
// type only, in its receive listener.
package io.rong.imlib.model;

public class Message {
}
