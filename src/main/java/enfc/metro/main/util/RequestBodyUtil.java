package enfc.metro.main.util;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A request bean as the JSON body of a POST.
 */
public class RequestBodyUtil {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    public static RequestBody getBody(Object bean) {
        return RequestBody.create(JSON, GSON.toJson(bean));
    }
}
