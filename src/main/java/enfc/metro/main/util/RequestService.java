package enfc.metro.main.util;

import enfc.metro.model.Miss_GetParaseResponseModel;
import enfc.metro.model.Miss_OrderListCountsResponseBean;
import enfc.metro.model.Miss_QueryOrderInfoResponseModel;
import enfc.metro.model.Miss_TicketPriceResponseModel;
import enfc.metro.model.Miss_TicketTakingResultResponseBean;
import enfc.metro.model.VoidResponseModel;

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

    @POST(UrlUtil.Miss_OrderDetails)
    Call<Miss_QueryOrderInfoResponseModel> Miss_OrderDetails(@Body RequestBody body);

    @POST(UrlUtil.Miss_DeleteOrder)
    Call<VoidResponseModel> Miss_DeleteOrder(@Body RequestBody body);

    @POST(UrlUtil.Miss_Refund)
    Call<VoidResponseModel> Miss_Refund(@Body RequestBody body);

    @POST(UrlUtil.Miss_RefreshOrderQuest)
    Call<VoidResponseModel> Miss_RefreshOrderQuest(@Body RequestBody body);

    @POST(UrlUtil.Miss_TicketTakingResult)
    Call<Miss_TicketTakingResultResponseBean> Miss_TicketTakingResult(@Body RequestBody body);

    @POST(UrlUtil.Miss_TicketPrice)
    Call<Miss_TicketPriceResponseModel> Miss_TicketPrice(@Body RequestBody body);

    @POST(UrlUtil.Miss_GetParase)
    Call<Miss_GetParaseResponseModel> Miss_GetParase(@Body RequestBody body);

    @POST(UrlUtil.MISS_FAMSTATIONLISTDETAILS)
    Call<BaseResponseModel> missFamStationListDetails();
}
