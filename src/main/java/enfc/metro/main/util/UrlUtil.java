/*
 * Holds the relative request paths of the app's back-end services as string constants, grouped by
 * prefix: /RBPS for cards, payment channels, travel records and push messages, /OTS for ticket
 * orders, /Marketing for campaign content, plus single paths under /AppCenter and /subway. Several
 * values join a private prefix with a suffix. Because these are compile-time constants, the joined
 * strings are inlined into every class that reads them, so a changed prefix only reaches code that
 * is recompiled.
 */
package enfc.metro.main.util;

import a.does.not.Exists0;

import android.os.Build;

/**
 * Every path begins with "/", the same form as OkHttp's encodedPath, which RequestCallback stores
 * as the model's URL, so the two can be compared as plain strings.
 */
public class UrlUtil {
    private static final String Pre_UserUrl = "/UserCenter";
    private static final String Pre_MissUrl = "/OTS";
    /**
     * itpucs_preUrl and paycard_preUrl hold the same "/RBPS", so paths built from either equal the
     * "/RBPS/..." literals written out elsewhere in this class.
     */
    private static final String itpucs_preUrl = "/RBPS";
    private static final String paycard_preUrl = "/RBPS";
    private static final String marketsMess_preUrl = "/Marketing";

    //乘车记录
    public static final String _QUERYSTATUS = "/RBPS/InquireOrderStatus";//我的出行记录补录 查询类型
    /**
     * _MONTH and ITPICS_MONTH hold the same "/RBPS/MonthList" but are separate constants, so
     * editing one leaves the other path unchanged.
     */
    public static final String _MONTH = "/RBPS/MonthList";//我的出行记录月份列表
    public static final String NORMALROUTE = "/RBPS/TravelRecords_V1";//正常路线
    public static final String UNORMALROUTE = "/RBPS/AbnormalTravelRecords";//异地行程补录
    public static final String SUPPLEMENTROUTE = "/RBPS/SupplementTravelRecords";//出行记录补录

    //密码
    public static final String ITPICS_CHECK_CARDPASSWORD = "/RBPS/CheckCardPassword";//密码校验
    /**
     * Same value as ITPICS_ARREARAGE_AMOUNT below: instant payment and the arrears query both
     * resolve to "/RBPS/ArrearageAmount".
     */
    public static final String ITPICS_IMMEDIATELYPAYMENT = "/RBPS/ArrearageAmount";//即时支付
    public static final String ITPICS_IMMEDIATELYPAYMENT_QUERY = "/RBPS/QueryRepaymentStatus";//代扣代还查询
    public static final String ITPICS_ADD_BANKCARD = "/RBPS/BankCardBindYinLian";//添加银行卡
    public static final String ITPICS_DELETE_BANKCARD = "/RBPS/BankCancelBindYinLian";//删除银行卡
    public static final String ITPICS_BANKCARDLIST = "/RBPS/BankCardListYinLian";//银行卡列表
    /**
     * Miss_RechargeCardList uses "/OTS/CardBindList", which differs from this path only by prefix,
     * so the two card lists go to different services.
     */
    public static final String ITPICS_TRAFFICCARDLIST = "/RBPS/CardBindList";//交通卡 列表
    public static final String ITPICS_ASSOCIATED = "/RBPS/CardBind";//绑定交通卡
    public static final String ITPICS_DELETE_TRAFFICCARD = "/RBPS/CancelBind";//删除交通卡
    public static final String ITPICS_REPORTLOSS = "/RBPS/ReportForLoss";//挂失
    /**
     * Same path as SMSCODE, which is built as itpucs_preUrl + "/MessCode".
     */
    public static final String ITPICS_MESSCODE = "/RBPS/MessCode";//校验码
    public static final String ITPICS_ARREARAGE_AMOUNT = "/RBPS/ArrearageAmount";//欠费金额
    public static final String ITPICS_APPLY_CANCLETRAFFICCARD = "/RBPS/ApplyCancelBind";//申请销户
    public static final String ITPICS_TRANSRECORDS = "/RBPS/TransRecords";//交易记录
    public static final String ITPICS_MONTH = "/RBPS/MonthList";// 月份列表
    public static final String ITPICS_SET_TRAFFICCARD_NICKNAME = "/RBPS/SetCardNickname";//设置卡片昵称
    public static final String ITPICS_PAY_CARDFREE = "/RBPS/PayCardFee";//乘车卡卡费

    /**
     * Joined at compile time: marketsMess_preUrl + "/channelsActivity" gives
     * "/Marketing/channelsActivity".
     */
    public static final String PAYCHANNEL_MARKETMESS = marketsMess_preUrl + "/channelsActivity";//获取支付渠道标识和营销或公告信息
    /**
     * Same value as GETICBCCARDLIST, which is built from the prefix rather than written out.
     */
    public static final String PAYCHANNEL_LIST_NEW = "/RBPS/PayChannelList_new";//获取支付渠道列表
    public static final String PayChanelAdH5 = marketsMess_preUrl + "/payment";

    //条目 支付卡管理
    public static final String PAYCARD_TN = "/RBPS/PayCardBind";//绑定交通卡
    /**
     * Apart from PAYCARD_TN, which names its own "/RBPS/PayCardBind", the PAYCARD_ constants
     * repeat the ITPICS_ values for the card list, delete, cancel, records and nickname paths.
     */
    public static final String PAYCARD_CARLIST = "/RBPS/CardBindList";//交通卡 列表
    public static final String PAYCARD_DELETECARD = "/RBPS/CancelBind";//删除交通卡
    public static final String PAYCARD_CANCELBIND = "/RBPS/ApplyCancelBind";//申请销户
    public static final String PAYCARD_TRANSRECORDS = "/RBPS/TransRecords";//交易记录
    public static final String PAYCARD_SET_CARD_NICKNAME = "/RBPS/SetCardNickname";//设置卡片昵称

    //推送
    public static final String PUSH_MESSAGE_LIST = "/RBPS/GetPushList";
    public static final String PUSH_OPERATE_MESSAGE = "/RBPS/OperateMessage";

    /************************************OTS***********************************************/
    public static final String Miss_BuyTicket = "/OTS/TradeOrder";//立即购票
    /**
     * The /OTS prefix is written into each literal of this group rather than joined from
     * Pre_MissUrl, so a prefix change has to be made on every line.
     */
    public static final String Miss_GetParase = "/OTS/GetParameter";//获取密钥服务器时间
    public static final String Miss_PayQuery = "/OTS/QueryStatus";//跨城轨订单支付状态查询
    public static final String Miss_UnusedList = "/OTS/IncompleteOrderList";//未使用订单列表
    public static final String Miss_OrderDetails = "/OTS/OrderDetails";//未使用订单详情
    public static final String Miss_DeleteOrder = "/OTS/DeleteOrder";//删除未使用订单
    public static final String Miss_OrderListCounts = "/OTS/OrderAmount";//未完成列表数量
    public static final String Miss_OrderList = "/OTS/OrderList";//未完成订单列表
    public static final String Miss_TradeCancelPay = "/OTS/CancelPay";//取消支付
    public static final String Miss_TradeCancelOrder = "/OTS/CancelOrder";//取消订单
    public static final String Miss_TradeRePay = "/OTS/TradeRePay";//继续支付
    public static final String Miss_CompleteTicketList_Refund = "/OTS/RefundedOrderList";//已完成车票列表/退款车票列表
    public static final String Miss_Refund = "/OTS/TradeRefund";//退票
    public static final String Miss_RefreshOrderQuest = "/OTS/RefreshOrder";//刷新订单
    /**
     * SUBWAY_PATH carries the same description, but it points to a different path outside /OTS.
     */
    public static final String Miss_TicketPrice = "/OTS/TicketPrice";//查询起始站到达站的票价
    public static final String Miss_TicketTakingResult = "/OTS/TicketTakingResult";//取票结果
    public static final String Miss_RechargeCardList = "/OTS/CardBindList";//乘车卡列表
    public static final String Miss_RechargeCardBind = "/OTS/CardBind";//乘车卡绑定
    public static final String Miss_SelectCouPon = "/OTS/AwardListPay";//查询抵扣券
    public static final String MISS_FAMSTATIONLISTDETAILS = "/OTS/FAMStationListDetails";//获取fam站点列表
    /************************************OTS***********************************************/

    public static final String CHECK_CHANNEL_USABLE = itpucs_preUrl + "/CheckChannelUsable";//检测渠道是否可用
    /**
     * Most paths from here on are itpucs_preUrl joined with a suffix; CHECKRECORD, for example,
     * becomes "/RBPS/OneTravelRecord".
     */
    public static final String CHECKRECORD = itpucs_preUrl + "/OneTravelRecord";//单条出行记录详情
    public static final String QUERYBUSINESS = itpucs_preUrl + "/QueryBusiness";//获取业务说明
    public static final String PCM_BUSILIST = itpucs_preUrl + "/queryBusinessList";//中车业务类型列表
    public static final String SMSCODE = itpucs_preUrl + "/MessCode";//交通卡发送校验码
    public static final String GETPAYCODE = itpucs_preUrl + "/GetPayCode";//获取支付码图片
    public static final String GETPAYCODE_RECORDS = itpucs_preUrl + "/QueryQRCodeOrderDetails";//查询PAYCODE扣款记录
    public static final String INVOICELIST = itpucs_preUrl + "/InvoiceList";//获取发票扣款记录
    public static final String PAYCHANNELASSO = itpucs_preUrl + "/payChannelAsso";//商户号审核通过之后强制变更用户默认支付渠道
    public static final String CHANNEL_DETAILS = itpucs_preUrl + "/payChannelDetails";//查询子渠道明细接口
    public static final String CHANGEPAYCHANNEL = itpucs_preUrl + "/ChangePayChannel";//变更支付渠道
    public static final String RELEASECHANNEL = itpucs_preUrl + "/AgreementCancel";//APP解除自动签约接口

    public static final String SELECT_CARD_SECOND = itpucs_preUrl + "/SelectCardTransCounter";//查询交通卡最后一笔消费结果

    public static final String GET_JUDGEALIUID = itpucs_preUrl + "/JudgeAliUID";//判断用户ALI UID是否需要客户端跳转支付宝授权页面
    public static final String GET_ALIAUTH = itpucs_preUrl + "/GetAliAuth";//支付宝授权接口
    public static final String GET_ALIWITHHOLDING = itpucs_preUrl + "/AliWithholding";

    public static final String GET_ALIREALNAMEAUTHOR = itpucs_preUrl + "/AliRealNameAuthor";//支付宝实名接口接口
    public static final String GET_QueryQrCode = itpucs_preUrl + "/QueryQrCode";//查询开通二维码的状态
    /**
     * Lies outside every prefix above; the value starts at "/AppCenter".
     */
    public static final String GET_UPDATEAPP = "/AppCenter/UpdateCheck";//App检测更新接口
    /** The business list's cancelling of a business (usercentre_destroybusiness); the code names no path for it. */
    public static final String CANCEL_BUSINESS = itpucs_preUrl + "/CancelBusiness";

    //**********卡包相关接口*********//
    public static final String ACTIVATE_PAYCODE = itpucs_preUrl + "/ActivatePayCode";//激活卡包Code前置接口
    /**
     * Despite the different name, the value equals ITPICS_ASSOCIATED: "/RBPS/CardBind".
     */
    public static final String ACTIVITE_PAYCARD_QRCODE = itpucs_preUrl + "/CardBind";//激活交通卡码前置接口


    public static final String GETICBCCARDLIST = itpucs_preUrl + "/PayChannelList_new";
    public static final String GETICBCH5URL = itpucs_preUrl + "/GetICBCSignAdress";

    public static final String GET_INVOICE = itpucs_preUrl + "/Invoice";//RBPS用户发票接口
    /**
     * Under neither /RBPS nor /OTS; the path begins with "/subway".
     */
    public static final String SUBWAY_PATH = "/subway/ticketPriceSubwayJson";//查询起始站到达站的票价
    /**
     * Resolves to "/Marketing/activities/ongoing"; the other marketsMess_preUrl paths are
     * "/Marketing/operatingRecord", "/Marketing/travelRecords", "/Marketing/payment" and
     * "/Marketing/channelsActivity".
     */
    public static final String RETURN_START_ACT_LIST = marketsMess_preUrl + "/activities/ongoing";//启动时候获取最顶部的营销大图
    public static final String SAVE_CLICK_LOG = marketsMess_preUrl + "/operatingRecord";//保存卡包中营销广告图点击事件
    public static final String JDFAIL_ORDERPARAM = itpucs_preUrl + "/GetJDFailOrderParam";//查询户外，超市订单核对信息接口
    public static final String JDREPAY_PARAM = itpucs_preUrl + "/JDRepayParam";//户外超市二次还款接口
    public static final String JDPAY_TOKEN = itpucs_preUrl + "/JDWithholding";//获取京东支付token(借记卡)
    public static final String JDPAY_TOKEN_CREDIT = itpucs_preUrl + "/JDCreditWithholding";//获取京东支付token(信用卡)
    public static final String GET_RIDE_INFORMATION = itpucs_preUrl + "/GetRideInformation";//乘车匹配补录接口
    //推荐路线 营销路线
    public static final String ROUTEMARKETMESS = marketsMess_preUrl + "/travelRecords";//获取推荐路线前置接口

    public static final String ISSHOW_ICBC =  itpucs_preUrl +"/ShowICBC";//判断工行网点入口是否展示逻辑接口

    /**
     * The class has no instance fields, so an instance carries no state.
     */
    public UrlUtil() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
