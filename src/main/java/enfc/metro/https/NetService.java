package enfc.metro.https;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 使用Retrofit和Rxjava实现网络请求
 * <p>
 * 接口
 *
 */

public interface NetService {

    /**
     * 获取数字签名
     */
    @POST("GetSignature")
    Observable<ReturnModule> getSignature(@Body SignatureModule module);
}
