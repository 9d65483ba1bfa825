package enfc.metro.main.util;

import enfc.metro.model.Miss_OrderListCountsResponseBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The RBPS, OTS and Marketing calls: each a POST of a signed JSON body to its path in UrlUtil.
 */
public interface RequestService {

    @POST(UrlUtil.Miss_OrderListCounts)
    Call<Miss_OrderListCountsResponseBean> Miss_OrderListCounts(@Body RequestBody body);
}
