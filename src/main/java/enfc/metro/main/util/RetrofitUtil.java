/*
 * Builds Retrofit service proxies for a base URL on one shared OkHttp builder, which logs each
 * request and reply and uses the SSL parameters from SslContextFactory. The two-argument get
 * reuses one Retrofit per base URL with a 10-second timeout. The three-argument get builds a new,
 * uncached Retrofit with the requested timeout on every call.
 */
package enfc.metro.main.util;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.application.MyApplication;
import enfc.metro.https.SslContextFactory;
import enfc.metro.net.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;

public class RetrofitUtil {
    private static HashMap<String, Retrofit> retrofitManager = new HashMap<>();
    /**
     * Must stay above okBuilder, because static fields initialize in textual order and the builder
     * reads this value; MyApplication.mContext is read once, when RetrofitUtil is first used.
     */
    private static SslContextFactory.SSLParams sslSocketFactory = SslContextFactory.getSslSocketFactory(MyApplication.mContext);
    // 配置OkhttpClient
    static OkHttpClient.Builder okBuilder = new OkHttpClient.Builder() //连接器工厂设置
            .addNetworkInterceptor(new Interceptor() {
                static {
                    fixHelper.fixfunc(new int[]{3793, 1});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                @Override
                public Response intercept(Chain chain) throws IOException {
                    Logger.d("request " + chain.request().url());
                    Response response = chain.proceed(chain.request());
                    Logger.d("reply " + response.code() + " " + chain.request().url());
                    return response;
                }
            })
            .sslSocketFactory(sslSocketFactory.sSLSocketFactory, sslSocketFactory.trustManager);

    // 创建Retroift方法，传入BaseUrl
    private static Retrofit getRetrofit(String baseUrl) {//单例实现
        Retrofit retrofit;
        // Example: two get calls with the same base URL share one Retrofit; the first builds it
        // through getRetrofit(baseUrl, 10), the second finds it here.
        if (retrofitManager.get(baseUrl) != null) {
            retrofit = retrofitManager.get(baseUrl);
        } else {
            retrofit = getRetrofit(baseUrl, 10);
            retrofitManager.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    private static Retrofit getRetrofit(String baseUrl, int outTime) {
        // Zero falls back to 10 seconds, the same timeout the cached path uses.
        outTime = (outTime == 0 ? 10 : outTime);         //设置超时时间

        // All three timeouts are set on the shared builder before each build, so every client gets
        // the outTime of its own call, whatever earlier calls left on the builder.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConvertUtil.create())
                .client(okBuilder
                        .connectTimeout(outTime, TimeUnit.SECONDS)
                        .writeTimeout(outTime, TimeUnit.SECONDS)
                        .readTimeout(outTime, TimeUnit.SECONDS)

                        .build()
                )
                .build();
        return retrofit;
    }

    //创建网络请求接口actions的方法
    public static <T> T get(String baseUrl, Class<T> tClass) {
        return getRetrofit(baseUrl).create(tClass);
    }

    public static <T> T get(String baseUrl, Class<T> tClass, int outTime) {
        Retrofit retrofit = getRetrofit(baseUrl, outTime);
        T t = retrofit.create(tClass);
        return t;
    }
}
