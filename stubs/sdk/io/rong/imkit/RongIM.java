// Stand-in for the RongCloud IM kit (its IM service can't be had): connect accepts the token the
// app's server issued and reports success at once, the token standing for the connected user; an
// empty token is refused.
package io.rong.imkit;

import io.rong.imlib.RongIMClient;

public class RongIM {

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onTokenIncorrect();
        } else {
            callback.onSuccess(token);
        }
    }
}
