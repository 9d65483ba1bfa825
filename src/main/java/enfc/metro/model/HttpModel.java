package enfc.metro.model;

/**
 * A server reply as RequestCallback posts it on the event bus: the request path, the HTTP code
 * (-1 when no reply came) and the parsed body. Transient, so a request bean that extends it sends
 * and signs only its own fields.
 */
public class HttpModel {
    private transient String url;
    private transient int httpCode;
    private transient Object model;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public Object getModel() {
        return model;
    }

    public void setModel(Object model) {
        this.model = model;
    }
}
