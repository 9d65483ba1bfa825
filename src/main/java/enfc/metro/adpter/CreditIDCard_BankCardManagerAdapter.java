/*
 * Feeds a list of bank cards as card-style rows showing bank art, discount text, the masked number
 * and how many transit cards are linked. Each position is inflated once and cached. Every getView
 * call rebinds it fully, including a fresh delete listener that captures that call's position.
 * Tapping delete opens a MaterialDialog. Confirming sets CreditIDCard_BankCardList.isInitiative
 * and asks the presenter given to the constructor to delete that card by bank id, while the
 * negative button only closes the dialog. The context must be an Activity, and the application
 * object must be a MyApplication.
 */
package enfc.metro.adpter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.itpics.bankcard_manager.Contract_BankCardManager;
import enfc.metro.itpics.bankcard_manager.CreditIDCard_BankCardList;
import enfc.metro.model.ITPCS_BankCardListResponseModel;
import enfc.metro.net.Logger;
import enfc.metro.tools.BankCardInfo;
import enfc.metro.tools.WindowManagers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CreditIDCard_BankCardManagerAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * Package-private like P_InterF, so listener classes in this package can reach the list and
     * the presenter through the adapter.
     */
    ArrayList<ITPCS_BankCardListResponseModel.ResDataBean> Datas;
    private Context context;
    /**
     * Inflated rows keyed by position and never removed here. Each is reused for its position,
     * which is why all of its content is set again on every bind.
     */
    private Map<Integer, Object> listViewItems = new HashMap<>();
    private ViewHolder holder;
    Contract_BankCardManager.Presenter P_InterF;
    private MyApplication application;

    /*
    * 初始化LayoutInflater
    * */
    public CreditIDCard_BankCardManagerAdapter(Context context, ArrayList<ITPCS_BankCardListResponseModel.ResDataBean> bankCardArrayList, Contract_BankCardManager.Presenter p_InterF) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        Datas = bankCardArrayList;
        // Throws ClassCastException unless the application object is a MyApplication.
        application= (MyApplication) context.getApplicationContext();
        P_InterF=p_InterF;
    }

    public int getCount() {
        return Datas.size();
    }

    public Object getItem(int position) {
        return Datas.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        final BankCardInfo bankCardInfo = new BankCardInfo();

        View view;
        ViewHolder holder;
        if (listViewItems.containsKey(position)) {
            view = (View) listViewItems.get(position);
        } else {
            holder=new ViewHolder();
            view = mInflater.inflate(R.layout.i_item_card_bank, null);
            holder.I_Item_B_Layout= (LinearLayout) view.findViewById(R.id.I_Item_B_Layout);
            holder.I_Item_B_ICON= (ImageView) view.findViewById(R.id.I_Item_B_ICON);
            holder.I_Item_B_CardName= (TextView) view.findViewById(R.id.I_Item_B_CardName);
            holder. I_Item_B_ConNum= (TextView) view.findViewById(R.id.I_Item_B_ConNum);
            holder.I_Item_B_CardNum= (TextView) view.findViewById(R.id.I_Item_B_CardNum);
            holder.I_Item_B_Delet= (Button) view.findViewById(R.id.I_Item_B_Delet);
            holder.I_Item_B_Discount= (TextView) view.findViewById(R.id.I_Item_B_Discount);
            holder.I_Item_B_relevanceInfo= (Button) view.findViewById(R.id.I_Item_B_relevanceInfo);
            view.setTag(holder);
            listViewItems.put(position, view);
        }
        // Read from the tag on both paths, so the local holder is filled whether the row was just
        // inflated or came from the cache.
        holder = (ViewHolder)view.getTag();

        // The cast requires an Activity context. The row is 23% of the window height; for example,
        // 2000 gives (int)(2000 * 0.23) = 460 pixels.
        int windowHeight = WindowManagers.WindowMessage((Activity) context).windowHeight;
        FrameLayout.LayoutParams params_Item = (FrameLayout.LayoutParams) holder.I_Item_B_Layout.getLayoutParams();
        params_Item.height = (int) (windowHeight * 0.23); //必须在FrameLayout里面的两个参数里面新建
        holder.I_Item_B_Layout.setLayoutParams(params_Item);
        //新型银行卡背景
        bankCardInfo.getBankCardBackground(Datas.get(position).getBankFlag());
        // ImageRes is read right after each lookup, since the background and the logo are both
        // read back through that single field.
        holder.I_Item_B_Layout.setBackgroundResource(bankCardInfo.ImageRes);

        //小ICON
        bankCardInfo.getBankCardLogo_Big(Datas.get(position).getBankFlag());
        holder.I_Item_B_ICON.setImageResource(bankCardInfo.ImageRes);

        //银行卡名称
        holder.I_Item_B_CardName.setText(bankCardInfo.BankCardName);

        //银行卡折扣
        holder.I_Item_B_Discount.setText(Datas.get(position).getBankDiscount());

        //银行卡号
        int count = Datas.get(position).getBankCardNum().length();
        // Keeps only the last four characters, so the number needs at least four; one ending in
        // 4321 shows as "**** **** **** **** 4321".
        holder.I_Item_B_CardNum.setText("**** **** **** **** " + Datas.get(position).getBankCardNum().substring(count - 4, count));

        //关联了X张交通卡 或者 未关联交通卡
        if (Datas.get(position).getBankBindCardList() != null) {
            Logger.d("关联卡数组:"+Datas.get(position).getNumOfCard());
            if (!"0".equals(Datas.get(position).getNumOfCard() )) {
                holder.I_Item_B_ConNum.setText("关联了" + Datas.get(position).getNumOfCard() + "张交通卡");
                holder.I_Item_B_relevanceInfo.setVisibility(View.VISIBLE);
            }else {
                holder.I_Item_B_ConNum.setText("未关联交通卡");
                // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
                // shift between the linked and unlinked cases.
                holder.I_Item_B_relevanceInfo.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.I_Item_B_ConNum.setText("未关联交通卡");
            holder.I_Item_B_relevanceInfo.setVisibility(View.INVISIBLE);
        }


        // A new listener is attached on each bind, so the final position it captures matches this
        // call's position even when the view came from the cache.
        holder.I_Item_B_Delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final MaterialDialog materialDialog = new MaterialDialog(context);
                materialDialog.setTitle("提示")
                        .setMessage("取消绑定即删除此银行卡，确认取消绑定吗？")
                        .setPositiveButton("取消绑定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                materialDialog.dismiss();
                                //取消绑定的交易
                                CreditIDCard_BankCardList.isInitiative=true;
                                // The bank id is looked up in Datas at the moment of the tap, not
                                // when the row was bound.
                                P_InterF.deleteBankCard(Datas.get(position).getBankId());
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                materialDialog.dismiss();
                            }
                        }).show();

            }
        });

        holder.I_Item_B_relevanceInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        return view;
    }

    /**
     * Holds a row's child views so each findViewById runs only once, when the row is inflated.
     */
    private class ViewHolder {
        LinearLayout I_Item_B_Layout;//布局
        TextView I_Item_B_CardName;
        TextView I_Item_B_Discount;//优惠信息
        TextView I_Item_B_CardNum;
        TextView I_Item_B_ConNum;
        Button I_Item_B_relevanceInfo;
        ImageView I_Item_B_ICON;//银行图标
        Button I_Item_B_Delet;
    }
}
