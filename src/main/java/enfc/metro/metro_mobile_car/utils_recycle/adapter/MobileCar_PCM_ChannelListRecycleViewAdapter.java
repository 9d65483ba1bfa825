/*
 * Shows the user's payment channels as list rows and draws each row's name, logo, open-state badge
 * and optional market labels. Each entry's data type chooses its holder: 0 gives a third-party
 * channel row, 1 a bound bank card row, and both holders share one layout. onBindViewHolder reads
 * the entry's ResDataBean and sets the name and logo from the channel type code, then the status
 * badge from the open flag. showMarketsMess stores the label keys and lists that addMarketsMess
 * turns into small coloured text chips under a row. statusTextColors is shared by all rows so
 * recycled rows get their default badge colour back.
 */
package enfc.metro.metro_mobile_car.utils_recycle.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.metro_mobile_car.paychannel.model.MyPayChannelResponseModel_New;
import enfc.metro.metro_mobile_car.utils_recycle.holder.MobileCar_PCM_ChannelListHolder;
import enfc.metro.metro_mobile_car.utils_recycle.holder.MobileCar_PCM_ChannelList_BindBankCardHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MobileCar_PCM_ChannelListRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RecyclerViewItemData> mData;
    private Context context;
    private MobileCar_RecycleViewItemClickListener myItemClickListener;
    /**
     * Label keys and their label lists, replaced together by showMarketsMess. A channel row shows
     * labels only when its key is in marketsMessKey and marketsMessData is non-empty. Both start
     * empty, so binding before showMarketsMess hides the label strips.
     */
    private List<String> marketsMessKey = new ArrayList<>();
    private HashMap<String, ArrayList<String>> marketsMessData = new HashMap<>();
    /**
     * Default badge text colours, read once from the first bound row. Each bind reapplies them
     * before the open-flag switch, because states "1" and "3" turn the text white and a recycled
     * row would otherwise keep that white text.
     */
    private ColorStateList statusTextColors;

    public MobileCar_PCM_ChannelListRecycleViewAdapter(Context context) {
        this.context = context;
        mData = new ArrayList<>();
    }

    /**
     * Returns the backing list itself, not a copy. Callers add or change rows through it and then
     * need a notify call for the list on screen to update.
     */
    public List<RecyclerViewItemData> getData() {
        return mData;
    }

    /**
     * Only the ordinal of each constant is used, as the RecyclerView view type: THIRD is 0 and
     * BANK is 1.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_THIRD,
        ITEM_TYPE_BANK,
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's data type must equal one of the ITEM_TYPE ordinals for onCreateViewHolder to
        // build a holder.
        return mData.get(position).getDataType();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemListener(MobileCar_RecycleViewItemClickListener myItemClickListener) {
        this.myItemClickListener = myItemClickListener;
    }

    /**
     * Both references are kept as given, and every row is rebound so the label strips reflect the
     * new data. Neither argument may be null, since binding calls contains and size on them.
     */
    public void showMarketsMess(ArrayList<String> keyDatas, HashMap<String, ArrayList<String>> valueDatas) {
        this.marketsMessKey = keyDatas;
        this.marketsMessData = valueDatas;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null when the view type matches neither ordinal.
        RecyclerView.ViewHolder holder = null;

        if (viewType == ITEM_TYPE.ITEM_TYPE_THIRD.ordinal()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycleview_pcm_channellist, parent, false);
            holder = new MobileCar_PCM_ChannelListHolder(view, myItemClickListener);
        } else if (viewType == ITEM_TYPE.ITEM_TYPE_BANK.ordinal()) {
            // Bank rows inflate the same layout as third-party rows. They differ only in the
            // holder class, which selects the bind branch below.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycleview_pcm_channellist, parent, false);
            holder = new MobileCar_PCM_ChannelList_BindBankCardHolder(view, myItemClickListener);
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MobileCar_PCM_ChannelListHolder) {
            // getT is cast to the channel bean. For this row type it must hold a ResDataBean, or
            // the cast throws.
            MyPayChannelResponseModel_New.ResDataBean resDataBean = (MyPayChannelResponseModel_New.ResDataBean) mData.get(position).getT();
            ((MobileCar_PCM_ChannelListHolder) holder).Item_Image_PCM_ChannelList_Logo.setVisibility(View.VISIBLE);
            // The logo is made visible just above because the default branch hides it, and a
            // recycled holder would otherwise stay hidden. Each known code sets the name text and
            // the logo drawable.
            switch (resDataBean.getPayChannelType()) {
                case "20":
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Name.setText("京东普通代扣");
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Image_PCM_ChannelList_Logo.setBackground(context.getResources().getDrawable(R.drawable.pic_jdlogo));
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Layout_PCM_ChannelList_MarketMess.setVisibility(View.GONE);
                    break;
                case "21":
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Name.setText("京东信用代扣");
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Image_PCM_ChannelList_Logo.setBackground(context.getResources().getDrawable(R.drawable.pic_jdlogo));
                    // Label keys depend on the channel type: code "21" uses "01", codes "30" and
                    // "31" share "02", and "ICBC" uses "04". Code "20" always hides the label
                    // strip.
                    if (marketsMessKey.contains("01") && marketsMessData.size() > 0) {
                        ((MobileCar_PCM_ChannelListHolder) holder).Item_Layout_PCM_ChannelList_MarketMess.setVisibility(View.VISIBLE);
                        addMarketsMess(((MobileCar_PCM_ChannelListHolder) holder).Item_Layout_PCM_ChannelList_MarketMess, "01", marketsMessData);
                    } else {
                        ((MobileCar_PCM_ChannelListHolder) holder).Item_Layout_PCM_ChannelList_MarketMess.setVisibility(View.GONE);
                    }
                    break;
                case "30":
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Name.setText("支付宝普通代扣");
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Image_PCM_ChannelList_Logo.setBackground(context.getResources().getDrawable(R.drawable.pic_zfblogo));
                    if (marketsMessKey.contains("02") && marketsMessData.size() > 0) {
                        ((MobileCar_PCM_ChannelListHolder) holder).Item_Layout_PCM_ChannelList_MarketMess.setVisibility(View.VISIBLE);
                        addMarketsMess(((MobileCar_PCM_ChannelListHolder) holder).Item_Layout_PCM_ChannelList_MarketMess, "02", marketsMessData);
                    } else {
                        ((MobileCar_PCM_ChannelListHolder) holder).Item_Layout_PCM_ChannelList_MarketMess.setVisibility(View.GONE);
                    }
                    break;
                case "31":
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Name.setText("支付宝先享后付");
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Image_PCM_ChannelList_Logo.setBackground(context.getResources().getDrawable(R.drawable.pic_zfblogo));
                    if (marketsMessKey.contains("02") && marketsMessData.size() > 0) {
                        ((MobileCar_PCM_ChannelListHolder) holder).Item_Layout_PCM_ChannelList_MarketMess.setVisibility(View.VISIBLE);
                        addMarketsMess(((MobileCar_PCM_ChannelListHolder) holder).Item_Layout_PCM_ChannelList_MarketMess, "02", marketsMessData);
                    } else {
                        ((MobileCar_PCM_ChannelListHolder) holder).Item_Layout_PCM_ChannelList_MarketMess.setVisibility(View.GONE);
                    }
                    break;
                // This branch presets the badge and hides the arrow. The open-flag switch below
                // then overwrites the badge text in every case, so only the hidden arrow can
                // survive, when the flag is "3" or unknown.
                case "ICBC":
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Name.setText("工商银行卡");
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Image_PCM_ChannelList_Logo.setBackground(context.getResources().getDrawable(R.drawable.pic_icbclogo));
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Status.setText("+添加");
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Status.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_corner_gray_trans));
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Image_PCM_ChannelList_Arrow.setVisibility(View.INVISIBLE);

                    if (marketsMessKey.contains("04") && marketsMessData.size() > 0) {
                        ((MobileCar_PCM_ChannelListHolder) holder).Item_Layout_PCM_ChannelList_MarketMess.setVisibility(View.VISIBLE);
                        addMarketsMess(((MobileCar_PCM_ChannelListHolder) holder).Item_Layout_PCM_ChannelList_MarketMess, "04", marketsMessData);
                    } else {
                        ((MobileCar_PCM_ChannelListHolder) holder).Item_Layout_PCM_ChannelList_MarketMess.setVisibility(View.GONE);
                    }
                    break;

                default:
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Name.setText("未知支付方式" + resDataBean.getPayChannelType());
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Image_PCM_ChannelList_Logo.setVisibility(View.INVISIBLE);
                    break;
            }

            // The default colours are captured from the first holder bound, before any state has
            // changed them, and are then restored on this row.
            if (statusTextColors == null) statusTextColors = ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Status.getTextColors();
            ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Status.setTextColor(statusTextColors);
            // Flag "0" shows an add badge on a grey background with the arrow hidden. "2" shows an
            // added badge with no background and the arrow shown. "1" shows white text on green
            // with the arrow, and "3" shows white text on red. Any other value shows an
            // unknown-state label with no background.
            switch (resDataBean.getOpenFlag()) {//0:未开通 1:已开通

                case "0":
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Status.setText("+添加");
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Status.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_corner_gray_trans));
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Image_PCM_ChannelList_Arrow.setVisibility(View.INVISIBLE);
                    break;
                case "2":
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Status.setText("已添加");
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Image_PCM_ChannelList_Arrow.setVisibility(View.VISIBLE);
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Status.setBackground(null);
                    break;
                case "1":
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Status.setText("使用中");
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Image_PCM_ChannelList_Arrow.setVisibility(View.VISIBLE);
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Status.setTextColor(context.getResources().getColor(R.color.color_White_FFFFFF));
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Status.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_corner_green));
                    break;
                case "3": //解约中
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Status.setText("解约中");
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Status.setTextColor(context.getResources().getColor(R.color.color_White_FFFFFF));
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Status.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_corner_red));
                    break;
                default:
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Status.setText("未知状态");
                    ((MobileCar_PCM_ChannelListHolder) holder).Item_Text_PCM_ChannelList_Status.setBackground(null);
                    break;
            }
        }
        // This is a separate if rather than an else, but a holder is only ever one of the two
        // classes, so exactly one branch runs per bind.
        if (holder instanceof MobileCar_PCM_ChannelList_BindBankCardHolder) {
            MyPayChannelResponseModel_New.ResDataBean resDataBean = (MyPayChannelResponseModel_New.ResDataBean) mData.get(position).getT();
            switch (resDataBean.getPayChannelType()) {
                case "11":
                    // The name ends with the last four characters of PayChannelNum, so
                    // "...12345678" gives "5678". The number must have at least four characters,
                    // or substring throws.
                    String channelName = "工商银行储蓄卡（" + resDataBean.getPayChannelNum().substring(resDataBean.getPayChannelNum().length() - 4, resDataBean.getPayChannelNum().length()) + ")";
                    ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Text_PCM_ChannelList_Name.setText(channelName);
                    ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Image_PCM_ChannelList_Logo.setBackground(null);
                    break;
                case "12":
                    String channelName1 = "工商银行信用卡（" + resDataBean.getPayChannelNum().substring(resDataBean.getPayChannelNum().length() - 4, resDataBean.getPayChannelNum().length()) + ")";
                    ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Text_PCM_ChannelList_Name.setText(channelName1);
                    ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Image_PCM_ChannelList_Logo.setBackground(null);
                    break;

                default:
                    ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Text_PCM_ChannelList_Name.setText("未知支付方式" + resDataBean.getPayChannelType());
                    ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Image_PCM_ChannelList_Logo.setVisibility(View.INVISIBLE);
                    break;
            }

            // The same shared default colours are restored here before this row's state is
            // applied.
            if (statusTextColors == null) statusTextColors = ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Text_PCM_ChannelList_Status.getTextColors();
            ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Text_PCM_ChannelList_Status.setTextColor(statusTextColors);
            // This is the same mapping as for third-party rows, except that the bank holder's
            // arrow is never touched and flag "2" leaves the text colour at its default.
            switch (resDataBean.getOpenFlag()) {//0:未开通 1:已开通

                case "0":
                    ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Text_PCM_ChannelList_Status.setText("+添加");
                    ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Text_PCM_ChannelList_Status.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_corner_gray_trans));
                    break;
                case "1":
                    ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Text_PCM_ChannelList_Status.setText("使用中");
                    ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Text_PCM_ChannelList_Status.setTextColor(context.getResources().getColor(R.color.color_White_FFFFFF));
                    ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Text_PCM_ChannelList_Status.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_corner_green));
                    break;
                case "2":
                    ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Text_PCM_ChannelList_Status.setText("已添加");
                    ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Text_PCM_ChannelList_Status.setBackground(null);
                    break;
                case "3": //解约中
                    ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Text_PCM_ChannelList_Status.setText("解约中");
                    ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Text_PCM_ChannelList_Status.setTextColor(context.getResources().getColor(R.color.color_White_FFFFFF));
                    ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Text_PCM_ChannelList_Status.setBackground(context.getResources().getDrawable(R.drawable.bg_circle_corner_red));
                    break;
                default:
                    ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Text_PCM_ChannelList_Status.setText("未知状态");
                    ((MobileCar_PCM_ChannelList_BindBankCardHolder) holder).Item_Text_PCM_ChannelList_Status.setBackground(null);
                    break;
            }

        }
    }

    /**
     * 添加营销信息
     */
    private void addMarketsMess(LinearLayout linearLayout, String key, HashMap<String, ArrayList<String>> valueDatas) {
        // The layout belongs to a recycled row, so the chips from its previous binding are cleared
        // before new ones are added.
        linearLayout.removeAllViews();
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        // A missing key hides the strip even though the caller has just made it visible.
        if (!valueDatas.containsKey(key)) {
            linearLayout.setVisibility(View.GONE);
        } else {
            // The label list for the key is copied element by element into a new list.
            List<String> marketsName = new ArrayList<>();
            for (int i = 0; i < valueDatas.get(key).size(); i++) {
                marketsName.add(valueDatas.get(key).get(i));
            }
            for (int i = 0; i < marketsName.size(); i++) {
                TextView textView = new TextView(context);
                ViewGroup.LayoutParams layoutParams;
                // Both branches size a chip at 3% of screen width per character by 2.5% of screen
                // height. A 5-character label on a 1080×1920 screen gives (int)(1080×0.03×5)=162
                // px by (int)(1920×0.025)=48 px.
                if (marketsName.get(i).length() > 4) {
                    layoutParams = new ViewGroup.LayoutParams((int) (MyApplication.deviceWidthPixels * 0.03 * marketsName.get(i).length()), (int) (MyApplication.deviceHeightPixels * 0.025));
                } else {
                    layoutParams = new ViewGroup.LayoutParams((int) (MyApplication.deviceWidthPixels * 0.03 * marketsName.get(i).length()), (int) (MyApplication.deviceHeightPixels * 0.025));
                }
                textView.setLayoutParams(layoutParams);
                textView.setText(marketsName.get(i));
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(10);
                textView.setPadding(0, 0, 0, 0);

                // Chip styles alternate: even indexes get coloured text on a red background, and
                // odd indexes get white text on a white background.
                if (i % 2 == 0) {
                    textView.setTextColor(context.getResources().getColor(R.color.color_FF5A56));
                    textView.setBackgroundResource(R.drawable.bg_rect_corner_red_trans);
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.color_White_FFFFFF));
                    textView.setBackgroundResource(R.drawable.bg_rect_corner_white_trans);
                }
                linearLayout.addView(textView);

                // Each chip is followed by a spacer 1% of screen width wide, for example 10 px on
                // a 1080-pixel screen. This includes a trailing spacer after the last chip.
                View view = new View(context);
                ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams((int) (MyApplication.deviceWidthPixels * 0.01), ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(layoutParams1);
                linearLayout.addView(view);

            }
        }
    }


}
