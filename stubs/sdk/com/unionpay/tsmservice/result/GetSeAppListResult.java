// Stand-in for UnionPay's TSM service (see UPTsmAddon): the secure element's card list.
package com.unionpay.tsmservice.result;

import com.unionpay.tsmservice.data.SeAppListItem;

import java.io.Serializable;

public class GetSeAppListResult implements Serializable {
    private final SeAppListItem[] seAppList;

    public GetSeAppListResult(SeAppListItem[] seAppList) {
        this.seAppList = seAppList;
    }

    public SeAppListItem[] getSeAppList() {
        return seAppList;
    }
}
