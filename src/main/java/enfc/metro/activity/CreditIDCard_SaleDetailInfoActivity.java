package enfc.metro.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * 二维码闸机刷卡
 */
@NBSInstrumented
public class CreditIDCard_SaleDetailInfoActivity extends BaseAppCompatActivity implements TraceFieldInterface {
  /**
   * Public, like the fields below, so code outside this class can read and set them directly.
   */
  public Toolbar toolbar;
  //交易时间
  public TextView CreditIDCard_SaleDetailInfo_OrderNum;
  public TextView CreditIDCard_SaleDetailInfo_startStation;
  public TextView CreditIDCard_SaleDetailInfo_endStation;
  //交易渠道
  public TextView CreditIDCard_SaleDetailInfo_deductChannel;
  //交易状态
  public TextView CreditIDCard_SaleDetailInfo_deductStatus;
  //票价
  public TextView CreditIDCard_SaleDetailInfo_tranAmount;
  //优惠折扣
  public TextView CreditIDCard_SaleDetailInfo_discountedTotalAmount;
  //实际扣款
  public TextView CreditIDCard_SaleDetailInfo_realAmount;
  //节省金额
  public TextView CreditIDCard_SaleDetailInfo_SaveMoney;

  /**
   * Raw values for the TextViews above, one per field. Amounts are kept as strings, so any
   * arithmetic needs parsing first.
   */
  public String _OrderNum;
  public String _startStation;
  public String _endStation;
  public String _deductChannel;
  public String _deductStatus;
  public String _tranAmount;
  public String _discountedTotalAmount;
  public String _realAmount;
  public String _SaveMoney;

  /**
   * Extra values with no matching TextView field here.
   */
  public String _accumulateConsumeAmount;
  public String _outTime;
  public String _intTime;
  public String _EndTime;

  static {
    fixHelper.fixfunc(new int[]{7066, 7067, 7068, 7069, 7070, 7071, 7072});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override protected native void onCreate(Bundle savedInstanceState);

  @Override public native void onStart();

  @Override public native void onPostCreate(Bundle savedInstanceState);

  @Override public native void onPostResume();

  @Override public native void onStop();

  /**
   * 简写findViewById
   */
  public native <T> T $(int id);

  //初始化View
  private native void initView();
}
