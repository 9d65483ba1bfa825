/*
 * Entry point for asynchronous HTTP requests over OkHttp. execute turns a Request into an OkHttp
 * call and enqueues it with a ResponseCallback, which later calls dispatchSuccess or
 * dispatchFailure. These wrap the outcome in a SuccessDispatcher or FailureDispatcher and pass it
 * to the Platform, which decides where the listener code runs. A process-wide instance is kept in
 * a volatile field and created lazily.
 */
package com.quanotor.author.http;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.quanotor.author.http.callback.ResultListener;
import com.quanotor.author.http.call.Request;
import com.quanotor.author.http.util.Platform;
import com.quanotor.author.http.request.RequestBuilder;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class HttpManager {

    private static volatile HttpManager instance;

    private Platform platform;

    private OkHttpClient httpClient;

    static {
        fixHelper.fixfunc(new int[]{13222, 13223, 13224, 13225});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * A null client falls back to a new default OkHttpClient; the Platform is looked up once here
     * and reused for every dispatch.
     */
    public HttpManager(OkHttpClient httpClient){
        if(httpClient == null){
            this.httpClient = new OkHttpClient();
        }else{
            this.httpClient = httpClient;
        }
        platform = Platform.get();
    }

    public static HttpManager getInstance(){
        return getInstance(null);
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance. The client argument only matters on the call that creates the instance; later
     * calls return the existing one and ignore it.
     */
    public static HttpManager getInstance(OkHttpClient httpClient){
        if(instance == null){
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager(httpClient);
                }
            }
        }
        return instance;
    }

    public static RequestBuilder newRequestBuilder() {
        return new RequestBuilder();
    }

    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * Returns at once; the outcome arrives later through ResponseCallback, tagged with the
     * request's id so one listener can tell requests apart.
     */
    public void execute(final Request request, final ResultListener listener) {
        Call call = httpClient.newCall(request.toOkHttpRequest());
        call.enqueue(new ResponseCallback(this, listener, request.getId()));
    }

    public void dispatchSuccess(final Object result, final ResultListener listener, final int requestId) {
        platform.execute(new SuccessDispatcher(this, listener, result, requestId));
    }

    /**
     * Used both for network errors and for non-2xx replies turned into exceptions by
     * ResponseCallback.
     */
    public void dispatchFailure(final Call call, final Exception e, final ResultListener listener, final int requestId) {
        platform.execute(new FailureDispatcher(this, listener, call, e, requestId));
    }
}
