/*
 * Fluent builder that collects a URL and an optional media type and hands both to a new Request in
 * build; any value not set is passed on as null.
 */
package com.quanotor.author.http.request;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.quanotor.author.http.call.Request;

import okhttp3.MediaType;

public class RequestBuilder extends BaseRequestBuilder<RequestBuilder>{

    private MediaType mediaType;

    static {
        fixHelper.fixfunc(new int[]{1986, 1987, 1988});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Returns this so calls can be chained, e.g. newRequestBuilder().url(u).mediaType(t).build().
     */
    public RequestBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public RequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public Request build() {
        return new Request(url, mediaType);
    }

    private String url;

}
