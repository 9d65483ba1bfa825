// Stand-in for UnionPay's TSM service (com.unionpay.tsmservice), which reaches the bank-card apps
// in a phone's secure element. No secure element here: the service lists the cards it was given
// (cards), binding connects at once (reported on the main thread) and init always succeeds.
package com.unionpay.tsmservice;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.unionpay.tsmservice.data.SeAppListItem;
import com.unionpay.tsmservice.request.GetSeAppListRequestParams;
import com.unionpay.tsmservice.result.GetSeAppListResult;

import java.util.ArrayList;
import java.util.List;

public class UPTsmAddon {

    public interface UPTsmConnectionListener {
        void onTsmConnected();

        void onTsmDisconnected();
    }

    /** The cards in the phone's secure element. */
    public static final List<SeAppListItem> cards = new ArrayList<>();
    private static UPTsmAddon instance;
    private final List<UPTsmConnectionListener> listeners = new ArrayList<>();
    private boolean connected;

    public static synchronized UPTsmAddon getInstance(Context context) {
        if (instance == null) {
            instance = new UPTsmAddon();
        }
        return instance;
    }

    public void addConnectionListener(UPTsmConnectionListener listener) {
        listeners.add(listener);
    }

    public void removeConnectionListener(UPTsmConnectionListener listener) {
        listeners.remove(listener);
    }

    public boolean bind() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                connected = true;
                for (UPTsmConnectionListener listener : new ArrayList<>(listeners)) {
                    listener.onTsmConnected();
                }
            }
        });
        return true;
    }

    public void unbind() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public int init(Object params, ITsmCallback callback) throws RemoteException {
        if (!connected) {
            callback.onError("-1", "service not connected");
        } else {
            callback.onResult(new Bundle());
        }
        return 0;
    }

    /** The cards of the secure element, as the bundle's "result". */
    public int getSEAppList(GetSeAppListRequestParams params, ITsmCallback callback) throws RemoteException {
        if (!connected) {
            callback.onError("-1", "service not connected");
            return 0;
        }
        Bundle data = new Bundle();
        data.putSerializable("result", new GetSeAppListResult(cards.toArray(new SeAppListItem[0])));
        callback.onResult(data);
        return 0;
    }
}
