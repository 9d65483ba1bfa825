/*
 * Follows the same flow as the pay-channel card dialog, but for ICBCCardListResponseBean.ResData
 * entries. The caller's cards and a final add-card row are shown in a list, the cancel views
 * dismiss it, and a tap closes the dialog and reports to the listener. Instead of the entry
 * itself, the listener gets the card's pay-channel type, its pay-channel ID and the display name
 * that MobileCar_CODE.channelName derives from that type.
 */
package enfc.metro.metro_mobile_car.utils_bankcardlist_dialog;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.metro_mobile_car.utils.MobileCar_CODE;
import enfc.metro.metro_mobile_car.utils_password_board.BaseDialog;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.BankCardDialog_RecycleViewAdapter_MISS;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.RecyclerViewItemData;
import enfc.metro.metro_mobile_car.utils_recycle.decoration.FloatingItemDecoration;
import enfc.metro.miss.miss_paychanel.ICBCCardListResponseBean;

import java.util.ArrayList;

/**
 * 自定义底部或者中间显示的对话框，切记在使用的时候手动调用  dialog.show()才可以显示
 */
public class BankCardListDialog_MISS extends BaseDialog implements MobileCar_RecycleViewItemClickListener {
    private Context mContext;

    //外界传递过来的银行卡列表
    private ArrayList<ICBCCardListResponseBean.ResData> mBankCardDatas = new ArrayList<>();
    //RecycleView
    private RecyclerView mRecyclerView;
    private LinearLayoutManager linearLayoutManager;
    private BankCardDialog_RecycleViewAdapter_MISS mAdapter;

    private LinearLayout Dialog_BankList_LayoutMain,Dialog_BankList_LayoutTitle,Dialog_BankList_LayoutCancel;
    private TextView Dialog_BankList_TextCancel;
    private FloatingItemDecoration floatingItemDecoration;


    //外部获取点击事件的接口实例
    private BankDialogItemClickListener listener;

    static {
        fixHelper.fixfunc(new int[]{6027, 6028, 6029});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public interface BankDialogItemClickListener {
        /**
         * position is 0-based over the cards and then the add row. All three strings are null for
         * the add row.
         */
        public void clickListener(int position, String cardType, String bankId,String bankName);
    }

    /**
     * 在构造函数中传递过来相应的数据和接口引用
     * @param context
     */
    public BankCardListDialog_MISS(Context context, BankDialogItemClickListener listener, ArrayList<ICBCCardListResponseBean.ResData> mBankCardDatas) {
        super(context);
        this.mContext=context;
        this.listener= listener;
        // The caller's list is kept by reference. It fills the adapter once in onCreate and is
        // indexed again in onItemClick, so it should not change while the dialog is open.
        this.mBankCardDatas=mBankCardDatas;
    }

    /**
     * A card hands its type, channel id and name to the listener, the add row (after the cards)
     * nulls; the list closes.
     */
    @Override
    public void onItemClick(View v, int position) {
        // A negative position, such as RecyclerView's NO_POSITION (-1), is ignored and leaves the
        // dialog open.
        if (position < 0) {
            return;
        }
        dismiss();
        // Indexes below size() are cards, and index size() is the add row, which yields null.
        ICBCCardListResponseBean.ResData card = position < mBankCardDatas.size() ? mBankCardDatas.get(position) : null;
        // For example, a card of type "11" sends "11", its channel ID and "工商银行储蓄卡". An unknown
        // type "99" sends the name "未知支付方式99", and the add row sends three nulls.
        listener.clickListener(position, card == null ? null : card.getPayChannelType(),
                card == null ? null : card.getPayChannelID(), card == null ? null : MobileCar_CODE.channelName(card.getPayChannelType()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bankcard_list);
        Dialog_BankList_LayoutMain = findViewById(R.id.Dialog_BankList_LayoutMain);
        Dialog_BankList_LayoutTitle = findViewById(R.id.Dialog_BankList_LayoutTitle);
        Dialog_BankList_LayoutCancel = findViewById(R.id.Dialog_BankList_LayoutCancel);
        Dialog_BankList_TextCancel = findViewById(R.id.Dialog_BankList_TextCancel);
        Dialog_BankList_LayoutCancel.setOnClickListener(new BankCardListDialog_MISS$1(this));
        Dialog_BankList_TextCancel.setOnClickListener(new BankCardListDialog_MISS$2(this));
        mRecyclerView = findViewById(R.id.Dialog_BankList_RecyclerView);
        linearLayoutManager = new LinearLayoutManager(mContext);
        // The layout manager is set before the adapter, which addDatas attaches last.
        mRecyclerView.setLayoutManager(linearLayoutManager);
        addDatas();
    }

    //初始化适配器和recycleView的数据内容
    private void addDatas() {
        mAdapter = new BankCardDialog_RecycleViewAdapter_MISS(mContext);
        for (ICBCCardListResponseBean.ResData card : mBankCardDatas) {
            mAdapter.getData().add(new RecyclerViewItemData(card, BankCardDialog_RecycleViewAdapter_MISS.ITEM_TYPE.ITEM_TYPE_BANKCARDLIST.ordinal()));
        }
        // Appending this row last keeps card positions equal to list indexes, which onItemClick
        // relies on. With an empty list it is the only row, at 0.
        mAdapter.getData().add(new RecyclerViewItemData(null, BankCardDialog_RecycleViewAdapter_MISS.ITEM_TYPE.ITEM_TYPE_ADDNEWBANKCARD.ordinal()));
        mAdapter.setOnItemListener(this);
        floatingItemDecoration = new FloatingItemDecoration(mContext);
        mRecyclerView.addItemDecoration(floatingItemDecoration);
        mRecyclerView.setAdapter(mAdapter);
    }
}
