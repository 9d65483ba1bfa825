/*
 * Rows live in mData, which getData returns as the live list for callers to fill. Each row's data
 * type picks the holder kind, and its payload is cast to a card bean when bound. Both kinds go
 * through bind for nickname, number, status, countdown and spinner. The unused kind then
 * overwrites the status and detail and sets a reason listener. Manage-button taps go to
 * CardClickListener or CardSecondClickListener.
 */
package enfc.metro.metro_mobile_car.utils_recycle.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.custom.TimerTextView;
import enfc.metro.custom.dialog.ProgressWheel;
import enfc.metro.main.util.EventBusUtil;
import enfc.metro.metro_mobile_car.androidpay.model.PayCard_CardListResponseModel;
import enfc.metro.metro_mobile_car.utils_recycle.holder.PayCard_APM_NormalCardHolder;
import enfc.metro.metro_mobile_car.utils_recycle.holder.PayCard_APM_UnusedCardHolder;
import enfc.metro.model.DO_REFRESH_LIST;
import enfc.metro.tools.DeviceInfo;
import enfc.metro.tools.SplitString;

import java.util.ArrayList;
import java.util.List;

/**
 * The pay-card list's rows: a card usable in this phone (normal) or not (unused: bound in another
 * phone, or its bank card changed). Each shows its nickname (else the phone's brand), number and
 * status; a card under way (activating 08, unbinding 02) counts down and spins. The manage button
 * opens the card's menu; an unused card's status detail tells why it can't be used.
 */
public class PayCard_APM_RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RecyclerViewItemData> mData;
    /**
     * Package-visible so the click listeners can open their dialogs on it.
     */
    Context context;
    private MobileCar_RecycleViewItemClickListener myItemClickListener;

    // the hotfix helper binds the native methods of this class
    static {
        fixHelper.fixfunc(new int[]{5186, 5187, 5188, 5189, 5190, 5191});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static enum ITEM_TYPE {
        ITEM_TYPE_NormalCard,
        ITEM_TYPE_UnusedCard
    }


    /**
     * Returns the list itself, so callers change it in place and must notify the adapter
     * afterwards.
     */
    public List<RecyclerViewItemData> getData() {
        return mData;
    }

    public PayCard_APM_RecyclerViewAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the row's stored type, which must be an ITEM_TYPE ordinal; onCreateViewHolder
        // treats any value other than the unused ordinal as a normal card.
        return mData.get(position).getDataType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both kinds inflate the same layout; only the background color sets an unused card apart.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycleview_apm_card, parent, false);
        if (viewType == ITEM_TYPE.ITEM_TYPE_UnusedCard.ordinal()) {
            PayCard_APM_UnusedCardHolder holder = new PayCard_APM_UnusedCardHolder(view, myItemClickListener);
            holder.Item_Layout_APM_MainLayout.setBackgroundResource(R.color.paycards_unused_bg);
            return holder;
        }
        return new PayCard_APM_NormalCardHolder(view, myItemClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PayCard_CardListResponseModel.ResDataBean bean = (PayCard_CardListResponseModel.ResDataBean) mData.get(position).getT();
        if (holder instanceof PayCard_APM_UnusedCardHolder) {
            PayCard_APM_UnusedCardHolder row = (PayCard_APM_UnusedCardHolder) holder;
            bind(bean, row.Item_Text_APM_NickName, row.Item_Text_APM_CardNum, row.Item_Text_APM_CardStatus, row.Item_Text_APM_CardStatusDetail,
                    row.Item_TimeView_APM_CDTime, row.Item_ProBar_APM_CardStatus, row.Item_Image_APM_CardStatus, row.Item_Button_APM_Manager);
            String current = DeviceInfo.Device_ID(context);
            // An empty device ID falls back to this phone's own ID, so the reason dialog then
            // shows the bank-card-changes text instead of the not-this-phone message.
            String device = TextUtils.isEmpty(bean.getDeviceID()) ? current : bean.getDeviceID();
            // Set after bind so these override the status text and the cleared detail that bind
            // wrote; the reason listener likewise replaces the null one.
            row.Item_Text_APM_CardStatus.setText("不可用");
            row.Item_Text_APM_CardStatusDetail.setText("查看原因");
            row.Item_Text_APM_CardStatusDetail.setOnClickListener(new UnavailableClickListener(this, device, current, bean));
            row.Item_Button_APM_Manager.setOnClickListener(new CardSecondClickListener(this, bean));
        } else {
            PayCard_APM_NormalCardHolder row = (PayCard_APM_NormalCardHolder) holder;
            bind(bean, row.Item_Text_APM_NickName, row.Item_Text_APM_CardNum, row.Item_Text_APM_CardStatus, row.Item_Text_APM_CardStatusDetail,
                    row.Item_TimeView_APM_CDTime, row.Item_ProBar_APM_CardStatus, row.Item_Image_APM_CardStatus, row.Item_Button_APM_Manager);
            row.Item_Button_APM_Manager.setOnClickListener(new CardClickListener(this, bean));
        }
    }

    /** A card's nickname, number and status, as CardPay_CardListAdapter shows them. */
    private void bind(PayCard_CardListResponseModel.ResDataBean bean, TextView nick, TextView number, TextView status, TextView detail,
                      TimerTextView countdown, ProgressWheel wheel, ImageView statusImage, Button manager) {
        // An empty or missing nickname shows the phone's brand instead.
        nick.setText(TextUtils.isEmpty(bean.getCardNick()) ? DeviceInfo.Device_BRAND() : bean.getCardNick());
        number.setText(SplitString.SString(bean.getCardNum(), 4));
        String cardStatus = bean.getCardStatus();
        // Statuses "08" and "02" hide the manage button and show the countdown and wheel; every
        // other status shows the button and hides both.
        boolean underWay = "08".equals(cardStatus) || "02".equals(cardStatus);
        manager.setVisibility(underWay ? View.GONE : View.VISIBLE);
        countdown.setVisibility(underWay ? View.VISIBLE : View.GONE);
        wheel.setVisibility(underWay ? View.VISIBLE : View.GONE);
        statusImage.setVisibility("01".equals(cardStatus) ? View.VISIBLE : View.GONE);
        // Holders are recycled, so the detail text and its listener are reset on each bind;
        // otherwise an earlier row's would remain.
        detail.setText("");
        detail.setOnClickListener(null);
        if (underWay) {
            // the wait in seconds; none given, a long one
            long wait = TextUtils.isEmpty(bean.getWaitTime()) ? 700 : Long.parseLong(bean.getWaitTime());
            countdown.setTime(wait * 1000);
            // Rebinding a row whose timer is already running sets the new time but does not begin
            // the timer again.
            if (!countdown.isRun()) {
                countdown.beginRun();
            }
        }
        switch (cardStatus) {
            case "08":
                status.setText("激活中");
                detail.setText("已绑定SamsungPay，地铁交通卡激活中");
                break;
            case "01":
                status.setText("可用");
                break;
            case "02":
                status.setText("解绑中");
                break;
            case "10":
                status.setText("已解绑");
                break;
            case "11":
                status.setText("");
                // Status "11" posts a list refresh every time such a row is bound, and it shows no
                // status text.
                EventBusUtil.postEvent(new DO_REFRESH_LIST());
                break;
            default:
                // Any unlisted status shows the raw code, so "05" reads 绑定的信用卡不可用 【卡状态05】.
                status.setText("绑定的信用卡不可用 【卡状态" + cardStatus + "】");
                break;
        }
    }

    public void setOnItemListener(MobileCar_RecycleViewItemClickListener listener) {
        myItemClickListener = listener;
    }

}
