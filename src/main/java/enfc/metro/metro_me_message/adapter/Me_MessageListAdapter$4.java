package enfc.metro.metro_me_message.adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import enfc.metro.metro_me_message.message_list.M_MessageList;
import enfc.metro.metro_me_message.model.MessageListResponseModel;

/**
 * Runnable that keeps the adapter and a row position.
 */
class Me_MessageListAdapter$4 implements Runnable {
    final Me_MessageListAdapter outer;
    /**
     * Final and fixed when the Runnable is built, so it does not follow later changes to the row.
     */
    final int position;

    static {
        fixHelper.fixfunc(new int[]{8425, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Me_MessageListAdapter$4(Me_MessageListAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void run() {
        // the dot is let go past its range: the message is read
        MessageListResponseModel.ResDataBean mess = (MessageListResponseModel.ResDataBean) Me_MessageListAdapter.getDatas(outer).get(position);
        Me_MessageListAdapter.getRemoveDotList(outer).add(position);
        Me_MessageListAdapter.getP_InterF(outer).operateMess(mess.getMessId(), M_MessageList.VIEW_TYPE_READ);
        outer.notifyDataSetChanged();
    }
}
