/*
 * Feeds a list view of bank cards drawn as card-style rows, each with a radio button that is
 * checked only for the card whose bank id equals curentCardId. The list passed to the constructor
 * is kept by reference, and every getView call rebinds a row from it. Each position gets one
 * inflated row, which is cached and handed back for that position on later calls. Callers pick the
 * marked card with setCurentCardId, which makes the list rebind. The context must be an Activity,
 * because row height comes from its window.
 */
package enfc.metro.adpter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.model.ITPCS_BankCardListResponseModel;
import enfc.metro.net.Logger;
import enfc.metro.tools.BankCardInfo;
import enfc.metro.tools.WindowManagers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CreditIDCard_BankCardChangeAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private ArrayList<ITPCS_BankCardListResponseModel.ResDataBean> Datas;
    private Context context;
    /**
     * Inflated rows keyed by position. Entries are never removed in this class, so the same view
     * object serves a position for the adapter's lifetime.
     */
    private Map<Integer, Object> listViewItems = new HashMap<Integer, Object>();
    private ViewHolder holder;
    private FrameLayout.LayoutParams params_Item;

    /**
     * 唯一确认被绑定的银行卡
     */
    private String curentCardId;
    HashMap<String, Boolean> states = new HashMap<String, Boolean>();
    private int mSelect = -1;//选中项
    /*
    * 初始化LayoutInflater
    * */
    public CreditIDCard_BankCardChangeAdapter(Context context, ArrayList<ITPCS_BankCardListResponseModel.ResDataBean> bankCardArrayList) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        Datas = bankCardArrayList;

    }

    /**
     * Stores the id that each row's bank id is compared against, then calls notifyDataSetChanged
     * so the rows rebind and the check moves to the matching row. Passing null or an empty string
     * unchecks every row.
     */
    public void setCurentCardId(String id) {
        this.curentCardId = id;
        Logger.e(curentCardId);
        notifyDataSetChanged();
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
        if (listViewItems.containsKey(position)) {
            view = (View) listViewItems.get(position);
        } else {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.i_item_card_bank_bind, null);
            holder.I_Item_B_Layout = (LinearLayout) view.findViewById(R.id.I_Item_B_Layout);
            holder.I_Item_B_ICON = (ImageView) view.findViewById(R.id.I_Item_B_ICON);
            holder.I_Item_B_CardName = (TextView) view.findViewById(R.id.I_Item_B_CardName);
            holder.I_Item_B_CardNum = (TextView) view.findViewById(R.id.I_Item_B_CardNum);
            holder.radioButton = (RadioButton) view.findViewById(R.id.radioButton);
            view.setTag(holder);
            listViewItems.put(position, view);
        }
        // Read back from the tag on both paths, so the shared holder field always points at the
        // row now being bound.
        holder = (ViewHolder) view.getTag();

        // The cast throws ClassCastException unless the adapter was built with an Activity
        // context.
        int windowHeight = WindowManagers.WindowMessage((Activity) context).windowHeight;

        params_Item = (FrameLayout.LayoutParams) holder.I_Item_B_Layout.getLayoutParams();
        // For example, a window height of 1920 gives 1920 * 0.23 = 441.6, which is truncated to a
        // 441-pixel row.
        params_Item.height = (int) (windowHeight * 0.23); //必须在FrameLayout里面的两个参数里面新建
        holder.I_Item_B_Layout.setLayoutParams(params_Item);

        //设置状态
        String devId = Datas.get(position).getBankId();
        // The emptiness test is needed because TextUtils.equals treats two nulls as equal. Without
        // it, a null id would check a row whose bank id is also null. Both branches set the state
        // because a cached row keeps its last check. Example: an id of "A" with rows "A" and "B"
        // checks only the first row.
        if(!TextUtils.isEmpty(curentCardId)&&TextUtils.equals(curentCardId, devId)) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }

        //新型银行卡背景
        bankCardInfo.getBankCardBackground(Datas.get(position).getBankFlag());
        // ImageRes is read straight after each lookup, because both lookups are read back through
        // that one field.
        holder.I_Item_B_Layout.setBackgroundResource(bankCardInfo.ImageRes);

        //小ICON
        bankCardInfo.getBankCardLogo_Big(Datas.get(position).getBankFlag());
        holder.I_Item_B_ICON.setImageResource(bankCardInfo.ImageRes);

        holder.I_Item_B_CardName.setText(bankCardInfo.BankCardName);

        int count = Datas.get(position).getBankCardNum().length();
        // Shows only the last four characters, so the number must have at least four. For example,
        // a 16-digit number ending in 7890 gives count 16 and substring(12, 16) = "7890", shown as
        // "**** **** **** **** 7890".
        holder.I_Item_B_CardNum.setText("**** **** **** **** " + Datas.get(position).getBankCardNum().substring(count - 4, count));

        return view;
    }

    public final class ViewHolder {
        public LinearLayout I_Item_B_Layout;//布局

        public ImageView I_Item_B_ICON;//银行图标
        public TextView I_Item_B_CardName;//银行卡名称
        public TextView I_Item_B_CardNum;//银行卡号
        public RadioButton radioButton;

    }
}
