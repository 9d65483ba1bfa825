// Stand-in for the RongCloud IM client's message body (see io.rong.imlib.RongIMClient): the kind of
// thing a message carries; io.rong.message.TextMessage is the one the app reads.
package io.rong.imlib.model;

public abstract class MessageContent {
}
