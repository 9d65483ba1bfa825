/*
 * Builds Retrofit's response converters. responseBodyConverter looks up the method's @POST path in
 * RES_DATA, and the converter it returns parses the body with Gson into the declared type. For a
 * plain BaseResponseModel with a listed path, it then reads resData again as the listed type. The
 * static map is filled once at class load and only read afterwards.
 */
package enfc.metro.main.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import enfc.metro.pis_map_scheme_search.miss.FamStationListDetails;

import enfc.metro.model.LoginResponseModel;
import enfc.metro.updateapp.UpdateCheckResultBean;
import enfc.metro.usercenter_net.UserCenterUrl;
import enfc.metro.usercenter_net.response.GetUserRealNameInfoResponse;
import enfc.metro.usercenter_net.response.WechatLoginResponse;
import enfc.metro.usercenter_setpic.GetQiniuTokenResultBean;
import enfc.metro.usercenter_setpic.SetPicResultBean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.POST;

/**
 * Gson converter of the replies. A BaseResponseModel's resData is read as the type its path gives
 * below, so that callers can cast it; other paths leave it as Gson reads it.
 */
public class GsonConvertUtil extends Converter.Factory {
    private static final Map<String, Type> RES_DATA = new HashMap<>();

    static {
        RES_DATA.put(UrlUtil.MISS_FAMSTATIONLISTDETAILS, new TypeToken<HashMap<String, ArrayList<FamStationListDetails>>>() {}.getType());
        RES_DATA.put(UserCenterUrl.USER_ENTER, LoginResponseModel.class);
        RES_DATA.put(UserCenterUrl.WECHAT_LOGIN, WechatLoginResponse.class);
        RES_DATA.put(UserCenterUrl.GET_USER_REALNAME_INFO, GetUserRealNameInfoResponse.class);
        RES_DATA.put(UserCenterUrl.GET_QINIU_TOKEN, GetQiniuTokenResultBean.class);
        RES_DATA.put(UserCenterUrl.SET_HEADPHOTO, SetPicResultBean.class);
        RES_DATA.put(UrlUtil.GET_UPDATEAPP, UpdateCheckResultBean.class);
        RES_DATA.put(UrlUtil.PAYCHANNEL_MARKETMESS, new TypeToken<HashMap<String, ArrayList<String>>>() {}.getType());
    }

    private final Gson gson = new Gson();

    public static GsonConvertUtil create() {
        return new GsonConvertUtil();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        Type resData = null;
        for (Annotation annotation : annotations) {
            if (annotation instanceof POST) {
                resData = RES_DATA.get(((POST) annotation).value());
            }
        }
        // Only the exact class BaseResponseModel is retyped; a method declared with a subclass
        // such as VoidResponseModel keeps Gson's own reading. For example, GET_UPDATEAPP, declared
        // Call<BaseResponseModel>, gets resData as UpdateCheckResultBean.
        final Type dataType = type == BaseResponseModel.class ? resData : null;
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody body) {
                try {
                    // The tree is parsed once and read twice, whole and for resData.
                    JsonElement json = new JsonParser().parse(body.charStream());
                    Object reply = gson.fromJson(json, type);
                    // A reply that is not a JSON object keeps whatever Gson made of it.
                    if (dataType != null && json.isJsonObject()) {
                        ((BaseResponseModel) reply).setResData(gson.fromJson(((JsonObject) json).get("resData"), dataType));
                    }
                    return reply;
                } finally {
                    // The body is closed even when parsing throws.
                    body.close();
                }
            }
        };
    }
}
