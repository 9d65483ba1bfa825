/*
 * Shows the user's linked bank cards and lets them start adding another. onPostCreate builds the
 * presenter and fires the first list request. Replies come back as HttpModel events, which are
 * received only between onStart and onStop. Every reply closes the progress dialog. The static
 * isInitiative flag records whether the last list reply had cards, and onPostResume refetches only
 * when it is true. The add button opens a dialog whose own button launches
 * CreditCard_CardAssociated.
 */
package enfc.metro.itpics.bankcard_manager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.google.common.eventbus.Subscribe;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import de.greenrobot.event.EventBus;
import enfc.metro.R;
import enfc.metro.adpter.CreditIDCard_BankCardManagerAdapter;
import enfc.metro.application.MyApplication;
import enfc.metro.custom.dialog.MaterialDialog;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.main.util.UrlUtil;
import enfc.metro.model.HttpModel;
import enfc.metro.model.ITPCS_BankCardListResponseModel;
import enfc.metro.model.VoidResponseModel;
import enfc.metro.net.Logger;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户已关联银行卡列表
 */
@NBSInstrumented
public class CreditIDCard_BankCardList extends BaseAppCompatActivity implements Contract_BankCardManager.View,
        View.OnClickListener {

    /**
     * Created in initView during onPostCreate, which the framework runs before onPostResume, so
     * the resume refetch always finds it set.
     */
    private P_BankCardManager P_InterF;
    private Button Dialog_Btn_CreditIDCard_BankCardManager_AddBankCard;
    private ListView List_CreditCard_BankCardManager;

    private MyApplication application;
    private CreditIDCard_BankCardManagerAdapter adapter;
    /**
     * Assigned only when Btn_Add is clicked; the add-card success branch dismisses it.
     */
    private MaterialDialog MDialog;
    /**
     * Null whenever no dialog is showing, because stopProgressDialog clears it and the next start
     * builds a fresh one.
     */
    private CustomProgressDialog progressDialog = null;
    /**
     * One backing list, cleared and refilled on each non-empty list reply.
     */
    private ArrayList<ITPCS_BankCardListResponseModel.ResDataBean> bankCardList = new ArrayList<>();

    /**
     * Static, so the value carries over to later instances of this activity: true after a list
     * reply with cards, false after an empty one.
     */
    public static boolean isInitiative = false;

    /**
     * 按 id 查找控件并转换为所需类型
     */
    @SuppressWarnings("unchecked")
    public <T> T $(int id) {
        return (T) findViewById(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creditcard_banklist);
        // The layout's Toolbar, set up in onPostCreate, takes the place of the hidden action bar.
        getSupportActionBar().hide();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // initView must run before the Toolbar code, and it also issues the first getBankCardList
        // request.
        initView();
        Toolbar toolbar = $(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.str_CreditIDCard_BankCardManager_toolbar_title));
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // The refetch on resume happens only when cards were last known to exist, because an empty
        // reply finishes the activity.
        if (isInitiative) {
            P_InterF.getBankCardList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so replies that arrive while stopped are not
        // handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        P_InterF = new P_BankCardManager(this);
        application = (MyApplication) CreditIDCard_BankCardList.this.getApplication();
        List_CreditCard_BankCardManager = (ListView) this.findViewById(R.id.List_CreditCard_BankCardManager);
        findViewById(R.id.Btn_Add).setOnClickListener(this);
        application.addActivity(this);
        P_InterF.getBankCardList();
    }

    @Subscribe
    public void onEventMainThread(HttpModel event) {
        if (event == null)
            return;
        // Holds the reply model for the add, code and delete branches, or null when the model has
        // another type; those branches tell requests apart by URL.
        VoidResponseModel reply = event.getModel() instanceof VoidResponseModel ? (VoidResponseModel) event.getModel() : null;
        // "0000" is the success code; the list reply is matched by its type before any of the URL
        // checks.
        if (event.getModel() instanceof ITPCS_BankCardListResponseModel && "0000".equals(((ITPCS_BankCardListResponseModel) event.getModel()).getResCode())) {
            Logger.print("Service: " + event.getUrl() + "  成功返回数据 ");
            ITPCS_BankCardListResponseModel bkclrm = (ITPCS_BankCardListResponseModel) event.getModel();
            // 已绑定银行卡
            List<ITPCS_BankCardListResponseModel.ResDataBean> resDataBeen = bkclrm.getResData();
            // A null or empty card list sets the flag false, shows a toast and closes the screen.
            if (resDataBeen != null && resDataBeen.size() > 0) {
                bankCardList.clear();
                isInitiative = true;// 有银行卡
                for (ITPCS_BankCardListResponseModel.ResDataBean temp : resDataBeen) {
                    bankCardList.add(temp);
                }
                // A new adapter is built on every refresh and given the presenter along with the
                // list.
                adapter = new CreditIDCard_BankCardManagerAdapter(this, bankCardList, P_InterF);
                List_CreditCard_BankCardManager.setAdapter(adapter);
            } else {
                isInitiative = false; // 无银行卡
                showToast("还没有绑定银行卡, 请绑定后操作.");
                this.finish();
            }
        } else if (reply != null && "0000".equals(reply.getResCode()) && UrlUtil.ITPICS_ADD_BANKCARD.equals(event.getUrl())) {
            Logger.print("Service: " + event.getUrl() + "  成功返回数据 ");
            showToast("银行已添加到绑定卡列表");
            P_InterF.getBankCardList();
            // Assumes the add dialog was opened, since MDialog is set only by the Btn_Add click.
            MDialog.dismiss();
        } else if (reply != null && "0000".equals(reply.getResCode()) && UrlUtil.ITPICS_MESSCODE.equals(event.getUrl())) {
            Logger.print("Service: " + event.getUrl() + "  成功返回数据 ");
            showToast("验证码已发送到手机中, 请注意查收并输入.");
        } else if (reply != null && "0000".equals(reply.getResCode()) && UrlUtil.ITPICS_DELETE_BANKCARD.equals(event.getUrl())) {
            showToast("已取消绑定");
            P_InterF.getBankCardList();
        } else {
            // Message choice on failure: the reply's own message, else the list model's message,
            // else a generic network error. For example, a list reply with code "1001" shows its
            // resMessage.
            Logger.print("Service: " + event.getUrl() + "  返回 " + event.getHttpCode());
            if (reply != null) {
                showToast(reply.getResMessage());
            } else if (event.getModel() instanceof ITPCS_BankCardListResponseModel) {
                showToast(((ITPCS_BankCardListResponseModel) event.getModel()).getResMessage());
            } else {
                showToast("网络异常");
            }
        }
        // Reached on every path, including failures and the finish() branch, so the spinner never
        // outlives the reply.
        stopProgressDialog();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startProgressDialog() {
        // Built lazily and cancelable; show() reuses the instance if it already exists.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this).setMessage("正在提交请求...");
            progressDialog.setCancelable(true);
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
    public void showAddBankCardDialog(String userType, String messType) {
        Intent intent = new Intent(CreditIDCard_BankCardList.this, CreditCard_CardAssociated.class);
        intent.putExtra("BINDINGTYPE", "0");
        intent.putExtra("USERTYPE", userType);
        intent.putExtra("RANTYPE", messType);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Btn_Add:
                // A new dialog is built on each click. Its button is bound to this same listener,
                // so the second case handles it.
                MDialog = new MaterialDialog(CreditIDCard_BankCardList.this);
                LayoutInflater inflater = LayoutInflater.from(CreditIDCard_BankCardList.this);
                View view = inflater.inflate(R.layout.creditcard_manager_addbank_dialog, null);
                MDialog.setContentView(view).setBackButton(true).show();
                Dialog_Btn_CreditIDCard_BankCardManager_AddBankCard
                        = (Button) view.findViewById(R.id.Dialog_Btn_CreditIDCard_BankCardManager_AddBankCard);
                Dialog_Btn_CreditIDCard_BankCardManager_AddBankCard.setOnClickListener(this);
                break;
            case R.id.Dialog_Btn_CreditIDCard_BankCardManager_AddBankCard:
                showAddBankCardDialog("1", "1");
                break;

        }
    }

}
