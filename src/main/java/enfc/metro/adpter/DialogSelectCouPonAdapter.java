/*
 * Renders coupon choices for a selection popup. getView inflates one row per position, caches it
 * in listViewItems, and keeps its three TextViews in a ViewHodler tag. On every call it fills them
 * from the SelectCouPonModel at that position: the giver's name, an HTML-coloured amount line, and
 * the usage rule with its expiry date.
 */
package enfc.metro.adpter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.model.SelectCouPonModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DialogSelectCouPonAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private ArrayList<SelectCouPonModel> SelectCouPonDatas;
    /**
     * Shared across rows and reassigned from the row's tag on each getView call before use.
     */
    private ViewHodler holder;
    /**
     * Row cache keyed by position; once a position is inflated its View is returned again, and
     * convertView is not consulted.
     */
    Map<Integer, Object> listViewItems = new HashMap<>();
    private Context context;

    public DialogSelectCouPonAdapter(Context context,
                                     ArrayList<SelectCouPonModel> SelectCouPonDatas) {
        this.context = context;
        this.SelectCouPonDatas = SelectCouPonDatas;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return SelectCouPonDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return SelectCouPonDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View mView;
        if (listViewItems.containsKey(position)) {
            mView = (View) listViewItems.get(position);
        } else {
            mView = mInflater.inflate(R.layout.item_pop_select_coupon, null);
            holder = new ViewHodler();

            holder.Item_Pop_Select_Tv_Name = (TextView) mView
                    .findViewById(R.id.Item_Pop_Select_Tv_Name);
            holder.Item_Pop_Select_Tv_Des = (TextView) mView
                    .findViewById(R.id.Item_Pop_Select_Tv_Des);
            holder.Item_Pop_Select_Tv_RuleAndTime = (TextView) mView
                    .findViewById(R.id.Item_Pop_Select_Tv_RuleAndTime);

            mView.setTag(holder);
            listViewItems.put(position, mView);
        }
        holder = (ViewHodler) mView.getTag();

        holder.Item_Pop_Select_Tv_Name
                .setText(SelectCouPonDatas.get(position).CouPon_FromUser);
        // The amount is wrapped in a font tag so Html.fromHtml renders it orange: an amount of 5
        // reads 赠送的5元优惠券 with only the 5 coloured, and the leading tab indents the line.
        String Str_Amount = "<font color='#FE9B00'>"
                + SelectCouPonDatas.get(position).CouPon_Amount + "</font>";
        holder.Item_Pop_Select_Tv_Des.setText(Html
                .fromHtml("\t赠送的" + Str_Amount + "元优惠券"));
        // Rule and end date join around a fixed separator, so rule R and date D give "R,有效期至D"; a
        // null field prints as the text null through string concatenation.
        holder.Item_Pop_Select_Tv_RuleAndTime.setText(SelectCouPonDatas
                .get(position).CouPon_UserRule
                + ",有效期至"
                + SelectCouPonDatas.get(position).CouPon_EndDate);

        return mView;
    }

    private final class ViewHodler {
        TextView Item_Pop_Select_Tv_Name;
        TextView Item_Pop_Select_Tv_Des;
        TextView Item_Pop_Select_Tv_RuleAndTime;
    }
}
