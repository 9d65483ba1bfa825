package enfc.metro.main.util;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import de.greenrobot.event.EventBus;

import enfc.metro.model.HttpModel;
import enfc.metro.net.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestCallback<T> implements Callback<T>{
    /**
     * Each callback instance creates its own HttpModel when constructed.
     */
    HttpModel model=new HttpModel();

    static {
        fixHelper.fixfunc(new int[]{2869, 2870});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public RequestCallback() {
    }

    /**
     * Posts the given model instead: a request bean that extends HttpModel, so that its receivers
     * tell its reply by its type.
     */
    public RequestCallback(HttpModel model) {
        this.model = model;
    }

    /**
     * Both Retrofit callbacks post the model on the event bus, with the request path; a failure
     * carries the HTTP code -1 and no body.
     */
    public void onFailure(Call<T>call, Throwable t) {
        model.setUrl(call.request().url().encodedPath());
        model.setHttpCode(-1);
        Logger.e(model.getUrl() + " " + t);
        EventBus.getDefault().post(model);
    }

    public void onResponse(Call<T> call, Response<T> body) {
        model.setUrl(call.request().url().encodedPath());
        model.setHttpCode(body.code());
        model.setModel(body.body());
        EventBus.getDefault().post(model);
    }
}
