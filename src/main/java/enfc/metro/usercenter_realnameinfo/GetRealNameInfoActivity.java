/*
 * Shows the user's real-name details, meaning a name and an ID card number. onCreate inflates the
 * layout, binds the two text views, builds a presenter for this activity and GetRealNameInfoModel,
 * and then asks it for the data. The presenter answers through getRealNameInfoResult, which fills
 * the views or shows a toast. The views must be bound before the request is made, because the
 * result callback writes to them.
 */
package enfc.metro.usercenter_realnameinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.UserUtil;
import enfc.metro.toolview.CustomProgressDialog;

@NBSInstrumented
public class GetRealNameInfoActivity extends BaseAppCompatActivity implements View.OnClickListener, GetRealNameInfoView,TraceFieldInterface
{
    private TextView tvRealName;
    private TextView tvCardNum;

    private GetRealNameInfoPresenter presenter;

    private CustomProgressDialog progressDialog=null;//提示框

    private void initToolbar()
    {
    }

    private void initViews()
    {
        tvRealName= (TextView) findViewById(R.id.tvRealName);
        tvCardNum= (TextView) findViewById(R.id.tvCardNum);
    }

    private void initPresenter()
    {
        presenter=new GetRealNameInfoPresenter();
        // Hands the presenter this activity as its view and GetRealNameInfoModel as the model
        // class it works with.
        presenter.init(this,GetRealNameInfoModel.class,true);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_information);

        initToolbar();

        initViews();

        initPresenter();

        // The request is issued once for each onCreate, after the views and presenter exist.
        presenter.getRealNameInfo();
    }


    @Override
    public void onClick(View v)
    {

    }

    @Override
    public void startLoading()
    {

    }

    @Override
    public void stopLoading(boolean isSucceeded, String returnInfo)
    {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }


    @Override
    public void getRealNameInfoResult(boolean isHasIDCardinfo, String errorInfo)
    {
        // The text comes from UserUtil.userName and UserUtil.idCardNum, not from the callback
        // arguments, so those static fields must already be filled when a success arrives. On
        // failure, errorInfo is shown as a toast.
        if(isHasIDCardinfo==true)
        {
            tvRealName.setText(UserUtil.userName);
            tvCardNum.setText(UserUtil.idCardNum);
        }
        else
        {
            ShowToast.showToast(this, errorInfo);
        }
    }
}
