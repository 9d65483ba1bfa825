/*
 * Runnable that carries one failed request's call, exception and id until the HttpManager's
 * platform runs it, then reports them to the listener's onFailure.
 */
package com.quanotor.author.http;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.quanotor.author.http.callback.ResultListener;

import okhttp3.Call;

class FailureDispatcher implements Runnable {

    final HttpManager manager;
    final ResultListener listener;
    final Call call;
    final Exception exception;
    final int requestId;

    static {
        fixHelper.fixfunc(new int[]{12970, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FailureDispatcher(HttpManager manager, ResultListener listener, Call call, Exception exception, int requestId){
        this.manager = manager;
        this.listener = listener;
        this.call = call;
        this.exception = exception;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        // A null listener is accepted, and then the failure is silently dropped.
        if (listener != null) {
            listener.onFailure(call, exception, requestId);
        }
    }
}
