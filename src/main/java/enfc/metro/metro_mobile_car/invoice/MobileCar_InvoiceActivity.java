/*
 * Requests go out through P_InterF, and their replies come back to onEventMainThread as HttpModel
 * events, told apart by URL. PageNum is the shared paging state. A successful page advances it,
 * and refreshCardList sets it back to 1. Page 1 replaces mDatas, and later pages are appended.
 * More and isLoading gate the scroll listener that asks for further pages. invoiceDialog is only
 * set between a tap on a row and the dialog closing, and an issue reply that arrives while it is
 * null is dropped.
 */
package enfc.metro.metro_mobile_car.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.main.util.UrlUtil;
import enfc.metro.metro_mobile_car.electronic_invoice.MobileCar_Electronic_InvoiceActivity;
import enfc.metro.metro_mobile_car.invoice.model.InvoiceListResponseModel;
import enfc.metro.metro_mobile_car.invoice.utils.InvoiceDialog;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.Invoice_RecycleViewAdapter;
import enfc.metro.metro_mobile_car.utils_recycle.adapter.MobileCar_RecycleViewItemClickListener;
import enfc.metro.model.HttpModel;
import enfc.metro.model.VoidResponseModel;
import enfc.metro.tools.ShowToast;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 车票发票中心, the View of P_Invoice, which the "me" tab's 发票 opens: the user's rides whose fare was
 * taken, ten a page (/RBPS/InvoiceList, PageNum from 1; pull to reload, scroll to the end for the
 * next page). A ride not yet invoiced opens InvoiceDialog: its details, the confirmation, then the
 * invoice (/RBPS/Invoice) issued or failed (a network error may be tried again). The title bar's
 * 电子发票 opens the electronic invoice of chosen rides.
 */
public class MobileCar_InvoiceActivity extends BaseAppCompatActivity implements Contract_Invoice.View,
        MobileCar_RecycleViewItemClickListener, InvoiceDialog.InvoiceDialogItemClickListener {
    /**
     * A reply with fewer rows than this ends paging.
     */
    private static final int PAGE = 10;

    Contract_Invoice.Presenter P_InterF;
    /** The page asked next. */
    int PageNum = 1;
    /**
     * Set by the scroll listener when it asks for a page, and cleared by stopSwipeLoading when any
     * list reply arrives.
     */
    boolean isLoading;
    /** A full page came last: there may be more. */
    boolean More;
    final Handler handler = new Handler();
    SwipeRefreshLayout swipeRefreshView;
    Invoice_RecycleViewAdapter mAdapter;
    private final ArrayList<InvoiceListResponseModel.ResDataBean> mDatas = new ArrayList<>();
    private View Invoice_Layout_Nothing;
    private CustomProgressDialog progressDialog;
    private InvoiceDialog invoiceDialog;
    /**
     * The ride the open dialog is for; confirming and retrying both send its exit hash and amount.
     */
    private InvoiceListResponseModel.ResDataBean invoiceBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        needEventBus = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        initToolbar((Toolbar) find(R.id.toolbar), R.drawable.icon_arrow_back, "车票发票中心", true);
        ((View) find(R.id.Invoice_ElecInvoice)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MobileCar_InvoiceActivity.this, MobileCar_Electronic_InvoiceActivity.class));
            }
        });
        Invoice_Layout_Nothing = find(R.id.Invoice_Layout_Nothing);
        swipeRefreshView = find(R.id.swipeRefreshView);
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshCardList();
            }
        });
        RecyclerView recyclerView = find(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new Invoice_RecycleViewAdapter(this, mDatas);
        mAdapter.setOnItemListener(this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new MobileCar_InvoiceActivity$3(this));
        P_InterF = new P_Invoice(this);
        P_InterF.startProgressDialog();
        P_InterF.getInvoiceList(PageNum);
    }

    public void onEventMainThread(HttpModel event) {
        if (UrlUtil.INVOICELIST.equals(event.getUrl())) {
            // Every list reply, failed or not, ends all three spinners and clears isLoading, so a
            // failed page can be asked for again.
            P_InterF.stopProgressDialog();
            P_InterF.stopSwipeRefreshing();
            P_InterF.stopSwipeLoading();
            InvoiceListResponseModel reply = (InvoiceListResponseModel) event.getModel();
            // No model at all counts as a network error.
            if (reply == null) {
                P_InterF.showToast("网络异常");
            } else if ("0000".equals(reply.getResCode())) {
                List<InvoiceListResponseModel.ResDataBean> page = reply.getResData();
                // PageNum still holds the page just answered: 1 means a reload, whose rows replace
                // the old ones.
                if (PageNum == 1) {
                    mDatas.clear();
                }
                mDatas.addAll(page);
                // Example: 10 rows keep More true and move PageNum from 1 to 2. 7 rows set More
                // false, so scrolling asks for no further page.
                More = page.size() == PAGE;
                PageNum++;
                // The empty placeholder shows only when no row is left after merging.
                Invoice_Layout_Nothing.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
                P_InterF.adapterNotifyChange();
            } else {
                P_InterF.showToast(reply.getResMessage());
            }
        } else if (UrlUtil.GET_INVOICE.equals(event.getUrl()) && invoiceDialog != null) {
            VoidResponseModel reply = (VoidResponseModel) event.getModel();
            if (reply == null) {
                // 0 when no model came, 1 when the server answered with a code other than 0000.
                invoiceDialog.doIncoiceFail(0);
            } else if ("0000".equals(reply.getResCode())) {
                invoiceDialog.doInvoiceSuccess();
                // The issued ride's state has changed, so the list is loaded again from page 1.
                refreshCardList();
            } else {
                invoiceDialog.doIncoiceFail(1);
            }
        }
    }

    /** A ride not yet invoiced opens the invoice dialog on its details. */
    @Override
    public void onItemClick(View view, int position) {
        // A stale position or a ride already invoiced opens nothing.
        if (position < 0 || position >= mDatas.size() || mDatas.get(position).isInvoiced()) {
            return;
        }
        invoiceBean = mDatas.get(position);
        invoiceDialog = new InvoiceDialog(this, invoiceBean, this);
        invoiceDialog.show();
    }

    /** The dialog's buttons: on to the confirmation, issue (or try again), or close. */
    @Override
    public void clickListener(View view) {
        switch (view.getId()) {
            case R.id.Invoice_Dialog_Main1_Content_Bottom_Btn_GetInvoice:
                invoiceDialog.twoStep();
                break;
            case R.id.Invoice_Dialog_Main2_Content_Bottom_BtnOk:
                invoiceDialog.doInvoice();
                P_InterF.getInvoice(invoiceBean.getExitHashValue(), invoiceBean.getTranAmount());
                break;
            case R.id.Invoice_Dialog_Main4_Content_Bottom_Fail_Btn_Refresh:
                invoiceDialog.repeatRefresh();
                P_InterF.getInvoice(invoiceBean.getExitHashValue(), invoiceBean.getTranAmount());
                break;
            default:
                // Any other button closes the dialog. Clearing the field makes a late issue reply
                // be ignored.
                invoiceDialog.dismiss();
                invoiceDialog = null;
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ShowToast.showToast(this, msg);
    }

    @Override
    public void startProgressDialog() {
        // Made on first show and dropped on stop, so a stop without a start does nothing.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void stopSwipeRefreshing() {
        swipeRefreshView.setRefreshing(false);
    }

    @Override
    public void stopSwipeLoading() {
        isLoading = false;
        mAdapter.setLoadingFoot(false);
    }

    /** The list again from its first page. */
    @Override
    public void refreshCardList() {
        // The rows stay on screen until page 1's reply replaces them, and no progress dialog is
        // shown here.
        PageNum = 1;
        P_InterF.getInvoiceList(PageNum);
    }

    @Override
    public void adapterNotifyChange() {
        mAdapter.notifyDataSetChanged();
    }
}
