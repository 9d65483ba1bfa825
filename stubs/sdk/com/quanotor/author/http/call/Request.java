// Stand-in for the quanotor OkHttp wrapper's request (that library can't be had): a GET of a url,
// asking for a media type, with an id of its own that its result is reported under.
package com.quanotor.author.http.call;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;

public class Request {
    private static final AtomicInteger nextId = new AtomicInteger(1);

    private final int id = nextId.getAndIncrement();
    private final String url;
    private final MediaType mediaType;

    public Request(String url, MediaType mediaType) {
        this.url = url;
        this.mediaType = mediaType;
    }

    public int getId() {
        return id;
    }

    public okhttp3.Request toOkHttpRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url);
        if (mediaType != null) {
            builder.header("Accept", mediaType.toString());
        }
        return builder.build();
    }
}
