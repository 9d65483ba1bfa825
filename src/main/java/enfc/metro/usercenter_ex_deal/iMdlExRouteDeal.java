/*
 * Model contract for exception route handling: it declares the record lookup, the submit, the
 * ticket price request and event-bus unregistration, and every method is void.
 */
package enfc.metro.usercenter_ex_deal;

import enfc.metro.model.Miss_TicketPriceModel;

public interface iMdlExRouteDeal {

    void unRegisterEventBus();
    //查询最近一次出行
    void CheckRecord(CheckRecordSendBean sendBean);

    //车次提交
    void SubmitByCarRecord(ExRouteDealBean dealBean);

    //获取车票金额
    void Miss_TicketPrice(Miss_TicketPriceModel model);
}
