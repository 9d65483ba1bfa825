/*
 * Declares the app's Retrofit endpoints: every method POSTs to a path constant from UrlUtil and
 * returns a Call whose reply GsonConvertUtil turns into the declared model. Most take the request
 * as a JSON RequestBody such as RequestBodyUtil.getBody builds; a few send query parameters or
 * nothing. Methods declared Call<BaseResponseModel> get a typed resData only when their path is
 * listed in GsonConvertUtil, and otherwise carry Gson's generic maps, lists, strings and numbers.
 * Each returned Call runs once; clone it to send again.
 */
package enfc.metro.main.util;

import enfc.metro.metro_me_message.model.MessageListResponseModel;
import enfc.metro.metro_mobile_car.androidpay.model.PayCard_CardListResponseModel;
import enfc.metro.metro_mobile_car.invoice.model.InvoiceListResponseModel;
import enfc.metro.metro_mobile_car.pay_code.model.PayCodeRecordsResponseModel;
import enfc.metro.metro_mobile_car.pay_code.model.QueryBusinesResponseModel;
import enfc.metro.miss.order_list.MissOrderListResponseBean;
import enfc.metro.metro_mobile_car.paychannel.model.MyPayChannelResponseModel_New;
import enfc.metro.metro_mobile_car.paychannel_manager.paychannel_detail.model.ChannelDetailResponseModel;
import enfc.metro.metro_mobile_car.paychannel_manager.paychannel_managerlist.model.PayChannelManagerListResponseModel;
import enfc.metro.metro_mobile_car.paychannel_manager.pcm_business_ist.model.PCM_BusinessListResponseModel;
import enfc.metro.miss.miss_paychanel.ICBCCardListResponseBean;
import enfc.metro.miss.miss_paychanel.ICBC_H5UrlResponseBean;
import enfc.metro.miss.miss_paychanel.PayChanelAdH5ResponseBean;
import enfc.metro.model.CheckChannelUsableResponseModel;
import enfc.metro.model.ITPCS_BankCardListResponseModel;
import enfc.metro.model.ITPICS_AddBankCardResponseModel;
import enfc.metro.model.ITPICS_ApplyCancelTrafficCardResponseModel;
import enfc.metro.model.ITPICS_ArrearageAmountResponseModel;
import enfc.metro.model.ITPICS_CancelTrafficCardResponseModel;
import enfc.metro.model.ITPICS_ImmediatelyPaymentQueryResponseModel;
import enfc.metro.model.ITPICS_PayCardFreeResponseModel;
import enfc.metro.model.ITPICS_SetTrafficCardNickResponseModel;
import enfc.metro.model.ITPICS_TrafficCardListResponseModel;
import enfc.metro.model.ITPICS_TrafficCardReportLossResponseModel;
import enfc.metro.model.ITPICS_TransRecordsResponseModel;
import enfc.metro.model.JDRepayParamResponseModel;
import enfc.metro.model.Miss_CouponResponseModel;
import enfc.metro.model.Miss_GetParaseResponseModel;
import enfc.metro.model.Miss_OrderListCountsResponseBean;
import enfc.metro.model.Miss_QueryOrderInfoResponseModel;
import enfc.metro.model.Miss_QueryResponseModel;
import enfc.metro.model.Miss_RechargeCardListReponseBean;
import enfc.metro.model.Miss_TicketPriceResponseModel;
import enfc.metro.model.QueryQrCodeponseModel;
import enfc.metro.model.Miss_TicketTakingResultResponseBean;
import enfc.metro.model.Miss_TradeOrderResponseModel;
import enfc.metro.model.SelectCardSecondResponseModel;
import enfc.metro.model.VoidResponseModel;
import enfc.metro.model._MonthResponseModel;
import enfc.metro.usercenter_all_route.AllRouteItemBean;
import enfc.metro.usercenter_all_route.RouteMarketsMessResponseBean;
import enfc.metro.usercenter_ex_deal.CheckRecordResponseBean;
import enfc.metro.usercenter_exception.ExRouteItemBean;
import enfc.metro.usercenter_net.response.GetActivityListResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The RBPS, OTS and Marketing calls: each a POST of a signed JSON body to its path in UrlUtil.
 */
public interface RequestService {

    /**
     * Counts of the ticket orders, read as Miss_OrderListCountsResponseBean; Miss_OrderList
     * further down returns the orders themselves.
     */
    @POST(UrlUtil.Miss_OrderListCounts)
    Call<Miss_OrderListCountsResponseBean> Miss_OrderListCounts(@Body RequestBody body);

    @POST(UrlUtil.Miss_OrderDetails)
    Call<Miss_QueryOrderInfoResponseModel> Miss_OrderDetails(@Body RequestBody body);

    /**
     * Read as VoidResponseModel, the reply shape that CreditIDCard_ChangeBankCard checks only by
     * resCode and resMessage; many calls below share it.
     */
    @POST(UrlUtil.Miss_DeleteOrder)
    Call<VoidResponseModel> Miss_DeleteOrder(@Body RequestBody body);

    @POST(UrlUtil.Miss_Refund)
    Call<VoidResponseModel> Miss_Refund(@Body RequestBody body);

    @POST(UrlUtil.Miss_RefreshOrderQuest)
    Call<VoidResponseModel> Miss_RefreshOrderQuest(@Body RequestBody body);

    /**
     * The ticket-taking result has its own bean, unlike the three calls above.
     */
    @POST(UrlUtil.Miss_TicketTakingResult)
    Call<Miss_TicketTakingResultResponseBean> Miss_TicketTakingResult(@Body RequestBody body);

    @POST(UrlUtil.Miss_OrderList)
    Call<MissOrderListResponseBean> Miss_OrderList(@Body RequestBody body);

    @POST(UrlUtil.QUERYBUSINESS)
    Call<QueryBusinesResponseModel> _QUERYBUSINESS(@Body RequestBody body);

    @POST(UrlUtil.SELECT_CARD_SECOND)
    Call<SelectCardSecondResponseModel> SelectCardSecond(@Body RequestBody body);
    /**
     * Transit-card calls follow, through _ASSOCIATED_BANKCARD; their replies are models of
     * enfc.metro.model.
     */
    @POST(UrlUtil.ITPICS_TRAFFICCARDLIST)
    Call<ITPICS_TrafficCardListResponseModel> _TRAFFIC_CARDLIST(@Body RequestBody body);

    @POST(UrlUtil.ITPICS_SET_TRAFFICCARD_NICKNAME)
    Call<ITPICS_SetTrafficCardNickResponseModel> _SET_TRAFFICCARD_NICKNAME(@Body RequestBody body);

    /**
     * _REPORTLOSS, _APPLY_CANCLETRAFFICCARD and _DELETE_TRAFFICCARD each read a reply model of
     * their own.
     */
    @POST(UrlUtil.ITPICS_REPORTLOSS)
    Call<ITPICS_TrafficCardReportLossResponseModel> _REPORTLOSS(@Body RequestBody body);

    @POST(UrlUtil.ITPICS_APPLY_CANCLETRAFFICCARD)
    Call<ITPICS_ApplyCancelTrafficCardResponseModel> _APPLY_CANCLETRAFFICCARD(@Body RequestBody body);

    @POST(UrlUtil.ITPICS_DELETE_TRAFFICCARD)
    Call<ITPICS_CancelTrafficCardResponseModel> _DELETE_TRAFFICCARD(@Body RequestBody body);

    @POST(UrlUtil.ITPICS_PAY_CARDFREE)
    Call<ITPICS_PayCardFreeResponseModel> _PAY_CARDFREE(@Body RequestBody body);

    @POST(UrlUtil.ITPICS_CHECK_CARDPASSWORD)
    Call<VoidResponseModel> _CHECK_CARDPASSWORD(@Body RequestBody body);

    /**
     * Arrears and the repayment both come back as ITPICS_ArrearageAmountResponseModel;
     * CreditIDCard_SpeedyPay tells them apart by whether resData carries an order number.
     */
    @POST(UrlUtil.ITPICS_ARREARAGE_AMOUNT)
    Call<ITPICS_ArrearageAmountResponseModel> _ARREARAGE_AMOUNT(@Body RequestBody body);

    @POST(UrlUtil.ITPICS_IMMEDIATELYPAYMENT)
    Call<ITPICS_ArrearageAmountResponseModel> _IMMEDIATELYPAYMENT(@Body RequestBody body);

    /**
     * CreditIDCard_SpeedyPay asks this with the accepted order number and counts repayStatus "01"
     * as paid.
     */
    @POST(UrlUtil.ITPICS_IMMEDIATELYPAYMENT_QUERY)
    Call<ITPICS_ImmediatelyPaymentQueryResponseModel> __IMMEDIATELYPAYMENT_QUERY(@Body RequestBody body);

    /**
     * Reads the same _MonthResponseModel as _PAYCARD_MONTH below, from a different path.
     */
    @POST(UrlUtil._MONTH)
    Call<_MonthResponseModel> _MONTH(@Body RequestBody body);

    /**
     * Paged: CreditIDCard_SaleDetail asks from the count of rows it already shows and stops after
     * an empty page.
     */
    @POST(UrlUtil.ITPICS_TRANSRECORDS)
    Call<ITPICS_TransRecordsResponseModel> _TRANSRECORDS(@Body RequestBody body);

    /**
     * The bound bank cards, listed by CreditIDCard_ChangeBankCard with the paying card checked.
     */
    @POST(UrlUtil.ITPICS_BANKCARDLIST)
    Call<ITPCS_BankCardListResponseModel> _BANKCARDLIST(@Body RequestBody body);

    @POST(UrlUtil.ITPICS_MESSCODE)
    Call<VoidResponseModel> _MESSCODE(@Body RequestBody body);

    /**
     * Adding a bank card returns its own model, while deleting one returns only a
     * VoidResponseModel.
     */
    @POST(UrlUtil.ITPICS_ADD_BANKCARD)
    Call<ITPICS_AddBankCardResponseModel> _ADD_BANKCARD(@Body RequestBody body);

    @POST(UrlUtil.ITPICS_DELETE_BANKCARD)
    Call<VoidResponseModel> _DELETE_BANKCARD(@Body RequestBody body);

    /**
     * CreditIDCard_ChangeBankCard closes once this reply's resCode is "0000" and shows its message
     * otherwise.
     */
    @POST(UrlUtil.ITPICS_ASSOCIATED)
    Call<VoidResponseModel> _ASSOCIATED_BANKCARD(@Body RequestBody body);
    @POST(UrlUtil.Miss_TicketPrice)
    Call<Miss_TicketPriceResponseModel> Miss_TicketPrice(@Body RequestBody body);

    @POST(UrlUtil.Miss_GetParase)
    Call<Miss_GetParaseResponseModel> Miss_GetParase(@Body RequestBody body);

    /**
     * No parameters, so Retrofit sends an empty body. Because the declared type is
     * BaseResponseModel and the path is listed in GsonConvertUtil, resData arrives as a HashMap of
     * String to ArrayList<FamStationListDetails>.
     */
    @POST(UrlUtil.MISS_FAMSTATIONLISTDETAILS)
    Call<BaseResponseModel> missFamStationListDetails();

    /**
     * NormalRoute and UnormalRoute post to separate paths and read separate beans,
     * AllRouteItemBean and ExRouteItemBean.
     */
    @POST(UrlUtil.NORMALROUTE)
    Call<AllRouteItemBean> NormalRoute(@Body RequestBody body);

    @POST(UrlUtil.UNORMALROUTE)
    Call<ExRouteItemBean> UnormalRoute(@Body RequestBody body);

    /**
     * Same model as _MONTH; its path is the one CreditIDCard_SaleDetail matches its month reply
     * against.
     */
    @POST(UrlUtil.ITPICS_MONTH)
    Call<_MonthResponseModel> _PAYCARD_MONTH(@Body RequestBody body);

    @POST(UrlUtil.JDREPAY_PARAM)
    Call<JDRepayParamResponseModel> JDREPAY_PARAM(@Body RequestBody body);

    @POST(UrlUtil.SUPPLEMENTROUTE)
    Call<VoidResponseModel> SupplementRoute(@Body RequestBody body);

    @POST(UrlUtil.CHECKRECORD)
    Call<CheckRecordResponseBean> CheckRecord(@Body RequestBody body);

    /** The marketing server's campaign for a pay channel (the trip's detail), asked in the query. */
    @POST(UrlUtil.ROUTEMARKETMESS)
    Call<RouteMarketsMessResponseBean> RouteMarketsMess(@Query("payChannel") String payChannel, @Query("offer") boolean offer);
    @POST(UrlUtil.CHECK_CHANNEL_USABLE)
    Call<CheckChannelUsableResponseModel> _CHECK_CHANNEL_USABLE(@Body RequestBody body);

    /**
     * payChannelManagerList posts to the same path and reads the reply into another model; each
     * method parses its reply on its own.
     */
    @POST(UrlUtil.PAYCHANNEL_LIST_NEW)
    Call<MyPayChannelResponseModel_New> _PAYCHANNEL_LIST_NEW(@Body RequestBody body);

    @POST(UrlUtil.GET_QueryQrCode)
    Call<QueryQrCodeponseModel> getQueryQrCode(@Body RequestBody body);

    /**
     * _QUERYSTATUS, getAliWithholding and most calls that follow answer with VoidResponseModel.
     */
    @POST(UrlUtil._QUERYSTATUS)
    Call<VoidResponseModel> _QUERYSTATUS(@Body RequestBody body);

    @POST(UrlUtil.GET_ALIWITHHOLDING)
    Call<VoidResponseModel> getAliWithholding(@Body RequestBody body);

    @POST(UrlUtil.ACTIVITE_PAYCARD_QRCODE)
    Call<VoidResponseModel> _PAYCARD_CARDBIND(@Body RequestBody body);

    @POST(UrlUtil.ACTIVATE_PAYCODE)
    Call<VoidResponseModel> ACTIVATE_PAYCODE(@Body RequestBody body);

    @POST(UrlUtil.JDFAIL_ORDERPARAM)
    Call<VoidResponseModel> JDFAIL_ORDERPARAM(@Body RequestBody body);

    /**
     * The activity list comes back as GetActivityListResponse from the user-center package.
     */
    @POST(UrlUtil.RETURN_START_ACT_LIST)
    Call<GetActivityListResponse> RETURN_START_ACT_LIST(@Body RequestBody body);

    /**
     * Declared as BaseResponseModel, so GsonConvertUtil reads its resData as
     * UpdateCheckResultBean, which callers can cast to.
     */
    @POST(UrlUtil.GET_UPDATEAPP)
    Call<BaseResponseModel> GET_UPDATEAPP(@Body RequestBody body);

    @POST(UrlUtil.CANCEL_BUSINESS)
    Call<VoidResponseModel> _CANCELBUSINESS(@Body RequestBody body);

    /** The same list as _PAYCHANNEL_LIST_NEW, read as the pay-channel manager lists it. */
    @POST(UrlUtil.PAYCHANNEL_LIST_NEW)
    Call<PayChannelManagerListResponseModel> payChannelManagerList(@Body RequestBody body);

    /**
     * _ISSHOW_ICBC, _JDPAY_TOKEN, _JDPAY_TOKEN_CREDIT, getJudgeAliUID, getAliAuth and _GETPAYCODE
     * are declared BaseResponseModel, but their path constants are not among those GsonConvertUtil
     * lists, so resData holds Gson's generic reading, such as a map for a JSON object.
     */
    @POST(UrlUtil.ISSHOW_ICBC)
    Call<BaseResponseModel> _ISSHOW_ICBC(@Body RequestBody body);

    @POST(UrlUtil.CHANGEPAYCHANNEL)
    Call<VoidResponseModel> _CHANGEPAYCHANNEL(@Body RequestBody body);

    @POST(UrlUtil.PAYCHANNELASSO)
    Call<VoidResponseModel> _PAYCHANNELASSO(@Body RequestBody body);

    @POST(UrlUtil.JDPAY_TOKEN)
    Call<BaseResponseModel> _JDPAY_TOKEN(@Body RequestBody body);

    @POST(UrlUtil.JDPAY_TOKEN_CREDIT)
    Call<BaseResponseModel> _JDPAY_TOKEN_CREDIT(@Body RequestBody body);

    @POST(UrlUtil.GET_JUDGEALIUID)
    Call<BaseResponseModel> getJudgeAliUID(@Body RequestBody body);

    @POST(UrlUtil.GET_ALIREALNAMEAUTHOR)
    Call<VoidResponseModel> getAliRealNameAuthor(@Body RequestBody body);

    @POST(UrlUtil.GET_ALIAUTH)
    Call<BaseResponseModel> getAliAuth(@Body RequestBody body);

    /**
     * Channel details come with their own model, while releasing a channel returns only a
     * VoidResponseModel.
     */
    @POST(UrlUtil.CHANNEL_DETAILS)
    Call<ChannelDetailResponseModel> _CHANNEL_DETAILS(@Body RequestBody body);

    @POST(UrlUtil.RELEASECHANNEL)
    Call<VoidResponseModel> _RELEASECHANNEL(@Body RequestBody body);

    @POST(UrlUtil.PCM_BUSILIST)
    Call<PCM_BusinessListResponseModel> _PCMBUSILIST(@Body RequestBody body);

    @POST(UrlUtil.SMSCODE)
    Call<VoidResponseModel> _SMSCODE(@Body RequestBody body);

    /**
     * Buying and paying again both answer with Miss_TradeOrderResponseModel; Miss_PayQuery then
     * reads the pay result as Miss_QueryResponseModel.
     */
    @POST(UrlUtil.Miss_BuyTicket)
    Call<Miss_TradeOrderResponseModel> Miss_BuyTicket(@Body RequestBody body);

    @POST(UrlUtil.Miss_TradeRePay)
    Call<Miss_TradeOrderResponseModel> Miss_TradeRePay(@Body RequestBody body);

    @POST(UrlUtil.Miss_PayQuery)
    Call<Miss_QueryResponseModel> Miss_PayQuery(@Body RequestBody body);

    /**
     * Cancelling the payment and cancelling the order are separate calls, each answered with a
     * VoidResponseModel.
     */
    @POST(UrlUtil.Miss_TradeCancelPay)
    Call<VoidResponseModel> Miss_TradeCancelPay(@Body RequestBody body);

    @POST(UrlUtil.Miss_TradeCancelOrder)
    Call<VoidResponseModel> Miss_TradeCancelOrder(@Body RequestBody body);

    /**
     * The recharge cards are listed with their own bean and bound with a VoidResponseModel reply.
     */
    @POST(UrlUtil.Miss_RechargeCardList)
    Call<Miss_RechargeCardListReponseBean> Miss_RechargeCardList(@Body RequestBody body);

    @POST(UrlUtil.Miss_RechargeCardBind)
    Call<VoidResponseModel> Miss_RechargeCardBind(@Body RequestBody body);

    /** The marketing server's words on the pay channels (resData: channel code to its lines), asked in the query. */
    @POST(UrlUtil.PAYCHANNEL_MARKETMESS)
    Call<BaseResponseModel> ChannelMarketsMess(@Query("channelType") String channelType, @Query("markets") String markets);

    /** The marketing server's ad of the pay pages, in its own reply shape. */
    @POST(UrlUtil.PayChanelAdH5)
    Call<PayChanelAdH5ResponseBean> PayChanelAdH5();

    /**
     * The ICBC page address and card list each use a bean from the miss_paychanel package.
     */
    @POST(UrlUtil.GETICBCH5URL)
    Call<ICBC_H5UrlResponseBean> GetICBC_H5Url(@Body RequestBody body);

    @POST(UrlUtil.GETICBCCARDLIST)
    Call<ICBCCardListResponseBean> GetICBC_CardList(@Body RequestBody body);

    @POST(UrlUtil.Miss_SelectCouPon)
    Call<Miss_CouponResponseModel> Miss_SelectCouPon(@Body RequestBody body);
    /**
     * The pushed-message list has its own model, while PUSH_OPERATE_MESSAGE answers with a
     * VoidResponseModel.
     */
    @POST(UrlUtil.PUSH_MESSAGE_LIST)
    Call<MessageListResponseModel> PUSH_MESSAGE_LIST(@Body RequestBody body);

    @POST(UrlUtil.PUSH_OPERATE_MESSAGE)
    Call<VoidResponseModel> PUSH_OPERATE_MESSAGE(@Body RequestBody body);
    /** The pay cards' list (the same path as _TRAFFIC_CARDLIST, read as the pay-card list reads it). */
    @POST(UrlUtil.PAYCARD_CARLIST)
    Call<PayCard_CardListResponseModel> _PAYCARD_CARDLIST(@Body RequestBody body);

    @POST(UrlUtil.PAYCARD_TN)
    Call<VoidResponseModel> _PAYCARD_TN(@Body RequestBody body);
    /**
     * Invoices are listed with InvoiceListResponseModel and requested through _GET_INVOICE, which
     * answers with a VoidResponseModel.
     */
    @POST(UrlUtil.INVOICELIST)
    Call<InvoiceListResponseModel> _INVOICELIST(@Body RequestBody body);

    @POST(UrlUtil.GET_INVOICE)
    Call<VoidResponseModel> _GET_INVOICE(@Body RequestBody body);

    /**
     * Pay-code records have their own model, while _GETPAYCODE below is a BaseResponseModel with
     * generic resData.
     */
    @POST(UrlUtil.GETPAYCODE_RECORDS)
    Call<PayCodeRecordsResponseModel> _GETPAYCODE_RECORDS(@Body RequestBody body);

    @POST(UrlUtil.GETPAYCODE)
    Call<BaseResponseModel> _GETPAYCODE(@Body RequestBody body);
}
