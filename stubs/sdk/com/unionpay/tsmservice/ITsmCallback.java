// Stand-in for UnionPay's TSM service (see UPTsmAddon): the callback of its calls.
package com.unionpay.tsmservice;

import android.os.Bundle;
import android.os.RemoteException;

public interface ITsmCallback {
    void onResult(Bundle data) throws RemoteException;

    void onError(String errorCode, String errorDescription) throws RemoteException;

    abstract class Stub implements ITsmCallback {
    }
}
