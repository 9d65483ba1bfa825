/*
 * Binds a list of traffic-card records into card rows for a ListView, turning each card's status
 * code into visible labels, a countdown timer and action buttons. getView builds one row per
 * position, caches it, and rebinds the data on every call. Button clicks store the card's type and
 * ID in static MyApplication fields, then open a confirmation dialog, open the bottom action sheet
 * built by showDialog, or start another screen with the card's details. Activation and nickname
 * changes go back through the presenter passed to the constructor. The context passed in must be
 * an Activity, since it is cast to one for window metrics and toasts.
 */
package enfc.metro.adpter;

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
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.custom.TimerTextView;
import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.itpics.bankcard_manager.CreditIDCard_ChangeBankCard;
import enfc.metro.itpics.check_number_password.CreditIDCard_CheckNumberPW;
import enfc.metro.itpics.speedy_pay.CreditIDCard_SpeedyPay;
import enfc.metro.itpics.trading_records.CreditIDCard_SaleDetail;
import enfc.metro.itpics.traffic_card_list.Contract_TrafficCardList;
import enfc.metro.main.util.EventBusUtil;
import enfc.metro.model.EventBus_LoginSuccess;
import enfc.metro.model.ITPICS_TrafficCardListResponseModel;
import enfc.metro.tools.BankCardInfo;
import enfc.metro.tools.DeviceInfo;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.SplitString;
import enfc.metro.tools.WindowManagers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CreditIDCard_TrafficCardManagerAdapter extends BaseAdapter {

    private LayoutInflater mInflater;// 动态布局映射
    /**
     * Row views keyed by list position. getView adds an entry the first time a position is drawn
     * and reuses it after that, instead of the recycled convertView. Nothing here removes entries,
     * so each row view lives as long as the adapter.
     */
    private Map<Integer, Object> listViewItems = new HashMap<>();// 创建一个Map

    /**
     * Presenter that receives the activation and nickname-change requests made from the dialogs.
     */
    private Contract_TrafficCardList.Presenter P_InterF;

    /**
     * Most recent activation confirmation dialog; its button listeners dismiss whichever dialog
     * this field holds when they run.
     */
    private MaterialDialog MDialog;
    /**
     * Held by reference, not copied, so changes the caller makes to the list show up once the
     * adapter is notified.
     */
    private ArrayList<ITPICS_TrafficCardListResponseModel.ResDataBean> Datas;
    private Context context;
    private Activity activity;
    private MyApplication application;
    /**
     * Shared across getView calls and reassigned from the row's tag each time, so it only reflects
     * the row currently being bound.
     */
    private ViewHolder holder;// ViewHolder

    public CreditIDCard_TrafficCardManagerAdapter(Activity activity, Context context, ArrayList<ITPICS_TrafficCardListResponseModel.ResDataBean> trafficCardArrayList, Contract_TrafficCardList.Presenter P) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.activity = activity;
        this.Datas = trafficCardArrayList;
        this.P_InterF = P;
        // The cast throws ClassCastException unless the app's Application class is MyApplication.
        application = (MyApplication) context.getApplicationContext();
    }

    @Override
    public int getCount() {
        // One row per card record; an empty list yields no rows.
        return Datas.size();
    }

    @Override
    public Object getItem(int position) {
        return Datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item ID, so IDs follow list order rather than the card.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankCardInfo bankCardInfo = new BankCardInfo();
        // The position cache is checked instead of convertView. A position drawn before gets its
        // own saved row back, so timer and visibility state carry over between calls, and every
        // status branch below must set each view it depends on.
        if (listViewItems.containsKey(position)) {
            convertView = (View) listViewItems.get(position);
        } else {
            int Layout = R.layout.i_item_idcard_trans;
            convertView = mInflater.inflate(Layout, null);
            holder = new ViewHolder();

            holder.I_Item_T_CardLayout = convertView.findViewById(R.id.I_Item_T_CardLayout);
            holder.I_Item_T_CardNum = convertView.findViewById(R.id.I_Item_T_CardNum);
            holder.I_Item_T_BankIcon = convertView.findViewById(R.id.I_Item_T_BankIcon);
            holder.I_Item_T_BankName = convertView.findViewById(R.id.I_Item_T_BankName);
            holder.I_Item_T_BankNum = convertView.findViewById(R.id.I_Item_T_BankNum);
            holder.I_Item_T_CardStatus = convertView.findViewById(R.id.I_Item_T_CardStatus);
            holder.I_Item_T_CardManager = convertView.findViewById(R.id.I_Item_T_CardManager);
            holder.I_Item_T_CardNick = convertView.findViewById(R.id.I_Item_T_CardNick);
            holder.I_Item_T_CardSaleDetail = convertView.findViewById(R.id.I_Item_T_CardSaleDetail);
            holder.I_Item_T_UnOperate = convertView.findViewById(R.id.I_Item_T_UnOperate);
            holder.I_Item_T_CardTopBG = convertView.findViewById(R.id.I_Item_T_CardTopBG);

            holder.I_Item_T_CDTime = convertView.findViewById(R.id.I_Item_T_CDTime);
            // The holder is stored as the tag so a cached row recovers its view references without
            // more findViewById calls.
            convertView.setTag(holder);
            listViewItems.put(position, convertView);
        }
        holder = (ViewHolder) convertView.getTag();

        // Card height is 23% of the window height, truncated by the int cast: for a 1920-pixel
        // window, 1920 × 0.23 = 441.6, giving 441.
        int windowHeight = WindowManagers.WindowMessage((Activity) context).windowHeight;
        FrameLayout.LayoutParams params_Item = (FrameLayout.LayoutParams) holder.I_Item_T_CardLayout.getLayoutParams();
        params_Item.height = (int) (windowHeight * 0.23);
        holder.I_Item_T_CardLayout.setLayoutParams(params_Item);//使设置好的布局参数应用到控件
        String num = SplitString.SString(Datas.get(position).getCardNum(), 4);
        holder.I_Item_T_CardNum.setText(num);

        //设置银行卡数据

        bankCardInfo.getTransCard_BankLogo_TopBG(Datas.get(position).getBankFlag());
        // The bank name is read right after the lookup that fills BankCardName, and the icon
        // resource right after the second lookup; both use the same BankCardInfo instance.
        holder.I_Item_T_BankName.setText(bankCardInfo.BankCardName);

        bankCardInfo.getTransCard_BankLogo_Small(Datas.get(position).getBankFlag());
        holder.I_Item_T_BankIcon.setImageResource(bankCardInfo.ImageRes);
        // Name and icon are bound but then set INVISIBLE, so they still take up their space in the
        // layout.
        holder.I_Item_T_BankName.setVisibility(View.INVISIBLE);
        holder.I_Item_T_BankIcon.setVisibility(View.INVISIBLE);

        // WaitTime is in seconds and is converted to milliseconds, so "90" becomes 90000; an empty
        // string leaves cdTime null.
        Long cdTime = null;
        if (!"".equals(Datas.get(position).getWaitTime())) {
            cdTime = Long.valueOf(Datas.get(position).getWaitTime()) * 1000;
        }

        // Each branch sets visibility for the views it shows or hides, because a cached row keeps
        // the state from its last binding. Statuses 02, 06, 07 and 09 show the countdown.
        String CardStatus = Datas.get(position).getCardStatus();
        if (CardStatus.equals("00")) {//未激活：按钮：【立即激活】info：未激活
            holder.I_Item_T_CDTime.setVisibility(View.GONE);
            holder.I_Item_T_UnOperate.setVisibility(View.GONE);
            holder.I_Item_T_CardSaleDetail.setVisibility(View.GONE);
            holder.I_Item_T_CardStatus.setVisibility(View.VISIBLE);
            holder.I_Item_T_CardStatus.setText("• 未激活");

            holder.I_Item_T_CardManager.setVisibility(View.VISIBLE);
            holder.I_Item_T_CardManager.setText("立即激活");
        } else if (CardStatus.equals("01")) {//已激活：按钮：【管理】info：不显示
            holder.I_Item_T_CDTime.setVisibility(View.GONE);
            holder.I_Item_T_UnOperate.setVisibility(View.GONE);
            holder.I_Item_T_CardSaleDetail.setVisibility(View.VISIBLE);
            holder.I_Item_T_CardManager.setVisibility(View.VISIBLE);

            holder.I_Item_T_CardManager.setText("管理");
            holder.I_Item_T_CardStatus.setVisibility(View.GONE);
        } else if (CardStatus.equals("02")) {//注销中：按钮：-，info：倒计时
            // Cancellation in progress hides the manage button but keeps the sale-detail button.
            // The 06, 07 and 09 waiting states hide both.
            holder.I_Item_T_CardManager.setVisibility(View.GONE);
            holder.I_Item_T_CDTime.setVisibility(View.VISIBLE);
            holder.I_Item_T_UnOperate.setVisibility(View.VISIBLE);

            holder.I_Item_T_CardSaleDetail.setVisibility(View.VISIBLE);

            holder.I_Item_T_CardStatus.setVisibility(View.VISIBLE);
            holder.I_Item_T_CardStatus.setText("• 注销中");

            holder.I_Item_T_CDTime.setTime(cdTime);
            // beginRun is called only when isRun reports false, so rebinding a cached row updates
            // the time without starting the timer a second time.
            if (!holder.I_Item_T_CDTime.isRun()) {
                holder.I_Item_T_CDTime.beginRun();
            }
        } else if (CardStatus.equals("03")) {//已挂失：按钮：【解除挂失】info：已挂失
            holder.I_Item_T_CDTime.setVisibility(View.GONE);
            holder.I_Item_T_UnOperate.setVisibility(View.GONE);
            holder.I_Item_T_CardSaleDetail.setVisibility(View.VISIBLE);
            holder.I_Item_T_CardManager.setVisibility(View.VISIBLE);

            holder.I_Item_T_CardManager.setText("解除挂失");
            holder.I_Item_T_CardStatus.setVisibility(View.VISIBLE);
            holder.I_Item_T_CardStatus.setText("• 已挂失");
        } else if (CardStatus.equals("04") || CardStatus.equals("05")) {//已欠费：按钮：【立即缴费】info：已欠费
            holder.I_Item_T_CDTime.setVisibility(View.GONE);
            holder.I_Item_T_UnOperate.setVisibility(View.GONE);
            holder.I_Item_T_CardSaleDetail.setVisibility(View.VISIBLE);
            holder.I_Item_T_CardManager.setVisibility(View.VISIBLE);

            holder.I_Item_T_CardManager.setText("立即缴费");
            holder.I_Item_T_CardStatus.setVisibility(View.VISIBLE);
            holder.I_Item_T_CardStatus.setText("• 已欠费");
        } else if (CardStatus.equals("06")) {//挂失中：按钮：-，info：倒计时并显示挂失中
            holder.I_Item_T_CDTime.setVisibility(View.VISIBLE);
            holder.I_Item_T_CDTime.setTime(cdTime);
            if (!holder.I_Item_T_CDTime.isRun()) {
                holder.I_Item_T_CDTime.beginRun();
            }

            holder.I_Item_T_CardStatus.setVisibility(View.VISIBLE);
            holder.I_Item_T_CardStatus.setText("• 挂失中");

            holder.I_Item_T_CardManager.setVisibility(View.GONE);
            holder.I_Item_T_CardSaleDetail.setVisibility(View.GONE);
            holder.I_Item_T_UnOperate.setVisibility(View.VISIBLE);
        } else if (CardStatus.equals("07")) {//解挂中：按钮：-，info：倒计时并显示解除挂失中
            holder.I_Item_T_CDTime.setVisibility(View.VISIBLE);
            holder.I_Item_T_CDTime.setTime(cdTime);
            if (!holder.I_Item_T_CDTime.isRun()) {
                holder.I_Item_T_CDTime.beginRun();
            }
            holder.I_Item_T_CardStatus.setVisibility(View.VISIBLE);
            holder.I_Item_T_CardStatus.setText("• 解除挂失中");

            holder.I_Item_T_CardManager.setVisibility(View.GONE);
            holder.I_Item_T_CardSaleDetail.setVisibility(View.GONE);
            holder.I_Item_T_UnOperate.setVisibility(View.VISIBLE);
        } else if (CardStatus.equals("09")) {//缴费中：按钮：-，info：倒计时并显示缴费中
            holder.I_Item_T_CDTime.setVisibility(View.VISIBLE);
            holder.I_Item_T_CDTime.setTime(cdTime);
            if (!holder.I_Item_T_CDTime.isRun()) {
                holder.I_Item_T_CDTime.beginRun();
            }
            holder.I_Item_T_CardStatus.setVisibility(View.VISIBLE);
            holder.I_Item_T_CardStatus.setText("• 缴费中");

            holder.I_Item_T_CardManager.setVisibility(View.GONE);
            holder.I_Item_T_CardSaleDetail.setVisibility(View.GONE);
            holder.I_Item_T_UnOperate.setVisibility(View.VISIBLE);
        } else if (CardStatus.equals("10")) {//可删卡：按钮：【删除卡片】info：可删卡
            holder.I_Item_T_CDTime.setVisibility(View.GONE);
            holder.I_Item_T_UnOperate.setVisibility(View.GONE);
            holder.I_Item_T_CardSaleDetail.setVisibility(View.VISIBLE);
            holder.I_Item_T_CardManager.setVisibility(View.VISIBLE);

            holder.I_Item_T_CardManager.setText("删除卡片");
            holder.I_Item_T_CardStatus.setVisibility(View.VISIBLE);
            holder.I_Item_T_CardStatus.setText("• 可删卡");
        } else if (CardStatus.equals("11")) {
            // Status 11 posts a login-success event and touches none of the row's views, so the
            // row keeps whatever its layout or last binding showed. Every getView call for such a
            // row posts the event again.
            EventBusUtil.postEvent(new EventBus_LoginSuccess());
        } else {
            // Any unlisted code, such as 08, hides both buttons and the countdown and shows the
            // raw code after the unknown-status label.
            holder.I_Item_T_CDTime.setVisibility(View.GONE);
            holder.I_Item_T_UnOperate.setVisibility(View.VISIBLE);
            holder.I_Item_T_CardSaleDetail.setVisibility(View.GONE);
            holder.I_Item_T_CardManager.setVisibility(View.GONE);

            holder.I_Item_T_CardStatus.setVisibility(View.VISIBLE);
            holder.I_Item_T_CardStatus.setText("未知状态" + Datas.get(position).getCardStatus());
        }

        // 设置点击事件，点击之后进入点击界面
        holder.I_Item_T_CardManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on each bind and captures this position and status. The
                // card's type and ID go into static MyApplication fields before any branch, so
                // they are set even when the status has no action.
                MyApplication.CurrentOperateCardType = Datas.get(position).getCardType();
                MyApplication.CurrentOperateCardID = Datas.get(position).getCardID();
                if (CardStatus.equals("00")) {
                    // Each click creates a new dialog that replaces MDialog. Confirming dismisses
                    // it and asks the presenter to run do_payCardFree for this card's ID.
                    MDialog = new MaterialDialog(context);
                    MDialog.setMessage("确定要激活吗？")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    MDialog.dismiss();

                                    P_InterF.do_payCardFree(Datas.get(position).getCardID());
                                }
                            })
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MDialog.dismiss();
                                }
                            })
                            .show();
                } else if (CardStatus.equals("01")) {
                    // Active cards open the bottom action sheet, and the status passed in decides
                    // which actions it lists.
                    showDialog((Activity) activity, (Context) context, Datas.get(position).getCardStatus(), position);
                } else if (CardStatus.equals("03")) {
                    // Statuses 03 and 10 open the same screen and differ only in the Operate
                    // extra: 166 here and 170 below.
                    activity.startActivity(new Intent(context, CreditIDCard_CheckNumberPW.class)
                            .putExtra("Operate", 166));
                } else if (CardStatus.equals("04") || CardStatus.equals("05")) {
                    // Overdue cards, status 04 or 05, open the payment screen with the linked bank
                    // card number and the traffic card ID.
                    activity.startActivity(new Intent(context, CreditIDCard_SpeedyPay.class)
                            .putExtra("BankCardNum", Datas.get(position).getBankCardNum())
                            .putExtra("TrafficCardID", Datas.get(position).getCardID()));
                } else if (CardStatus.equals("10")) {
                    activity.startActivity(new Intent(context, CreditIDCard_CheckNumberPW.class)
                            .putExtra("Operate", 170));
                }

            }
        });

        holder.I_Item_T_CardSaleDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty nickname falls back to the card number in the CardNick extra.
                String CardNick = Datas.get(position).getCardNick();
                if (CardNick.equals("")) {
                    CardNick = Datas.get(position).getCardNum();
                }
                // Card types 03 and 04 pass the linked bank ID and number. Type 07 passes empty
                // strings for both, and any other type opens nothing.
                if (Datas.get(position).getCardType().equals("03") || Datas.get(position).getCardType().equals("04")) {
                    context.startActivity(new Intent(context, CreditIDCard_SaleDetail.class)
                            .putExtra("CardID", Datas.get(position).getCardID())
                            .putExtra("CardNick", CardNick)
                            .putExtra("CardBankId", Datas.get(position).getBankId())
                            .putExtra("CardBankNum", Datas.get(position).getBankCardNum())
                            .putExtra("CardBalance", Datas.get(position).getAccountBalance())
                            .putExtra("CardBankFlag", Datas.get(position).getBankFlag())
                    );
                } else {
                    if (Datas.get(position).getCardType().equals("07")) {
                        context.startActivity(new Intent(context, CreditIDCard_SaleDetail.class)
                                .putExtra("CardID", Datas.get(position).getCardID())
                                .putExtra("CardNick", CardNick)
                                .putExtra("CardBankId", "")
                                .putExtra("CardBankNum", "")
                                .putExtra("CardBalance", Datas.get(position).getAccountBalance())
                                .putExtra("CardBankFlag", Datas.get(position).getBankFlag())
                        );
                    }
                }
            }
        });
        // With no nickname, the row shows the device brand, while the sale-detail extra uses the
        // card number.
        if (Datas.get(position).getCardNick().isEmpty()) {
            holder.I_Item_T_CardNick.setText(DeviceInfo.Device_BRAND());
        } else {
            holder.I_Item_T_CardNick.setText(Datas.get(position).getCardNick());
        }

        return convertView;
    }

    /**
     * View references found once per inflated row and kept as that row's tag.
     */
    private final class ViewHolder {
        LinearLayout I_Item_T_CardLayout;//整个布局
        LinearLayout I_Item_T_CardTopBG;
        ImageView I_Item_T_BankIcon;
        TextView I_Item_T_CardNum;
        TextView I_Item_T_BankName;
        TextView I_Item_T_BankNum;
        TextView I_Item_T_CardStatus;
        Button I_Item_T_CardManager;
        TextView I_Item_T_CardNick;
        Button I_Item_T_CardSaleDetail;
        TextView I_Item_T_UnOperate;

        TimerTextView I_Item_T_CDTime;
    }

    /**
     * Shows a bottom-anchored action sheet for the card at CurItemPosition. Only status 01 adds
     * entries, so for any other status the list stays empty and only the cancel button does
     * anything.
     */
    private void showDialog(Activity activity, Context context, String CardStatus, int CurItemPosition) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // The dialog is shown before its window is configured, because an AlertDialog installs its
        // own content when first shown. The later setContentView call then replaces that content.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.dialog_slide_bottom);
        window.setGravity(Gravity.BOTTOM); //可以设置显示的位置
        // A ColorDrawable created without a color is transparent, so only the custom layout's own
        // background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        window.setContentView(R.layout.dialog_card_manager);

        Button CancelBtn = (Button) window.findViewById(R.id.dialog_bottom_cancel_Btn);
        CancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        ListView listView = (ListView) window.findViewById(R.id.List_DialogCardManager);
        ArrayList<String> DialogListDatas = new ArrayList<>();
        // The adapter is bound to the list while it is still empty; notifyDataSetChanged then
        // makes the ListView pick up the four entries added below.
        DialogCardManagerAdapter adapter = new DialogCardManagerAdapter(context, DialogListDatas);
        listView.setAdapter(adapter);
        if (CardStatus.equals("01")) {
            DialogListDatas.add("修改昵称");
            DialogListDatas.add("挂失");
            DialogListDatas.add("注销");
            DialogListDatas.add("更换支付方式");
            adapter.notifyDataSetChanged();
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.cancel();
                //根据不同的标识选择性的跳转
                String itemName = DialogListDatas.get(position);
                // Actions are matched by label text, so renaming an entry means changing both the
                // add call above and the comparison here. The card's type and ID are stored again
                // in MyApplication before any branch runs.
                MyApplication.CurrentOperateCardType = Datas.get(CurItemPosition).getCardType();
                MyApplication.CurrentOperateCardID = Datas.get(CurItemPosition).getCardID();
                if (itemName.equals("修改昵称")) {//修改昵称
                    showChangeNickNameDialog(context, Datas.get(CurItemPosition).getCardID());
                } else if (itemName.equals("挂失")) {//挂失
                    // Report-loss and cancellation both open CreditIDCard_CheckNumberPW and are
                    // told apart only by Operate 165 and 167.
                    context.startActivity(new Intent(context, CreditIDCard_CheckNumberPW.class)
                            .putExtra("Operate", 165));
                } else if (itemName.equals("注销")) {//注销
                    context.startActivity(new Intent(context, CreditIDCard_CheckNumberPW.class)
                            .putExtra("Operate", 167));
                } else if (itemName.equals("更换支付方式")) {//更换支付方式（也叫更换银行卡）
                    // Changing the payment method passes the card's current bank ID as
                    // CurBankCardId.
                    context.startActivity(new Intent(context, CreditIDCard_ChangeBankCard.class)
                            .putExtra("CurBankCardId", Datas.get(CurItemPosition).getBankId()));
                }
            }
        });
    }

    /**
     * Shows a centered dialog for entering a new nickname for cardID and sends a non-blank entry
     * to the presenter.
     */
    public void showChangeNickNameDialog(Context context, String cardID) {
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window take input-method focus, so the
        // EditText can bring up the soft keyboard that the next line asks to keep visible.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);//设置输入法显示模式
        window.setContentView(R.layout.dialog_change_nickname);

        EditText editText = window.findViewById(R.id.Dialog_ChangeNickName_Edit_NewNickName);

        ImageButton CloseBtn = (ImageButton) window.findViewById(R.id.Dialog_ChangeNickName_Btn_Close);
        CloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        Button OKBtn = (Button) window.findViewById(R.id.Dialog_ChangeNickName_Btn_OK);
        OKBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces are stripped before the length check, so an entry of only spaces shows
                // the empty-name toast. The value sent is the raw text, so " A " keeps its spaces.
                // The toast casts context to Activity, and the dialog closes before the presenter
                // call.
                if (editText.getText().toString().replace(" ", "").trim().length() < 1) {
                    ShowToast.showToast((Activity) context, "昵称不能为空");
                } else {
                    dialog.cancel();
                    P_InterF.setTrafficCardNickName(cardID, editText.getText().toString());
                }
            }
        });
    }

}
