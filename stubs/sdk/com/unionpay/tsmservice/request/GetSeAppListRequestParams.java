// Stand-in for UnionPay's TSM service (see UPTsmAddon): the request of the secure element's card list.
package com.unionpay.tsmservice.request;

public class GetSeAppListRequestParams {
    private String reserve;

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }
}
