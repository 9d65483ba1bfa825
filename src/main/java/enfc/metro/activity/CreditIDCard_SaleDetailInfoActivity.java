/*
 * onCreate copies the extras into the underscore fields before calling initView, because initView
 * binds each view and fills it from those fields in the same pass. The withTime and money helpers
 * decide what a missing value shows.
 */
package enfc.metro.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;

/**
 * 二维码闸机刷卡: a trip's detail. Its opener passes each value as a String extra named as the field
 * without its underscore ("OrderNum", "startStation", "intTime", ...); the page shows them as given,
 * the amounts after ￥ and each station with its time.
 */
@NBSInstrumented
public class CreditIDCard_SaleDetailInfoActivity extends BaseAppCompatActivity implements TraceFieldInterface {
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
   * These hold the extras as passed and are set once in onCreate.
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

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_creditidcard_saledetailinfo);
    Intent intent = getIntent();
    // getStringExtra gives null for an absent key. Such nulls stay in the fields and reach the
    // helpers or setText unchanged.
    _OrderNum = intent.getStringExtra("OrderNum");
    _startStation = intent.getStringExtra("startStation");
    _endStation = intent.getStringExtra("endStation");
    _deductChannel = intent.getStringExtra("deductChannel");
    _deductStatus = intent.getStringExtra("deductStatus");
    _tranAmount = intent.getStringExtra("tranAmount");
    _discountedTotalAmount = intent.getStringExtra("discountedTotalAmount");
    _realAmount = intent.getStringExtra("realAmount");
    _SaveMoney = intent.getStringExtra("SaveMoney");
    _accumulateConsumeAmount = intent.getStringExtra("accumulateConsumeAmount");
    _outTime = intent.getStringExtra("outTime");
    _intTime = intent.getStringExtra("intTime");
    _EndTime = intent.getStringExtra("EndTime");
    initView();
  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
  }

  @Override public void onPostResume() {
    super.onPostResume();
  }

  @Override public void onStop() {
    super.onStop();
  }

  /**
   * 简写findViewById
   */
  public <T> T $(int id) {
    // Unchecked cast, with T inferred from the assignment target. A view of another type throws
    // ClassCastException at the caller's assignment, and an unknown id gives null.
    return (T) findViewById(id);
  }

  //初始化View
  private void initView() {
    toolbar = $(R.id.toolbar);
    initToolbar(toolbar, R.drawable.ic_arrow_back_white_24dp, getString(R.string.sale_detail_title), false);
    toolbar.setNavigationOnClickListener(new CreditIDCard_SaleDetailInfoActivity$1(this));
    CreditIDCard_SaleDetailInfo_OrderNum = $(R.id.CreditIDCard_SaleDetailInfo_OrderNum);
    CreditIDCard_SaleDetailInfo_startStation = $(R.id.CreditIDCard_SaleDetailInfo_startStation);
    CreditIDCard_SaleDetailInfo_endStation = $(R.id.CreditIDCard_SaleDetailInfo_endStation);
    CreditIDCard_SaleDetailInfo_deductChannel = $(R.id.CreditIDCard_SaleDetailInfo_deductChannel);
    CreditIDCard_SaleDetailInfo_deductStatus = $(R.id.CreditIDCard_SaleDetailInfo_deductStatus);
    CreditIDCard_SaleDetailInfo_tranAmount = $(R.id.CreditIDCard_SaleDetailInfo_tranAmount);
    CreditIDCard_SaleDetailInfo_discountedTotalAmount = $(R.id.CreditIDCard_SaleDetailInfo_discountedTotalAmount);
    CreditIDCard_SaleDetailInfo_realAmount = $(R.id.CreditIDCard_SaleDetailInfo_realAmount);
    CreditIDCard_SaleDetailInfo_SaveMoney = $(R.id.CreditIDCard_SaleDetailInfo_SaveMoney);
    CreditIDCard_SaleDetailInfo_OrderNum.setText(_OrderNum);
    // The start station pairs with the entry time intTime, and the end station with the exit time
    // outTime.
    CreditIDCard_SaleDetailInfo_startStation.setText(withTime(_startStation, _intTime));
    CreditIDCard_SaleDetailInfo_endStation.setText(withTime(_endStation, _outTime));
    CreditIDCard_SaleDetailInfo_deductChannel.setText(_deductChannel);
    CreditIDCard_SaleDetailInfo_deductStatus.setText(_deductStatus);
    CreditIDCard_SaleDetailInfo_tranAmount.setText(money(_tranAmount));
    CreditIDCard_SaleDetailInfo_discountedTotalAmount.setText(money(_discountedTotalAmount));
    CreditIDCard_SaleDetailInfo_realAmount.setText(money(_realAmount));
    CreditIDCard_SaleDetailInfo_SaveMoney.setText(money(_SaveMoney));
  }

  private static String withTime(String station, String time) {
    // Returns station unchanged when either part is null, so a null station stays null and a
    // missing time shows the station alone. Otherwise two spaces join the parts, so "A" and
    // "08:15" give "A  08:15".
    return station == null || time == null ? station : station + "  " + time;
  }

  private static String money(String amount) {
    // A null amount shows as empty text rather than a bare ￥, and "2.50" becomes "￥2.50". There is
    // no rounding or number check, so the string appears exactly as passed.
    return amount == null ? "" : "￥" + amount;
  }
}
