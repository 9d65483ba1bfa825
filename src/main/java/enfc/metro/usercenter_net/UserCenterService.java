/*
 * Declares the user-centre endpoints for Retrofit, which generates the implementation from these
 * annotations. Each method takes a RequestBody that the caller has already built and returns an
 * unexecuted Call. The caller then executes or enqueues that Call, and the reply is converted into
 * BaseResponseModel. No request is sent until that happens.
 */
package enfc.metro.usercenter_net;

import enfc.metro.main.util.BaseResponseModel;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The user-centre calls: each a POST of a signed JSON body to its path in UserCenterUrl.
 */
public interface UserCenterService {
    /**
     * Annotation values must be compile-time constants, which is why every path is a constant
     * field of UserCenterUrl rather than a computed string.
     */
    @POST(UserCenterUrl.Metro_SendMessCode)
    Call<BaseResponseModel> Metro_SendMessCode(@Body RequestBody body);

    @POST(UserCenterUrl.USER_ENTER)
    Call<BaseResponseModel> userEnter(@Body RequestBody body);

    @POST(UserCenterUrl.USER_LOGIN_MESSCODE)
    Call<BaseResponseModel> userLogin(@Body RequestBody body);

    @POST(UserCenterUrl.GET_USER_REALNAME_INFO)
    Call<BaseResponseModel> getUserRealNameInfo(@Body RequestBody body);

    @POST(UserCenterUrl.WECHAT_LOGIN)
    Call<BaseResponseModel> wechatLogin(@Body RequestBody body);

    @POST(UserCenterUrl.RELATE_WECHAT)
    Call<BaseResponseModel> relateWechat(@Body RequestBody body);

    @POST(UserCenterUrl.SET_NICKNAME)
    Call<BaseResponseModel> setNickName(@Body RequestBody body);

    @POST(UserCenterUrl.Metro_ChangeUserPhone)
    Call<BaseResponseModel> Metro_ChangeUserPhone(@Body RequestBody body);

    @POST(UserCenterUrl.Metro_CheckSecurityCode)
    Call<BaseResponseModel> Metro_CheckSecurityCode(@Body RequestBody body);

    @POST(UserCenterUrl.Metro_Register)
    Call<BaseResponseModel> register(@Body RequestBody body);

    /**
     * This method posts to the Metro_CheckMessCode path, so the method name and the path constant
     * do not match; callers reach that path through resetLoginPassword.
     */
    @POST(UserCenterUrl.Metro_CheckMessCode)
    Call<BaseResponseModel> resetLoginPassword(@Body RequestBody body);

    @POST(UserCenterUrl.GET_QINIU_TOKEN)
    Call<BaseResponseModel> getQiniuToken(@Body RequestBody body);

    @POST(UserCenterUrl.SET_HEADPHOTO)
    Call<BaseResponseModel> setHeadPhoto(@Body RequestBody body);

    @POST(UserCenterUrl.REAL_NAME_AUTHENTICATION)
    Call<BaseResponseModel> realNameAuthentication(@Body RequestBody body);
    @POST(UserCenterUrl.Metro_SetSecurityCode)
    Call<BaseResponseModel> Metro_SetSecurityCode(@Body RequestBody body);

    @POST(UserCenterUrl.SET_INITIAL_SECURITY_CODE)
    Call<BaseResponseModel> Metro_SetInitialSecurityCode(@Body RequestBody body);

    @POST(UserCenterUrl.Metro_CheckIDCardNum)
    Call<BaseResponseModel> Metro_CheckIDCardNum(@Body RequestBody body);

    @POST(UserCenterUrl.Metro_CheckLoginPassword)
    Call<BaseResponseModel> Metro_CheckLoginPassword(@Body RequestBody body);

    @POST(UserCenterUrl.Metro_ChangeLoginPassword)
    Call<BaseResponseModel> Metro_ChangeLoginPassword(@Body RequestBody body);
}
