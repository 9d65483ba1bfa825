package enfc.metro.metro_mobile_car.androidpay.card_list.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.adpter.DialogCardManagerAdapter;
import enfc.metro.application.MyApplication;
import enfc.metro.custom.TimerTextView;
import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.itpics.trading_records.CreditIDCard_SaleDetail;
import enfc.metro.main.util.EventBusUtil;
import enfc.metro.metro_mobile_car.androidpay.CardInfo;
import enfc.metro.metro_mobile_car.androidpay.card_list.Contract_CardPayList;
import enfc.metro.metro_mobile_car.androidpay.model.PayCard_CardListResponseModel;
import enfc.metro.model.DO_APPLY_CANCLETRAFFICCARD;
import enfc.metro.model.DO_DELETE_TRAFFICCARD;
import enfc.metro.model.DO_REFRESH_LIST;
import enfc.metro.tools.BankCardInfo;
import enfc.metro.tools.DeviceInfo;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.SplitString;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Binds one row per card in Datas. The row layout and dialog actions depend on each card's status
 * code. The list reference is kept as given, so callers change Datas and then notify this adapter.
 */
public class CardPay_CardListAdapter extends BaseAdapter {
    //  定义Map 每个位置创建过的 item View 存入Map 调用getView回调时 Map存在则直接拿来用

    //  the map to restore the item List created.
    private Map<Integer, Object> listViewItems = new HashMap<Integer, Object>();
    //  定义LayoutInflater
    private LayoutInflater mInflater;
    //  定义Context
    private Context context;
    //  定义 Activity
    private Activity activity;
    //  定义 Presenter
    private Contract_CardPayList.Presenter P_InterF;
    //  定义Global
    private MyApplication application;
    //  Dialog
    private MaterialDialog MDialog;

    //  定义数据对象
    private ArrayList<PayCard_CardListResponseModel.ResDataBean> Datas;
    // 自己的ViewHolder
    private final class ViewHolder {
        LinearLayout I_Item_T_CardLayout;
        TextView I_Item_T_CardNum;
        Button I_Item_T_CardManager;
        TextView I_Item_T_CardNick;
        LinearLayout I_Item_T_CardTopBG;
        TimerTextView I_Item_T_CDTime;
        TextView I_Item_T_CardStatus;
        ImageView I_Item_Image_CardStatus;
        ProgressBar I_Item_ProBar;
    }

    //自己的 ViewHolder
    private ViewHolder holder;

    public CardPay_CardListAdapter(Activity activity, Context context, ArrayList<PayCard_CardListResponseModel.ResDataBean> trafficCardArrayList, Contract_CardPayList.Presenter P_Interf) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.activity = activity;
        this.Datas = trafficCardArrayList;
        this.P_InterF = P_Interf;
        // The application context must be a MyApplication, or this cast throws at construction.
        application = ((MyApplication) context.getApplicationContext());
    }

    /**
     * How many items are in the data set represented by this Adapter.
     *
     * @return Count of items.
     */
    @Override
    public int getCount() {
        return Datas.size();
    }

    /**
     * Get the data item associated with the specified position in the data set.
     *
     * @param position Position of the item whose data we want within the adapter's
     *                 data set.
     * @return The data at the specified position.
     */
    @Override
    public Object getItem(int position) {
        return Datas.get(position);
    }

    /**
     * Get the row id associated with the specified position in the list.
     *
     * @param position The position of the item within the adapter's data set whose row id we want.
     * @return The id of the item at the specified position.
     */
    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids are not stable when cards are added or removed.
        return position;
    }

    /**
     * Get a View that displays the data at the specified position in the data set. You can either
     * create a View manually or inflate it from an XML layout file. When the View is inflated, the
     * parent View (GridView, ListView...) will apply layout parameters defined in the cell's
     * layout file (convertView is null) unless you use {@link LayoutInflater#inflate(int, ViewGroup, boolean)}
     * to specify a root view and to prevent attachment to the root.
     *
     * @param position    The position of the item within the adapter's data set of the item whose view
     *                    we want.
     * @param convertView The old view to reuse, if possible. Note: You should check
     *                    that this view is non-null and of an appropriate type before
     *                    using. If it is not possible to convert this view to display
     *                    the correct data, this method can create a new view.
     * @param parent      The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankCardInfo bankCardInfo = new BankCardInfo();
        // 定义 当前ViewHolder
        View convertView1;

        //  获取 当前 Item ViewHolder
        if (listViewItems.containsKey(position)) {
            //  直接取
            convertView1 = (View) listViewItems.get(position);
        } else {
            //  按照布局创建 并 设置 ViewHolder
            int Layout;
            Layout = R.layout.i_item_paycard_trans;
            convertView1 = mInflater.inflate(Layout, null);
            final ViewHolder holder = new ViewHolder();

            // Main
            holder.I_Item_T_CardLayout = (LinearLayout) convertView1.findViewById(R.id.I_Item_T_CardLayout);

            //  卡号
            holder.I_Item_T_CardNum = (TextView) convertView1.findViewById(R.id.I_Item_T_CardNum);
            //  卡管理
            holder.I_Item_T_CardManager = (Button) convertView1.findViewById(R.id.I_Item_T_CardManager);
            //  卡昵称
            holder.I_Item_T_CardNick = (TextView) convertView1.findViewById(R.id.I_Item_T_CardNick);

            //  顶部背景
            holder.I_Item_T_CardTopBG = (LinearLayout) convertView1.findViewById(R.id.I_Item_T_CardTopBG);
            //  倒计时
            holder.I_Item_T_CDTime = (TimerTextView) convertView1.findViewById(R.id.I_Item_T_CDTime);
            //  卡状态文字
            holder.I_Item_T_CardStatus = (TextView) convertView1.findViewById(R.id.I_Item_T_CardStatus);
            //  图标 状态
            holder.I_Item_Image_CardStatus = (ImageView) convertView1.findViewById(R.id.I_Item_Image_CardStatus);

            //  等待操作完成 -> 遮罩层
            holder.I_Item_ProBar = (ProgressBar) convertView1.findViewById(R.id.I_Item_ProBar);

            //  设置ViewHolder & rowView & ListViewItems
            convertView1.setTag(holder);
            // Each position's view is built once and kept for the adapter's lifetime; convertView
            // is never used. Everything below runs on every call, so a cached view is re-bound to
            // whatever card now sits at that position.
            listViewItems.put(position, convertView1);

        }
        //  取出 ViewHolder
        this.holder = (ViewHolder) convertView1.getTag();


        //  屏幕高度
        int windowHeight = MyApplication.deviceHeightPixels;
        //  屏幕宽度

        int windowWdith = MyApplication.deviceWidthPixels;

        //  高度 屏幕高度的23%
        FrameLayout.LayoutParams params_Item = (FrameLayout.LayoutParams) this.holder.I_Item_T_CardLayout.getLayoutParams();
        // The cast truncates. For example, 1920 px high gives 441 px and 1080 px wide gives 1004
        // px. The cast to FrameLayout.LayoutParams holds only while I_Item_T_CardLayout sits
        // directly in a FrameLayout.
        params_Item.height = (int) (windowHeight * 0.23);
        //  设定宽度 屏幕宽度的93%
        params_Item.width = (int) (windowWdith * 0.93);
        //  设定属性
        this.holder.I_Item_T_CardLayout.setLayoutParams(params_Item);

        //  Common Info

        String TradeCard = SplitString.SString(Datas.get(position).getCardNum(), 4);
        this.holder.I_Item_T_CardNum.setText(TradeCard);


        //  卡 处于 待确认 状态时 的倒计时时长
        Long cdTime;
        // An empty wait time falls back to 700 s. A null or non-numeric value reaches Long.valueOf
        // and throws NumberFormatException. A value of "30" gives 30000 ms.
        if (!"".equals(Datas.get(position).getWaitTime()))
            //  强转 s to ms
            cdTime = (Long.valueOf(Datas.get(position).getWaitTime())) * 1000;
        else
            //  给一个长默认值
            cdTime = (Long.valueOf("700")) * 1000;

        //  卡状态
        String CardStatus = Datas.get(position).getCardStatus();

        //  08 已绑定SamsungPay 地铁交通卡激活中
        if (CardStatus.equals("08")) {
            //  隐藏 卡管理 显示 时间 显示 滚动条

            this.holder.I_Item_T_CardManager.setVisibility(View.GONE);
            // The time is reset on every bind, but the countdown is started only if it is not
            // already running, so re-binding a row does not issue a second beginRun.
            this.holder.I_Item_T_CDTime.setVisibility(View.VISIBLE);
            //  赋值时间
            this.holder.I_Item_T_CDTime.setTime(cdTime);
            //  标识为 False 才能Run
            if (!this.holder.I_Item_T_CDTime.isRun()) {
                //  开始倒计时
                this.holder.I_Item_T_CDTime.beginRun();
            }
            this.holder.I_Item_ProBar.setVisibility(View.VISIBLE);
            this.holder.I_Item_T_CardStatus.setText("已绑定SamsungPay，地铁交通卡激活中");
            this.holder.I_Item_Image_CardStatus.setVisibility(View.GONE);
        }
        //  01 可用状态
        else if (CardStatus.equals("01")) {
            //  可用状态 卡管理权限
            //  显示 卡管理 隐藏 倒计时 隐藏 滚动条 + 等待
            this.holder.I_Item_T_CardManager.setVisibility(View.VISIBLE);
            // Every branch sets all four views explicitly, because a cached row may still show the
            // state of an earlier bind.
            this.holder.I_Item_T_CDTime.setVisibility(View.GONE);
            this.holder.I_Item_ProBar.setVisibility(View.GONE);
            //  显示 状态图标
            this.holder.I_Item_T_CardStatus.setText("");
            this.holder.I_Item_Image_CardStatus.setVisibility(View.VISIBLE);
        }
        //  解绑中
        else if (CardStatus.equals("02")) {
            //  隐藏 卡管理 显示 时间 显示 滚动条
            this.holder.I_Item_T_CardManager.setVisibility(View.GONE);
            // Same countdown handling as status "08": reset time, start only if idle.
            this.holder.I_Item_T_CDTime.setVisibility(View.VISIBLE);
            //  赋值时间
            this.holder.I_Item_T_CDTime.setTime(cdTime);
            //  标识为 False 才能Run
            if (!this.holder.I_Item_T_CDTime.isRun()) {
                //  开始倒计时
                this.holder.I_Item_T_CDTime.beginRun();
            }
            this.holder.I_Item_ProBar.setVisibility(View.VISIBLE);
            this.holder.I_Item_Image_CardStatus.setVisibility(View.GONE);
            this.holder.I_Item_T_CardStatus.setText("解绑中");
        }
        //  已解绑
        else if (CardStatus.equals("10")) {
            //  显示 卡管理 隐藏 倒计时 隐藏 滚动条 + 等待
            this.holder.I_Item_T_CardManager.setVisibility(View.VISIBLE);
            this.holder.I_Item_T_CDTime.setVisibility(View.GONE);
            this.holder.I_Item_ProBar.setVisibility(View.GONE);
            this.holder.I_Item_Image_CardStatus.setVisibility(View.GONE);
            //  显示 已解绑
            this.holder.I_Item_T_CardStatus.setText("已解绑");
        }

        else if (CardStatus.equals("11")) {
            //  刷新当前列表
            EventBusUtil.postEvent(new DO_REFRESH_LIST());
        }
        //  其他卡状态 显示 卡管理 隐藏 倒计时 隐藏 滚动条 + 等待 显示 卡状态
        else {
            // Any other status still shows the manage button, but showDialog lists no actions for
            // it, only cancel.
            this.holder.I_Item_T_CardManager.setVisibility(View.VISIBLE);
            this.holder.I_Item_T_CDTime.setVisibility(View.GONE);
            this.holder.I_Item_Image_CardStatus.setVisibility(View.GONE);
            this.holder.I_Item_ProBar.setVisibility(View.GONE);
            this.holder.I_Item_T_CardStatus.setText("绑定的信用卡不可用 【卡状态" + CardStatus + "】");
        }


        //  卡管理按钮点击 弹出操作框
        this.holder.I_Item_T_CardManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position and CardStatus are captured as of this bind; the next bind replaces
                // this listener with fresh values.
                showDialog(activity, context, CardStatus, position);
            }
        });
        //  显示 当前 卡昵称 or 手机品牌
        if (Datas.get(position).getCardNick() == null || Datas.get(position).getCardNick().equals("")) {
            // A null or empty nickname falls back to the device brand.
            this.holder.I_Item_T_CardNick.setText(DeviceInfo.Device_BRAND());
        } else {
            this.holder.I_Item_T_CardNick.setText(Datas.get(position).getCardNick());
        }


        return convertView1;
    }

    /**
     * 显示弹框
     */
    private void showDialog(final Activity activity, final Context context, String CardStatus, final int CurItemPosition) {
        //  定义dialog
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before its window is configured. This lets AlertDialog install its
        // own content first; the setContentView call below then replaces it.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_slide_bottom);
        window.setGravity(Gravity.BOTTOM);
        //  dialog背景设置为透明
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        //  设置布局
        window.setContentView(R.layout.dialog_card_manager);

        //  Action-> 取消弹框
        Button CancelBtn = (Button) window.findViewById(R.id.dialog_bottom_cancel_Btn);
        CancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });


        //  定义初始化Adapter & Datas
        ListView listView = (ListView) window.findViewById(R.id.List_DialogCardManager);
        final ArrayList<String> DialogListDatas = new ArrayList<>();
        // The adapter holds DialogListDatas itself, so the items added below appear after
        // notifyDataSetChanged.
        final DialogCardManagerAdapter adapter = new DialogCardManagerAdapter(context, DialogListDatas);

        //  按卡状态 显示不同的操作项
        listView.setAdapter(adapter);
        //  补充Data
        if (CardStatus.equals("01")) {
            // These labels are matched by text in the click handler below, so any change here must
            // also be made there.
            DialogListDatas.add("交易明细");
            DialogListDatas.add("修改昵称");
            DialogListDatas.add("解除绑定");
            //  刷新ListViewData
            adapter.notifyDataSetChanged();
        } else if (CardStatus.equals("10")) {
            DialogListDatas.add("交易明细");
            DialogListDatas.add("修改昵称");
            DialogListDatas.add("删除");
            //  刷新ListViewData
            adapter.notifyDataSetChanged();
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The menu is closed first, so the nickname dialog opened below stands alone.
                dialog.cancel();
                final String itemName = DialogListDatas.get(i);
                // -> 保存当前卡ID
                CardInfo._PayCurrCardType = Datas.get(CurItemPosition).getCardType();
                CardInfo._PayCurrCardID = Datas.get(CurItemPosition).getCardID();
                MyApplication.CurrentOperateCardType = Datas.get(CurItemPosition).getCardType();
                MyApplication.CurrentOperateCardID = Datas.get(CurItemPosition).getCardID();

                // 交易明细
                if (itemName.equals("交易明细")) {
                    // for 金融卡
                    String CardNick = Datas.get(CurItemPosition).getCardNick();
                    // A null or empty nickname is replaced by the card number for the detail screen.
                    if (CardNick == null || CardNick.equals("")) {
                        CardNick = Datas.get(CurItemPosition).getCardNum();
                    }
                    // Only card type "07" opens a detail screen; other types close the menu and do
                    // nothing more.
                    if (Datas.get(CurItemPosition).getCardType().equals("07")) {
                        context.startActivity(new Intent(context, CreditIDCard_SaleDetail.class)
                                .putExtra("CardID", Datas.get(CurItemPosition).getCardID())
                                .putExtra("CardNick", CardNick)
                                .putExtra("CardBankId", "")
                                .putExtra("CardBankNum", "")
                                .putExtra("CardBalance", Datas.get(CurItemPosition).getAccountBalance())
                                .putExtra("CardBankFlag", Datas.get(CurItemPosition).getBankFlag()));
                    }
                }
                //  修改昵称
                else if (itemName.equals("修改昵称")) {
                    showChangeNickNameDialog(context, Datas.get(CurItemPosition).getCardID());
                }
                // 解除绑定
                else if (itemName.equals("解除绑定")) {
                    //  发送解绑事件
                    EventBusUtil.postEvent(new DO_APPLY_CANCLETRAFFICCARD());
                }
                // 删除
                else if (itemName.equals("删除")) {
                    //  发送删除事件
                    EventBusUtil.postEvent(new DO_DELETE_TRAFFICCARD());
                }

            }
        });
    }

    /**
     * 显示修改昵称的弹框
     */
    public void showChangeNickNameDialog(Context context, String cardID) {
        //  定义dialog
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        //  dialog背景设置为透明
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // AlertDialog can set FLAG_ALT_FOCUSABLE_IM, which keeps the soft keyboard from reaching
        // the EditText. Clearing it, together with ALWAYS_VISIBLE, lets the keyboard show when the
        // dialog opens.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        //  设置布局
        window.setContentView(R.layout.dialog_change_nickname);
        //  编辑框
        final EditText editText = (EditText) window.findViewById(R.id.Dialog_ChangeNickName_Edit_NewNickName);
        //  Action-> 取消
        ImageButton CloseBtn = (ImageButton) window.findViewById(R.id.Dialog_ChangeNickName_Btn_Close);
        CloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        //  Action-> 确定
        Button OkBtn = (Button) window.findViewById(R.id.Dialog_ChangeNickName_Btn_OK);
        OkBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spaces are stripped only for this check, so a name of only spaces is rejected.
                // An accepted name is sent exactly as typed, with its spaces; for example, " a b "
                // is sent as " a b ".
                if (editText.getText().toString().replace(" ", "").trim().length() < 1) {
                    // This cast requires the adapter's context to be an Activity; any other
                    // Context throws here.
                    ShowToast.showToast((Activity) context, "昵称不能为空");
                } else {
                    dialog.cancel();
                    // 改卡昵称
                    P_InterF.setPayCardNickName(cardID, editText.getText().toString());
                }
            }
        });
    }
}
