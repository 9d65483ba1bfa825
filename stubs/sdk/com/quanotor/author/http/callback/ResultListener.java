// Stand-in for the quanotor OkHttp wrapper's listener (that library can't be had): told on the main
// thread of a request's result, or of its failure, with the request's id.
package com.quanotor.author.http.callback;

import okhttp3.Call;

public interface ResultListener {
    void onSuccess(Object result, int requestId);

    void onFailure(Call call, Exception e, int requestId);
}
