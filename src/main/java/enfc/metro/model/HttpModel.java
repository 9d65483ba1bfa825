package enfc.metro.model;

import enfc.metro.main.util.BaseResponseModel;

/**
 * A server reply as RequestCallback posts it on the event bus: the request path, the HTTP code
 * (-1 when no reply came) and the parsed body. Transient, so a request bean that extends it sends
 * and signs only its own fields.
 */
public class HttpModel {
    private transient String url;
    private transient int httpCode;
    private transient Object model;
    /** The simple class name of the model a reply is addressed to ("" for any). */
    private transient String activityName = "";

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

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * The reply's name in the older form that some models read: its request path, which their
     * request beans give as theirs.
     */
    public String getModelName() {
        return url;
    }

    /** The reply in the older form: see Message. */
    public Message getMessage() {
        if (!(model instanceof BaseResponseModel)) {
            return new Message("-1", "", 0);
        }
        BaseResponseModel reply = (BaseResponseModel) model;
        return new Message("0000".equals(reply.getResCode()) ? "0" : reply.getResCode(), reply.getResMessage(), 1);
    }

    /**
     * result "0" on success, else the resCode ("-1" without a reply); content the server's message;
     * type 1 for a server answer, 0 for none.
     */
    public static class Message {
        private final String result;
        private final String content;
        private final int type;

        Message(String result, String content, int type) {
            this.result = result;
            this.content = content;
            this.type = type;
        }

        public String getResult() {
            return result;
        }

        public String getContent() {
            return content;
        }

        public int getType() {
            return type;
        }
    }
}
