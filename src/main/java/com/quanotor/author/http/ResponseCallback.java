/*
 * OkHttp callback that turns one request's outcome into a success or failure dispatch on the
 * HttpManager, keeping the listener and request id it was built with.
 */
package com.quanotor.author.http;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.quanotor.author.http.callback.ResultListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ResponseCallback implements Callback {

    final HttpManager manager;
    final ResultListener listener;
    final int requestId;

    static {
        fixHelper.fixfunc(new int[]{12933, 12934});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ResponseCallback(HttpManager manager, ResultListener listener, int requestId){
        this.manager = manager;
        this.listener = listener;
        this.requestId = requestId;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Network-level failure, e.g. no connection or timeout; no response exists to close.
        manager.dispatchFailure(call, e, listener, requestId);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The result is the body's text; a status outside 2xx is a failure.
        try {
            if (!response.isSuccessful()) {
                // For example a 404 reply is reported as an IOException with message "HTTP 404"
                // and the body is never read.
                manager.dispatchFailure(call, new IOException("HTTP " + response.code()), listener, requestId);
                return;
            }
            // string() reads the whole body into memory; an IOException while reading falls
            // through to the catch and becomes a failure.
            manager.dispatchSuccess(response.body().string(), listener, requestId);
        } catch (IOException e) {
            manager.dispatchFailure(call, e, listener, requestId);
        } finally {
            // Runs on every path, including the early return, so the response and its connection
            // are always released.
            response.close();
        }
    }
}
