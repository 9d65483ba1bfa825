// Stand-in for the quanotor OkHttp wrapper's builder base (that library can't be had): T is the
// builder's own type, which its setters return.
package com.quanotor.author.http.request;

public abstract class BaseRequestBuilder<T extends BaseRequestBuilder<T>> {
}
