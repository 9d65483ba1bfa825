/*
 * Pages through one card's transactions by month. onCreate asks for the months, the month reply
 * picks the first month through showMonth, and refreshCardList clears records and asks for rows
 * from 0. Later pages ask from records.size() and append to the same records list the adapter
 * shows, until an empty page sets loadedAll. onRefresh and onLoad read monthID and loadedAll to
 * decide what to request.
 */
package enfc.metro.itpics.trading_records;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.adpter.CreditIDCard_CardPayDetailAdapter;
import enfc.metro.adpter.MonthListAdapter;
import enfc.metro.custom.SwipeRefreshView;
import enfc.metro.itpics.ItpicsBaseActivity;
import enfc.metro.main.util.UrlUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.model.ITPICS_TransRecordsResponseModel;
import enfc.metro.model._MonthResponseModel;
import enfc.metro.tools.WindowManagers;

import java.util.ArrayList;

/**
 * 交易记录: a card's transactions month by month (extras CardID, CardNick, CardBankNum, CardBalance).
 * The months with transactions come first and the newest is shown; tapping the month lists the
 * others. Pulling down reloads the month, scrolling to its end loads the next page.
 */
public class CreditIDCard_SaleDetail extends ItpicsBaseActivity implements Contract_TradingRecords.View,
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, SwipeRefreshView.OnLoadListener {

    private Contract_TradingRecords.Presenter P_InterF;
    private final ArrayList<_MonthResponseModel.ResDataBean> months = new ArrayList<>();
    private final ArrayList<ITPICS_TransRecordsResponseModel.ResDataBean> records = new ArrayList<>();
    private CreditIDCard_CardPayDetailAdapter adapter;
    private SwipeRefreshView SaleDetail_Swipe;
    private TextView SaleDetail_Month;
    private PopupWindow monthPopup;
    private String cardID;
    private String monthID;
    private int windowHeight;
    /** The last page came back empty: nothing more to load in this month. */
    private boolean loadedAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate; both replies come back as HttpModel events in
        // onEventMainThread.
        needEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creditidcard_saledetail);
        initToolbar(find(R.id.toolbar), R.drawable.ic_arrow_back_white_24dp, getIntent().getStringExtra("CardNick"), true);
        cardID = getIntent().getStringExtra("CardID");
        ((TextView) find(R.id.SaleDetail_Balance)).setText("余额：￥" + getIntent().getStringExtra("CardBalance"));
        ((TextView) find(R.id.SaleDetail_BankCardNum)).setText(getIntent().getStringExtra("CardBankNum"));
        SaleDetail_Month = find(R.id.SaleDetail_Month);
        SaleDetail_Month.setOnClickListener(this);
        SaleDetail_Swipe = find(R.id.SaleDetail_Swipe);
        SaleDetail_Swipe.setOnRefreshListener(this);
        SaleDetail_Swipe.setOnLoadListener(this);
        windowHeight = WindowManagers.WindowMessage(this).windowHeight;
        // The adapter shows records itself, so every change below edits that list in place and
        // then notifies.
        adapter = new CreditIDCard_CardPayDetailAdapter(this, records, windowHeight, 0);
        ((ListView) find(R.id.SaleDetail_List)).setAdapter(adapter);
        P_InterF = new P_TradingRecords(this);
        P_InterF.getMonthList();
    }

    public void onEventMainThread(HttpModel event) {
        if (UrlUtil.ITPICS_MONTH.equals(event.getUrl())) {
            stopProgressDialog();
            // A month reply can also answer a pull-down, because onRefresh asks for months while
            // no month is chosen.
            stopSwipeRefreshing();
            _MonthResponseModel reply = (_MonthResponseModel) event.getModel();
            if (reply == null || !"0000".equals(reply.getResCode())) {
                showToast(reply == null ? "网络异常" : reply.getResMessage());
            } else if (reply.getResData() != null && reply.getResData().size() > 0) {
                months.clear();
                months.addAll(reply.getResData());
                showMonth(months.get(0).getLineId());
            } else {
                // monthID stays null here, so a pull-down asks for the months again and onLoad
                // loads nothing.
                SaleDetail_Month.setText("暂无交易记录");
            }
        } else if (UrlUtil.ITPICS_TRANSRECORDS.equals(event.getUrl())) {
            // A page can answer either a refresh or a load, so both indicators are stopped.
            stopSwipeRefreshing();
            stopSwipeLoading();
            ITPICS_TransRecordsResponseModel reply = (ITPICS_TransRecordsResponseModel) event.getModel();
            if (reply == null || !"0000".equals(reply.getResCode())) {
                showToast(reply == null ? "网络异常" : reply.getResMessage());
            } else if (reply.getResData() != null) {
                // An empty page ends paging for this month: for example, after 40 rows a request
                // from 40 that returns 0 rows sets loadedAll, and later scrolls stop at once.
                loadedAll = reply.getResData().isEmpty();
                records.addAll(reply.getResData());
                adapterNotifyChange();
            }
        }
    }

    /**
     * Each month change starts over at the first page of that month.
     */
    private void showMonth(String month) {
        monthID = month;
        SaleDetail_Month.setText(month + " ▼");
        refreshCardList();
    }

    /** The month list under the month. */
    @Override
    public void onClick(View v) {
        // Before the month list arrives there is nothing to choose, so no popup opens.
        if (months.isEmpty()) {
            return;
        }
        ListView list = new ListView(this);
        list.setAdapter(new MonthListAdapter(this, months, windowHeight, 0));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                monthPopup.dismiss();
                showMonth(months.get(position).getLineId());
            }
        });
        // A new list and popup are built on every tap, so they show the current months.
        monthPopup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        monthPopup.showAsDropDown(SaleDetail_Month);
    }

    @Override
    public void onRefresh() {
        if (monthID == null) {
            P_InterF.getMonthList();
        } else {
            refreshCardList();
        }
    }

    @Override
    public void onLoad() {
        if (monthID == null || loadedAll) {
            stopSwipeLoading();
        } else {
            // The third argument is the count of rows already shown, 0 on a refresh; with 20 rows
            // loaded the next page is asked from 20.
            P_InterF.getTradingRecords(cardID, monthID, records.size());
        }
    }

    @Override
    public void refreshCardList() {
        // Old rows are dropped and loadedAll is reset before the request, so the new month's first
        // page does not land after another month's rows.
        records.clear();
        loadedAll = false;
        adapterNotifyChange();
        P_InterF.getTradingRecords(cardID, monthID, 0);
    }

    @Override
    public void adapterNotifyChange() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void stopSwipeRefreshing() {
        SaleDetail_Swipe.setRefreshStatus(false);
    }

    @Override
    public void stopSwipeLoading() {
        SaleDetail_Swipe.setLoading(false);
    }
}
