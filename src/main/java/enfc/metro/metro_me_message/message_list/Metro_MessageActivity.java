package enfc.metro.metro_me_message.message_list;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.metro_me_message.adapter.Me_MessList_RecycleViewAdapter;
import enfc.metro.metro_me_message.message_detailed.Metro_MessageDetailedActivity;
import enfc.metro.metro_me_message.model.MessageListResponseModel;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.tools.ShowToast;

import java.util.ArrayList;

/**
 * The user's messages ("me" tab): pull down to refresh, scroll past the end for the next page, a
 * row opens its detail (an unread one loses its dot and is marked read), its delete button (shown
 * when the row is swiped) deletes it and the list is loaded again.
 */
@NBSInstrumented
public class Metro_MessageActivity extends BaseAppCompatActivity implements Contract_Message.View,
        MobileCar_RecycleViewItemClickListener, TraceFieldInterface {

    /** This app's product code, as the update check's appType. */
    private static final String PRODUCT = "1";
    /** How long the "loading" footer shows before the next page is asked for. */
    static final long LOAD_MORE_DELAY_MS = 500;

    final ArrayList<MessageListResponseModel.ResDataBean> listDatas = new ArrayList<>();
    private Contract_Message.Presenter P_InterF;
    Me_MessList_RecycleViewAdapter adapter;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayoutManager linearLayoutManager;
    final Handler handler = new Handler();
    /** A next page is asked for and its reply not yet in. */
    boolean isLoading;
    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_message);
        initToolbar((Toolbar) find(R.id.toolbar), R.drawable.ic_arrow_back_white_24dp, getString(R.string.message_title), true);
        progressDialog = new CustomProgressDialog(this);

        RecyclerView recyclerView = find(R.id.Me_Message_RecyclerView);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new Me_MessList_RecycleViewAdapter(this, listDatas);
        adapter.setOnItemListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new Metro_MessageActivity$2(this));
        swipeRefreshLayout = find(R.id.Me_Message_SwipeRefresh);
        swipeRefreshLayout.setOnRefreshListener(new Metro_MessageActivity$1(this));

        P_InterF = new P_MessageList(this);
        refreshCardList();
    }

    /** The first page again: the read dots taken off stand for the rows as they were. */
    @Override
    public void refreshCardList() {
        swipeRefreshLayout.setRefreshing(true);
        adapter.clearReMoveList();
        P_InterF.getMessageList(PRODUCT, listDatas, M_MessageList.OPTION_REFRESH);
    }

    /** The page after the rows shown. */
    void loadMore() {
        P_InterF.getMessageList(PRODUCT, listDatas, M_MessageList.OPTION_MORE);
    }

    @Override
    public void onItemClick(View view, int position) {
        MessageListResponseModel.ResDataBean mess = listDatas.get(position);
        if (view.getId() == R.id.Item_Me_Message_Delete) {
            P_InterF.operateMess(mess.getMessId(), M_MessageList.VIEW_TYPE_DELETE);
            return;
        }
        if (M_MessageList.UNREAD.equals(mess.getReadFlag())) {
            adapter.deleteDot(position);
            P_InterF.operateMess(mess.getMessId(), M_MessageList.VIEW_TYPE_READ);
        }
        startActivity(new Intent(this, Metro_MessageDetailedActivity.class)
                .putExtra("messId", mess.getMessId())
                .putExtra("messSubType", mess.getMessSubType())
                .putExtra("title", mess.getTitle())
                .putExtra("time", mess.getMessDate() + " " + mess.getMessTime())
                .putExtra("content", mess.getContent())
                .putExtra("addition", mess.getAddition()));
    }

    @Override
    public void showToast(String msg) {
        ShowToast.showToast(this, msg);
    }

    @Override
    public void startProgressDialog() {
        progressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void adapterNotifyChange() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void stopSwipeRefreshing() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void stopSwipeLoading() {
        isLoading = false;
        adapter.setLoadingFoot(false);
    }
}
