/*
 * Runnable that holds one request's result and id until the HttpManager's platform runs it, then
 * passes them to the listener's onSuccess; with a null listener it does nothing.
 */
package com.quanotor.author.http;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.quanotor.author.http.callback.ResultListener;

class SuccessDispatcher implements Runnable {

    final HttpManager manager;
    final ResultListener listener;
    final Object result;
    final int requestId;

    static {
        fixHelper.fixfunc(new int[]{12965, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SuccessDispatcher(HttpManager manager, ResultListener listener, Object result, int requestId){
        this.manager = manager;
        this.listener = listener;
        this.result = result;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        if (listener != null) {
            listener.onSuccess(result, requestId);
        }
    }
}
