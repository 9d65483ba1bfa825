/*
 * Holds the string codes used by the mobile-ride screens: pay channel, business type, binding
 * state, operation type, channel status, JD Pay result and transaction result. Two helpers map a
 * pay-channel code to a display name and to a logo drawable. The channel codes group by first
 * digit: 1x for bank, 2x for JD and 3x for Alipay, and channelLogo depends on that grouping.
 */
package enfc.metro.metro_mobile_car.utils;

import a.does.not.Exists0;

import android.os.Build;

import enfc.metro.R;

/**
 * 发生错误时，错误码的对应关系
 */
public class MobileCar_CODE {
    /**
     * 自定义的签约渠道code
     */
    public static final String UNIONPAY = "10";      //中国银联
    public static final String BANK_ICBC_COMMON = "11";      //工银闪付COMMON
    public static final String BANK_ICBC_CREDIT = "12";      //工银闪付CREDIT

    /**
     * This is a display label rather than a channel code, and neither helper uses it.
     */
    public static final String BANK_ICBC_VIEW = "ICBC";      //工银闪付工行ICBC显示名称

    public static final String ALIPAY_COMMON = "30";       //支付宝COMMON
    public static final String ALIPAY_CREDIT = "31";       //支付宝CREDIT

    public static final String JD_COMMON = "20";           //京东COMMON
    public static final String JD_CREDIT = "21";           //京东CREDIT

    /**
     * 自定义的BUS_TYPE
     */
    public static final String BusType_FAM    = "15";      //金融移动支付，金鹭等
    public static final String BusType_PayCard = "16";     //互联网支付等渠道产品
    public static final String BusType_QRCode= "17";       //二维码等类型的产品
    public static final String BusType_CreaditID = "18";   //交通二代身份证		
    public static final String BusType_PayCode = "19";     //支付码等消费者扫码



    /**
     * 自定义的签约状态
     * 0--未绑定未同行证
     * 1--已绑定已同行证
     * 2--已绑定未同行证
     * 3--未绑定已同行证
     */
    public static final String OpenFlag_UnBind_UnAss      = "0";       //未绑定未同行证
    public static final String OpenFlag_Bind_Ass         = "1";       //已绑定已同行证
    public static final String OpenFlag_Bind_UnAss        = "2";       //已绑定未同行证
    public static final String OpenFlag_Cancel           = "3";       //未绑定已同行证

    /**
     * 0----绑卡注销
     * 1----更换卡片
     */
    public static final String OperaType_Normal="00";
    public static final String OperaType_Change="01";

    public static final String ChannelStatus_Normal="1";
    public static final String ChannelStatus_Cancel="6";

    /**
     * 京东支付JDPAY的自定义
     */
    public static final String JDPAY_Nothing="JDP_PAY_NOTHING";       //start
    public static final String JDPAY_Success="JDP_PAY_SUCCESS";       //成功
    public static final String JDPAY_Fail="JDP_PAY_FAI";           //失败
    public static final String JDPAY_Cancel="JDP_PAY_CANCEL";       //取消

    /**
     * 京东交易失败时候的返回
     */
    public static final String JDTransFAIL="03";                //交易失败
    public static final String RealNameMismatch="04";          //实名认证不匹配

    /**
     * 刷新交易流水时的返回值
     */
    public static final String TransOK="00";                //交易成功
    public static final String TransING="01";               //交易进行中
    public static final String TransFAIL="02";              //交易失败

    /** A pay channel's name by its code, as the pay-channel screens show it. */
    public static String channelName(String payChannelType) {
        // String.valueOf turns a null argument into "null", which avoids the exception a switch on
        // a null String would throw and lands in default. For example, channelName(null) returns
        // "未知支付方式null". The case labels require these fields to stay compile-time constants.
        switch (String.valueOf(payChannelType)) {
            case UNIONPAY:
                return "中国银联";
            case BANK_ICBC_COMMON:
                return "工商银行储蓄卡";
            case BANK_ICBC_CREDIT:
                return "工商银行信用卡";
            case JD_COMMON:
                return "京东普通代扣";
            case JD_CREDIT:
                return "京东信用代扣";
            case ALIPAY_COMMON:
                return "支付宝普通代扣";
            case ALIPAY_CREDIT:
                return "支付宝先享后付";
            default:
                return "未知支付方式" + payChannelType;
        }
    }

    /** A pay channel's logo by its code. */
    public static int channelLogo(String payChannelType) {
        // The check is by prefix, not by exact code. "20" and "21" give the JD logo, "30" and "31"
        // give the Alipay logo, and "10" gives the UnionPay one. Every other value, including
        // "11", "12", unknown codes and null, gets the ICBC logo.
        String type = String.valueOf(payChannelType);
        if (type.startsWith("2")) {
            return R.drawable.pic_jdlogo;
        }
        if (type.startsWith("3")) {
            return R.drawable.pic_zfblogo;
        }
        return type.equals(UNIONPAY) ? R.drawable.bank_logo_small : R.drawable.pic_icbclogo;
    }

    public MobileCar_CODE() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
