package enfc.metro.main.util;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.model.HttpModel;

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

    /**
     * Both Retrofit callbacks are native; only their signatures live here.
     */
    public native void onFailure(Call<T>call, Throwable t);

    public native void onResponse(Call<T> call, Response<T> body);
}
