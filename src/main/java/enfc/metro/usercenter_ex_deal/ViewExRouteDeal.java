/*
 * Screen for supplementing an exception trip record. onCreate takes the record from the Intent
 * extra "exitTicketBean", and InitView fills the entry and exit station, date, hour and minute
 * fields from it, choosing defaults by status "11" and by whether inst and ta are present.
 * Stations come back from SearchStationActivity. Times come from a slot list,
 * DateTimePickDialogUtil, or an hour/minute wheel whose picks pass through mHour and mMinute in
 * the separate listener classes. Submitting validates the form and builds a fare query in
 * startSearch, then asks for confirmation before filling ExRouteDealBean for PreExRouteDeal.
 * PreExRouteDeal is given this activity as its iViewExRouteDeal, whose methods at the end update
 * price, times, progress, toasts and navigation; most of them post to the main looper.
 */
package enfc.metro.usercenter_ex_deal;

import a.does.not.Exists0;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.application.MyApplication;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.model.Miss_TicketPriceModel;
import enfc.metro.model._MonthResponseModel;
import enfc.metro.pis_map_scheme_search.SearchStationActivity;
import enfc.metro.searchlist.StationMemberBean;
import enfc.metro.tools.DateTimePickDialogUtil;
import enfc.metro.tools.JudgeString;
import enfc.metro.toolview.CustomProgressDialog;
import enfc.metro.toolview.PickerView;
import enfc.metro.usercenter_exception.ExRouteItemBean;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;

/**
 * ViewExRouteDeal: 案卡补登
 */
@NBSInstrumented
public class ViewExRouteDeal extends BaseAppCompatActivity implements View.OnClickListener, iViewExRouteDeal,
        TraceFieldInterface {
    /**
     * The application context cast to MyApplication; handed to PreExRouteDeal in onCreate.
     */
    private MyApplication application;
    /**
     * Created in onCreate with this activity. Used for the fare query, the submission and
     * unRegisterEventBus in onDestroy.
     */
    private PreExRouteDeal preExRouteDeal;

    private TextView DealTopTipTv;
    /**
     * The exception record. Set by GetIntent and replaced by getCheckRecord; InitView, startSearch
     * and the submit handler read it. getTa() and getInst() may each be null, and many branches
     * test for that.
     */
    private ExRouteItemBean.ResDataBean exRouteBean;
    private CheckRecordSendBean checkRecordSendBean;

    /*---案卡补登View---*/
    private TextView exRouteDeal_IsHasTicketTv;
    private ImageView exRouteDeal_IsHasTicketArrow;
    private LinearLayout exRouteDeal_IsHasTicketLay;

    private LinearLayout exRouteDeal_inLay;
    private TextView exRouteDeal_inStation;
    private TextView exRouteDeal_inDateTv;
    private EditText exRouteDeal_inTimeEd1;
    private EditText exRouteDeal_inTimeTv2;
    private TextView exRouteDeal_inSelectTipTv;
    private View exRouteDeal_inView1;
    private View exRouteDeal_inView2;

    private LinearLayout exRouteDeal_outLay;
    private TextView exRouteDeal_outStationTv;
    private TextView exRouteDeal_outDateTv;
    private EditText exRouteDeal_outTimeEd1;
    private EditText exRouteDeal_outTimeTv2;
    private TextView exRouteDeal_outSelectTipTv;
    private View exRouteDeal_outView1;
    private View exRouteDeal_outView2;

    private TextView exRouteDeal_LastTime;
    private TextView exRouteDeal_price;
    private Button exRouteDeal_submit;

    private String SelectedMonthID = "02";

    private ArrayList<_MonthResponseModel.ResDataBean> monthList = new ArrayList<>();
    /**
     * Reused for every fare query; startSearch overwrites its trade date and both station names
     * each time before sending it.
     */
    Miss_TicketPriceModel missTicketPriceModel = new Miss_TicketPriceModel();
    /**
     * Scratch holder for the station name last returned by SearchStationActivity.
     */
    StationMemberBean stationMemberBean = new StationMemberBean();
    /**
     * Reused across submissions; the confirm handler overwrites the fields it sets before each
     * submit.
     */
    ExRouteDealBean exRouteDealBean = new ExRouteDealBean();


    /**
     * Public so ViewExRouteDealClickListener1 can read it to decide whether the wheel writes to
     * the exit or the entry fields. InitView sets it to 有 or 没有 from the record, and the ticket
     * dialog changes it later.
     */
    public String selectTicketFlag = "请选择";/*---是否持有车票: 请选择/有/没有---*/
    private boolean isAirLine = false;

    /**
     * The fare as a bare integer string, such as "12". Empty or null makes the confirm button
     * refuse to submit.
     */
    private String Price;
    String TempPrice;

    /**
     * Created on the first startProgressDialog call and reused after that.
     */
    private CustomProgressDialog progressDialog = null;

    /*---时间选择对话框---*/
    AlertDialog mDialog;
    /**
     * Minute is filled by both DealHourData and showTimeDialog, each clearing it first.
     * startSearch reads its last element.
     */
    int mDialogHour;
    /**
     * The wheel's current hour and minute. showTimeDialog seeds them from the pickers, the select
     * listeners update them, and ViewExRouteDealClickListener1 writes them into the time fields.
     */
    String mHour;
    String mMinute;
    /**
     * Filled only by showTimeDialog, which clears it first.
     */
    ArrayList<String> Hour = new ArrayList<>();
    ArrayList<String> Minute = new ArrayList<>();

    static {
        fixHelper.fixfunc(new int[]{11609, 11610, 11611, 11612, 11613, 11614, 11615, 11616, 11617, 11618, 11619, 11620,
                11621, 11622, 11623, 11624, 11625, 11626, 11627, 11628, 11629, 11630});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 按 id 查找控件并转换为所需类型
     */
    @SuppressWarnings("unchecked")
    public <T> T $(int id) {
        // The cast is unchecked, so a mismatched type fails with ClassCastException where the
        // result is assigned, not inside this method.
        return (T) findViewById(id);
    }

    /**
     * These static accessors let the separate listener classes in this package reach private
     * fields; ViewExRouteDealClickListener1 uses the four time-field getters.
     */
    static ExRouteItemBean.ResDataBean getExRouteBean(ViewExRouteDeal activity) {
        return activity.exRouteBean;
    }

    static EditText getOutTimeEd1(ViewExRouteDeal activity) {
        return activity.exRouteDeal_outTimeEd1;
    }

    static EditText getOutTimeTv2(ViewExRouteDeal activity) {
        return activity.exRouteDeal_outTimeTv2;
    }

    static EditText getInTimeEd1(ViewExRouteDeal activity) {
        return activity.exRouteDeal_inTimeEd1;
    }

    static EditText getInTimeTv2(ViewExRouteDeal activity) {
        return activity.exRouteDeal_inTimeTv2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before InitView, because $ looks views up in it.
        setContentView(R.layout.viw_exroutedeal);

        application = (MyApplication) getApplicationContext();
        preExRouteDeal = new PreExRouteDeal(application, this);

        // Must run before InitView, which reads exRouteBean throughout.
        GetIntent();/*---获取Intent数据---*/

        // InitView ends by writing "-·-" to the price view, so the price text below must be set
        // after it.
        InitView();/*---初始化View---*/

        // A price of "12" is shown as "￥ 12.00"; a record without trip data (ta) has none.
        if (exRouteBean.getTa() != null && !JudgeString.judgeStringEmpty(exRouteBean.getTa().getPrice())) {
            exRouteDeal_price.setText(String.format("￥ %s.00", exRouteBean.getTa().getPrice()));
        } else {
            exRouteDeal_price.setText(String.format("￥ -·-"));
        }
        // Price holds the price itself (the screen shows it with "￥ " and ".00") until setPrice.
        Price = exRouteBean.getTa() == null ? null : exRouteBean.getTa().getPrice();
    }

    @Override
    public void onStart() {
        super.onStart();
    }/*---onStart---*/

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Done after super.onDestroy.
        preExRouteDeal.unRegisterEventBus();

        // Turns focus off on the four time edit fields as the screen is torn down.
        exRouteDeal_outTimeEd1.setFocusable(false);
        exRouteDeal_outTimeTv2.setFocusable(false);
        exRouteDeal_inTimeEd1.setFocusable(false);
        exRouteDeal_inTimeTv2.setFocusable(false);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picked station comes back with RESULT_OK. Request code 1 is the entry station, 2
        // the exit station.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The name is first stored in stationMemberBean and then copied to the field that matches
        // the request code. Any other code leaves both fields unchanged.
        stationMemberBean.setStationName(data.getStringExtra(SearchStationActivity.RESULT_STATION_NAME));
        if (requestCode == 1) {
            exRouteDeal_inStation.setText(stationMemberBean.getStationName());
        } else if (requestCode == 2) {
            exRouteDeal_outStationTv.setText(stationMemberBean.getStationName());
        }
    }

    @Override
    public void onClick(View v) {
        /*---onClick---*/
        switch (v.getId()) {
            case R.id.exRouteDeal_topBackLay:             /*---返回---*/
                // Closes the screen with no result.
                this.finish();
                break;

            case R.id.exRouteDeal_IsHasTicketLay:          /*---无票提示---*/
                // "有" gives the row the light background and shows its arrow. "没有" gives it the
                // unchecked background and hides the arrow. Neither choice changes any dates or
                // times, but selectTicketFlag then picks the branch in startSearch and isDateVaild
                // and the wheel target in ViewExRouteDealClickListener1.
                new AlertDialog.Builder(ViewExRouteDeal.this)
                        .setTitle("案卡补登")
                        .setMessage("是否已经持有车票？")
                        .setPositiveButton("有", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                exRouteDeal_IsHasTicketTv.setText("有");
                                selectTicketFlag = "有";

                                exRouteDeal_IsHasTicketLay.setBackgroundResource(R.drawable.radiu_2shape_light);
                                exRouteDeal_IsHasTicketArrow.setVisibility(View.VISIBLE);
                            }
                        })
                        .setNegativeButton("没有", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                exRouteDeal_IsHasTicketTv.setText("没有");
                                selectTicketFlag = "没有";

                                exRouteDeal_IsHasTicketLay.setBackgroundResource(R.drawable.but_cirshape_uncheck);
                                exRouteDeal_IsHasTicketArrow.setVisibility(View.GONE);
                            }
                        }).show();
                break;

            case R.id.exRouteDeal_inStationTv:            /*---进站车站---*/
                Intent intent_search_in = new Intent(ViewExRouteDeal.this, SearchStationActivity.class);
                intent_search_in.putExtra("From", "ExRouteDeal_In");
                // Request code 1 routes the picked name to the entry station field in
                // onActivityResult.
                startActivityForResult(intent_search_in, 1);
                break;

            case R.id.exRouteDeal_inTimeTv1:              /*---进站日期---*/
                // Reads inTimeTv2 as a number, so non-numeric text throws. 6 to 14 opens the slot
                // picker. Any other value resets the date text to "01" and opens the date picker
                // with the next hour, e.g. "05" gives HoursAdd1("05", 1) = "06".
                int age_in = Integer.parseInt(exRouteDeal_inTimeTv2.getText().toString().trim());
                if (age_in >= 6 && age_in < 15) {
                    inOrOut("In");
                } else {
                    exRouteDeal_inDateTv.setText("01");
                    DateTimePickDialogUtil.showDatePickerDialog1(this, "请选择日期", 2, 0, exRouteDeal_inDateTv, R.id.exRouteDeal_LastTime, R.id.exRouteDeal_price, "In", HoursAdd1(exRouteDeal_inTimeTv2.getText().toString(), 1), exRouteDeal_outTimeTv2.getText().toString());
                }
                break;

            case R.id.exRouteDeal_inTimeLay:               /*---进站时间---*/
                // Passes the entry date view and the time text built as Ed1 + ":" + Tv2.
                DateTimePickDialogUtil.showDatePickerDialog(this, "请选择日期", 2, exRouteDeal_inDateTv, exRouteDeal_inTimeEd1.getText().toString() + ":" + exRouteDeal_inTimeTv2.getText().toString());
                break;

            case R.id.exRouteDeal_outTimeTv1:              /*---出站日期---*/
                // Parses the entry field inTimeTv2, the same field the entry case parses, so
                // non-numeric text throws. The exit slot picker opens only when the value is
                // outside 6 to 14.
                int age_out = Integer.parseInt(exRouteDeal_inTimeTv2.getText().toString().trim());
                if (age_out >= 6 && age_out < 15) {

                } else {
                    inOrOut("Out");
                }
                break;

            case R.id.exRouteDeal_outTimeLay:              /*---出站时间---*/
                // Same as the entry case, using the exit date view and the exit Ed1 + ":" + Tv2
                // text.
                DateTimePickDialogUtil.showDatePickerDialog(this, "请选择日期", 2, exRouteDeal_outDateTv, exRouteDeal_outTimeEd1.getText().toString() + ":" + exRouteDeal_outTimeTv2.getText().toString());
                break;

            case R.id.exRouteDeal_outStationTv:           /*---出站车站---*/
                Intent intent_search_out = new Intent(ViewExRouteDeal.this, SearchStationActivity.class);
                intent_search_out.putExtra("From", "ExRouteDeal_Out");
                // Request code 2 routes the picked name to the exit station field in
                // onActivityResult.
                startActivityForResult(intent_search_out, 2);
                break;

            case R.id.exRouteDeal_submit:                 /*---点击提交---*/
                // The order is: validate, send the fare query through startSearch, then check
                // Price. Price here is the record's price from onCreate or the last value passed
                // to setPrice. For example "3" shows the 5-yuan toast and stops. An empty or null
                // Price skips the check and still opens the dialog, where confirm then refuses.
                if (!isDateVaild()) break;
                startSearch();
                if (!JudgeString.judgeStringEmpty(Price)) {
                    if (Integer.parseInt(Price) < 5) {
                        Toast.makeText(this, "至少选择补缴5元", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                // Lists both sides' date, time and station, plus Price exactly as stored, for the
                // user to check before sending.
                new AlertDialog.Builder(ViewExRouteDeal.this)
                        .setTitle("请核对信息")
                        .setMessage(String.valueOf("进站日期: " + exRouteDeal_inDateTv.getText().toString().trim()
                                + "\n" + "进站时间: " + exRouteDeal_inTimeEd1.getText().toString().trim() + ":" + exRouteDeal_inTimeTv2.getText().toString().trim()
                                + "\n" + "进站车站: " + exRouteDeal_inStation.getText().toString().trim()
                                + "\n\n" + "出站日期: " + exRouteDeal_outDateTv.getText().toString().trim()
                                + "\n" + "出站时间: " + exRouteDeal_outTimeEd1.getText().toString().trim() + ":" + exRouteDeal_outTimeTv2.getText().toString().trim()
                                + "\n" + "出站车站: " + exRouteDeal_outStationTv.getText().toString()
                                + "\n"
                                + "\n金额：" + Price
                        ))
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // No fare has come back (none asked yet, or it was refused): nothing is submitted.
                                if (JudgeString.judgeStringEmpty(Price)) {
                                    showToast("未获取到金额");
                                    return;
                                }
                                startProgressDialog("提交中...");
                                // The record's card number becomes the exit ticket number.
                                exRouteDealBean.setExitTicketNum(exRouteBean.getCdNo());
                                exRouteDealBean.setLineID(exRouteBean.getLineId());
                                // The batch id serves as both the authorization code and the
                                // session id.
                                exRouteDealBean.setAuthorizationCode(exRouteBean.getBatchId());
                                // For example, Price "12" is sent as "12.00".
                                exRouteDealBean.setSupplementAmount(Price + ".00");
                                exRouteDealBean.setSessionID(exRouteBean.getBatchId());
                                exRouteDealBean.setSupplementReason("");

                                // Date text, ':' and both time fields; dealDate keeps the date text.
                                String inTime = exRouteDeal_inDateTv.getText().toString() + ":" + exRouteDeal_inTimeEd1.getText().toString() + exRouteDeal_inTimeTv2.getText().toString();
                                String date = dealDate(inTime);
                                exRouteDealBean.setSupplementStationName(exRouteDeal_inStation.getText().toString());
                                exRouteDealBean.setSupplementDate(date);
                                // The two entry time fields are joined with no separator, so "07"
                                // and "00" give "0700".
                                exRouteDealBean.setSupplementTime(exRouteDeal_inTimeEd1.getText().toString() + exRouteDeal_inTimeTv2.getText().toString());
                                // The progress dialog started above stays up until something calls
                                // stopProgressDialog.
                                preExRouteDeal.SubmitByCarRecord(exRouteDealBean);
                            }
                        }).setNegativeButton("再确认一下", new DialogInterface.OnClickListener() {
                    // Leaves the form unchanged; AlertDialog closes itself when a button is
                    // pressed.
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();
                break;

            case R.id.exRouteDeal_outSelectTipLay1:     /*---不确定出站---*/
                // Both tip rows open the same wheel. Which fields receive the pick depends on
                // selectTicketFlag in ViewExRouteDealClickListener1, not on the row that was
                // tapped.
                showTimeDialog();
                break;

            case R.id.exRouteDeal_inSelectTipLay1:      /*---不确定进站---*/
                showTimeDialog();
                break;
        }
    }

    /**
     * func：初始化View
     */
    private void InitView() {
        exRouteDeal_submit = $(R.id.exRouteDeal_submit);
        exRouteDeal_submit.setOnClickListener(this);

        //进出站不确定提示
        exRouteDeal_outSelectTipTv = $(R.id.exRouteDeal_outSelectTipTv);
        exRouteDeal_inSelectTipTv = $(R.id.exRouteDeal_inSelectTipTv);
        LinearLayout exRouteDeal_outSelectTipLay1 = $(R.id.exRouteDeal_outSelectTipLay1);
        exRouteDeal_outSelectTipLay1.setOnClickListener(this);
        LinearLayout exRouteDeal_inSelectTipLay1 = $(R.id.exRouteDeal_inSelectTipLay1);
        exRouteDeal_inSelectTipLay1.setOnClickListener(this);

        exRouteDeal_outView1 = $(R.id.exRouteDeal_outView1);
        exRouteDeal_outView2 = $(R.id.exRouteDeal_outView2);
        exRouteDeal_inView1 = $(R.id.exRouteDeal_inView1);
        exRouteDeal_inView2 = $(R.id.exRouteDeal_inView2);
        // Looked up here and again near the end of InitView; both lookups find the same view.
        exRouteDeal_LastTime = $(R.id.exRouteDeal_LastTime);

        DealTopTipTv = $(R.id.exRouteDeal_dealTopTopTv);

        //店铺信息
        TextView exRouteDeal_macNumber = $(R.id.exRouteDeal_macNumber);
        TextView exRouteDeal_date = $(R.id.exRouteDeal_date);
        TextView exRouteDeal_topTitle = $(R.id.exRouteDeal_topTitle);

        exRouteDeal_topTitle.setText("案卡补登");
        // The shop number, when the record has trip data, must have at least 4 characters.
        // replace() swaps every occurrence of the last four, so "12341234" becomes "********".
        if (exRouteBean.getTa() != null) {
            int length = exRouteBean.getTa().getShopNumber().length();
            exRouteDeal_macNumber.setText(exRouteBean.getTa().getShopNumber().replace(exRouteBean.getTa().getShopNumber().substring(length - 4, length), "****"));
        }
        // getDay() must be at least 10 characters long, or substring throws; the first 10
        // characters are shown as the date.
        exRouteDeal_date.setText(exRouteBean.getDay().substring(0, 10));

        //topLay
        LinearLayout exRouteDeal_topBackLay = $(R.id.exRouteDeal_topBackLay);
        exRouteDeal_topBackLay.setOnClickListener(this);

        //有无车票选择
        exRouteDeal_IsHasTicketLay = $(R.id.exRouteDeal_IsHasTicketLay);
        exRouteDeal_IsHasTicketTv = $(R.id.exRouteDeal_IsHasTicketTv);
        exRouteDeal_IsHasTicketArrow = $(R.id.exRouteDeal_IsHasTicketArrow);
        exRouteDeal_IsHasTicketLay.setOnClickListener(this);
        // Only status "11" with no ta means no ticket. Status "11" with ta present, or any other
        // status, gives 有.
        if ("11".equals(exRouteBean.getStatus()) && exRouteBean.getTa() == null) {//无票
            exRouteDeal_IsHasTicketTv.setText("没有");
            selectTicketFlag = "没有";
        } else {//有票
            exRouteDeal_IsHasTicketTv.setText("有");
            selectTicketFlag = "有";
        }

        //进站
        exRouteDeal_inLay = $(R.id.exRouteDeal_inLay);
        exRouteDeal_inStation = $(R.id.exRouteDeal_inStationTv);
        exRouteDeal_inStation.setOnClickListener(this);
        exRouteDeal_inDateTv = $(R.id.exRouteDeal_inTimeTv1);
        exRouteDeal_inDateTv.setOnClickListener(this);

        LinearLayout exRouteDeal_inTimeLay = $(R.id.exRouteDeal_inTimeLay);
        exRouteDeal_inTimeLay.setOnClickListener(this);
        exRouteDeal_inTimeEd1 = $(R.id.exRouteDeal_inTimeEd1);
        exRouteDeal_inTimeTv2 = $(R.id.exRouteDeal_inTimeTv2);

        //出站
        exRouteDeal_outLay = $(R.id.exRouteDeal_outLay);
        exRouteDeal_outStationTv = $(R.id.exRouteDeal_outStationTv);
        exRouteDeal_outStationTv.setOnClickListener(this);
        exRouteDeal_outDateTv = $(R.id.exRouteDeal_outTimeTv1);
        exRouteDeal_outDateTv.setOnClickListener(this);
        LinearLayout exRouteDeal_outTimeLay = $(R.id.exRouteDeal_outTimeLay);
        exRouteDeal_outTimeLay.setOnClickListener(this);
        exRouteDeal_outTimeEd1 = $(R.id.exRouteDeal_outTimeEd1);
        exRouteDeal_outTimeTv2 = $(R.id.exRouteDeal_outTimeTv2);

        // Status "11" fills fixed default times. Any other status copies the record's own hours
        // and minutes when inst or ta exist.
        if ("11".equals(exRouteBean.getStatus())) {/*---无票情况渲染---*/
            //dealType
            DealTopTipTv.setText("选择案卡补登");
            //进站
            exRouteDeal_inDateTv.setText(exRouteBean.getDay().substring(0, 10));
            exRouteDeal_inStation.setText("");
            StationMemberBean station = exRouteBean.getInst();
            if (station != null) {
                String stationName = station.getStationName();
                // The literal text "null" counts as no name.
                if (stationName != null && !stationName.equals("null"))
                    exRouteDeal_inStation.setText(stationName);
            }
            exRouteDeal_inTimeTv2.setText("01");
            exRouteDeal_inStation.setText("");

            //在线计费和离线计费不用选择进出站
            if (exRouteBean.getInst() == null) {
               /*---进站不确定提示---*/
                exRouteDeal_inLay.setVisibility(View.GONE);
                exRouteDeal_inView1.setVisibility(View.GONE);
                exRouteDeal_inView2.setVisibility(View.GONE);

                exRouteDeal_inSelectTipTv.setVisibility(View.VISIBLE);
            }
            // In this branch the entry time fields always start as "07" and "00", whatever the
            // record holds.
            exRouteDeal_inTimeEd1.setText("07");
            exRouteDeal_inTimeTv2.setText("00");
            //出站
            exRouteDeal_outDateTv.setText(exRouteBean.getDay().substring(0, 10));
            exRouteDeal_outStationTv.setText("");
            ExRouteItemBean.ResDataBean.TaBean trip = exRouteBean.getTa();
            if (trip != null) {
                StationMemberBean stationExit = trip.getStationExit();
                if (stationExit != null && !stationExit.getStationName().equals("null")) {
                    exRouteDeal_outStationTv.setText(stationExit.getStationName());
                }
            }
            exRouteDeal_outTimeTv2.setText("01");
            exRouteDeal_outStationTv.setText("");
            if (trip == null) {
                /*---出站不确定提示---*/
                exRouteDeal_outLay.setVisibility(View.GONE);
                exRouteDeal_outView1.setVisibility(View.GONE);
                exRouteDeal_outView2.setVisibility(View.GONE);

                exRouteDeal_outSelectTipTv.setVisibility(View.VISIBLE);
            }
            // The exit time fields always start as "07" and "01" in this branch.
            exRouteDeal_outTimeEd1.setText("07");
            exRouteDeal_outTimeTv2.setText("01");
        } else {
            //dealType
            DealTopTipTv.setText("案卡补登");
            //进站
            exRouteDeal_inDateTv.setText(exRouteBean.getDay().substring(0, 10));
            exRouteDeal_inStation.setText("");
            StationMemberBean station = exRouteBean.getInst();
            if (station != null) {
                String stationName = station.getStationName();
                if (stationName != null && !stationName.equals("null")) {
                    exRouteDeal_inStation.setText(stationName);
                }
            }
            // Values are written as the record gives them, e.g. hour 7 may come as "7".
            if (exRouteBean.getInst() != null) {
                exRouteDeal_inTimeTv2.setText(exRouteBean.getInst().getTripHours() + "");
            }
            if (exRouteBean.getTa() != null && exRouteBean.getTa().getStationEnter() != null) {
                exRouteDeal_inStation.setText(exRouteBean.getTa().getStationEnter().getStationName());
            }

            //在线计费和离线计费不用选择进出站
            if (exRouteBean.getInst() == null) {
                /*---进站不确定提示---*/
                exRouteDeal_inLay.setVisibility(View.GONE);
                exRouteDeal_inView1.setVisibility(View.GONE);
                exRouteDeal_inView2.setVisibility(View.GONE);
                exRouteDeal_inSelectTipTv.setVisibility(View.VISIBLE);
            }
            String minute;
            if (exRouteBean.getInst() != null) {
                // A minute of 0 is shown as "00"; other values are written unpadded, so 5 becomes
                // "5".
                minute = "" + exRouteBean.getInst().getTripMinute();
                if (minute.equals("0")) {
                    exRouteDeal_inTimeEd1.setText("00");
                } else exRouteDeal_inTimeEd1.setText(exRouteBean.getInst().getTripMinute() + "");
                exRouteDeal_inTimeTv2.setText(exRouteBean.getInst().getTripHours() + "");
            }

            //出站
            exRouteDeal_outDateTv.setText(exRouteBean.getDay().substring(0, 10));
            exRouteDeal_outStationTv.setText("");
            ExRouteItemBean.ResDataBean.TaBean trip = exRouteBean.getTa();
            if (trip != null) {
                StationMemberBean stationExit = trip.getStationExit();
                if (stationExit != null && !stationExit.getStationName().equals("null")) {
                    exRouteDeal_outStationTv.setText(stationExit.getStationName());
                }
            }
            if (trip != null) {
                // The exit hour comes from ta's getTripHours().
                exRouteDeal_outTimeTv2.setText(exRouteBean.getTa().getTripHours() + "");
                if (exRouteBean.getTa().getStationExit() != null) {
                    exRouteDeal_outStationTv.setText(exRouteBean.getTa().getStationExit().getStationName());
                }
            }
            if (trip == null) {
               /*---出站不确定提示---*/
                exRouteDeal_outLay.setVisibility(View.GONE);
                exRouteDeal_outView1.setVisibility(View.GONE);
                exRouteDeal_outView2.setVisibility(View.GONE);
                exRouteDeal_outSelectTipTv.setVisibility(View.VISIBLE);
            }
            if (trip != null) {
                minute = exRouteBean.getTa().getTripMinute() + "";
                // Same minute rule as the entry side: 0 becomes "00", anything else is written as
                // given.
                if (minute.equals("0")) {
                    exRouteDeal_outTimeEd1.setText("00");
                } else exRouteDeal_outTimeEd1.setText(exRouteBean.getTa().getTripMinute() + "");
                exRouteDeal_outTimeTv2.setText(exRouteBean.getTa().getTripHours() + "");
            }
        }

        //limitTime
        exRouteDeal_LastTime = $(R.id.exRouteDeal_LastTime);

        //补缴费
        exRouteDeal_price = $(R.id.exRouteDeal_price);
        // Placeholder; onCreate replaces it right after InitView returns.
        exRouteDeal_price.setText("-·-");
    }

    /**
     * func: 显示金额
     */
    @Override
    public void setPrice(String price) {
        // Appends ".00" for display, e.g. "12" becomes "12.00". Empty input shows "-·-". Price
        // then holds the price itself.
        if (!JudgeString.judgeStringEmpty(price)) {
            exRouteDeal_price.setText(String.format("%s.00", price));
        } else {
            exRouteDeal_price.setText(String.format("-·-"));
        }
        Price = price;
        // Only the submit background changes, and the button stays clickable either way. A
        // non-"11" record with a choice made gets pic_bg_btn, a "11" record gets the grey colour,
        // and "请选择" leaves it as it was.
        if (!"11".equals(exRouteBean.getStatus()) && !selectTicketFlag.equals("请选择")) {
            exRouteDeal_submit.setBackgroundResource(R.drawable.pic_bg_btn);
        } else if ("11".equals(exRouteBean.getStatus()) && !selectTicketFlag.equals("请选择")) {
            exRouteDeal_submit.setBackgroundResource(R.color.color_BDC7CE);
        }
    }

    /**
     * 小时加一; unMsgHour为0时再取所在时段的末尾小时
     *
     * @param InHour    小时
     * @param unMsgHour 为0时按时段取值
     * @return 结果小时
     */
    private String HoursAdd1(String InHour, int unMsgHour) {
        // Advances an hour "00" to "23" by one, wrapping "23" to "00"; an unpadded "7" counts as
        // "07". Any other text gives "".
        String Hour = "";
        InHour = InHour.trim();
        if (InHour.length() == 1) InHour = "0" + InHour;
        switch (InHour) {
            case "00":
                Hour = "01";
                break;
            case "01":
                Hour = "02";
                break;
            case "02":
                Hour = "03";
                break;
            case "03":
                Hour = "04";
                break;
            case "04":
                Hour = "05";
                break;
            case "05":
                Hour = "06";
                break;
            case "06":
                Hour = "07";
                break;
            case "07":
                Hour = "08";
                break;
            case "08":
                Hour = "09";
                break;
            case "09":
                Hour = "10";
                break;
            case "10":
                Hour = "11";
                break;
            case "11":
                Hour = "12";
                break;
            case "12":
                Hour = "13";
                break;
            case "13":
                Hour = "14";
                break;
            case "14":
                Hour = "15";
                break;
            case "15":
                Hour = "16";
                break;
            case "16":
                Hour = "17";
                break;
            case "17":
                Hour = "18";
                break;
            case "18":
                Hour = "19";
                break;
            case "19":
                Hour = "20";
                break;
            case "20":
                Hour = "21";
                break;
            case "21":
                Hour = "22";
                break;
            case "22":
                Hour = "23";
                break;
            case "23":
                Hour = "00";
                break;
        }
        // When unMsgHour is 0, the advanced hour is moved to the last hour of its four-hour slot.
        // For example "07" becomes "08" and then "09", and "22" becomes "23" and then "01". An
        // empty result matches no case and stays "".
        if (unMsgHour == 0) {
            switch (Hour) {
                case "06":
                case "07":
                case "08":
                case "09":
                    Hour = "09";
                    break;
                case "10":
                case "11":
                case "12":
                case "13":
                    Hour = "13";
                    break;
                case "14":
                case "15":
                case "16":
                case "17":
                    Hour = "17";
                    break;
                case "18":
                case "19":
                case "20":
                case "21":
                    Hour = "21";
                    break;
                case "22":
                case "23":
                case "00":
                case "01":
                    Hour = "01";
                    break;
                case "02":
                case "03":
                case "04":
                case "05":
                    Hour = "05";
                    break;
            }
        }
        return Hour;
    }

    /**
     * func: 处理停车分钟
     *
     * @param Hour 小时
     */
    private void DealHourData(String Hour) {
        // Fills Minute with "00" up to the given hour, inclusive. E.g. "05" gives "00" to "05",
        // and "00" is treated as 1 and gives "00", "01". An empty string, as HoursAdd1 can return,
        // makes parseInt throw.
        Minute.clear();
        Hour = Hour.trim();
        int HourforData = Integer.parseInt(Hour);
        if (HourforData == 0) {
            HourforData = 1;
        }//把小时转为int值，为了循环

        HourforData = HourforData + 1;//因为第一个是当前小时，防止数值溢出
        for (int i = 0; i < HourforData; i++) {
            // Values of 10 and above need no padding, so "13" gives "00" to "09" and then "10" to
            // "13".
            if (i < 10) {
                Hour = "0" + i;
                Minute.add(Hour);
                Hour = "";
            } else {
                Minute.add(String.valueOf(i));
            }
        }
    }

    private void GetIntent() {
        // The extra is written to JSON and parsed back as ResDataBean, so any serializable object
        // whose JSON fields match is accepted. The assert lines run only when assertions are
        // enabled, which they are not by default in Java.
        Serializable bean = getIntent().getSerializableExtra("exitTicketBean");
        assert bean != null;
        String str = JSON.toJSONString(bean);
        assert str != null;
        exRouteBean = JSON.parseObject(str, new TypeReference<ExRouteItemBean.ResDataBean>() {
        });
    }/*---Intent数据---*/

    /**
     * Returns the characters before the first ':', the whole text if there is none, and "" for
     * empty input. For example "ab:cd" gives "ab".
     */
    private String dealDate(String date) {
        String dealDate = "";
        if (JudgeString.judgeStringEmpty(date)) {
            return dealDate;
        }
        for (int i = 0; i < date.length(); i++) {
            if (date.charAt(i) == ':') {
                return dealDate;
            }
            dealDate += date.charAt(i);
        }
        return dealDate;
    }

    private void startSearch() {
        String InAndOutDate="";
        // This path needs getInst() and getTa() to be non-null and getSettleTime() to be at least
        // 11 characters long, or it throws.
        if (selectTicketFlag.equals("有")) {
            String InHour = HoursAdd1(exRouteBean.getInst().getTripHours() + "", 1);
            // Minute now ends with the next entry hour, which the day loop below matches against.
            DealHourData(InHour);
            InHour = exRouteBean.getDay().substring(0, 14) + InHour + ":00";
            // The first 11 characters of the settle time (the date and the separator after it) are
            // followed by Tv2 + ":" + Ed1 + ":00". For example Tv2 "08" and Ed1 "30" give
            // "…08:30:00".
            InAndOutDate = exRouteBean.getTa().getSettleTime().substring(0,11)+exRouteDeal_outTimeTv2.getText().toString().trim()
                    +":"+exRouteDeal_outTimeEd1.getText().toString().trim()+":00";
        } else {
            // On the no-ticket path the hour is rounded to the end of its slot, so "07" gives "09"
            // and Minute runs "00" to "09".
            String InHour = HoursAdd1(exRouteDeal_inTimeTv2.getText().toString(), 0);
            DealHourData(InHour);
            exRouteDeal_LastTime.setVisibility(View.VISIBLE);
            // Shows the next hour, so "07" gives "08:00".
            exRouteDeal_LastTime.setText("最晚补缴时间" + HoursAdd1(exRouteDeal_inTimeTv2.getText().toString(), 1) + ":00");
            // Built as "date HH:mm:ss" from the exit fields, the form dateForday parses.
            InAndOutDate =exRouteDeal_outDateTv.getText().toString().trim()
                    +" "+exRouteDeal_outTimeTv2.getText().toString().trim()
                    +":"+exRouteDeal_outTimeEd1.getText().toString().trim()
                    +":00";
        }

        String InAndOutDate_Lately = "";
        String Temp = "";
        // Shifts the text forward 0 to 15 days and keeps the latest shift whose HH part,
        // characters 11 to 12, equals Minute's last entry. For example, with the last entry "08"
        // and a text hour of "08", the result is 15 days later.
        for (int i = 0; i <= 15; i++) {
            Temp = dateForday(InAndOutDate, i);
            if (Temp.substring(11, 13).equals(Minute.get(Minute.size() - 1))) {
                InAndOutDate_Lately = Temp;
            }

        }
        // Stays "" when no shifted date matched.
        missTicketPriceModel.setTradeDate(InAndOutDate_Lately);
        missTicketPriceModel.setInStationName(exRouteDeal_inStation.getText().toString().trim());
        // Station names are taken from the form as they stand when this runs, trimmed.
        missTicketPriceModel.setOutStationName(exRouteDeal_outStationTv.getText().toString().trim());

        /*---请求数据---*/
        preExRouteDeal.Miss_TicketPrice(missTicketPriceModel);
    }

    /**
     * func: 计算出特定日期
     *
     * @param timeString 时间日期
     * @param days       天数
     * @return dateString
     */
    private static String dateForday(String timeString, int days) {
        // A parse failure prints the stack trace and gives the text back unchanged.
        java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        String dstr = timeString;
        java.util.Date date = null;
        try {
            date = formatter.parse(timeString);
        } catch (ParseException e) {
            e.printStackTrace();
            return dstr;
        }
        // Calendar.add on DATE rolls over month and year ends, so adding 15 days to the 20th lands
        // early in the next month.
        java.util.Calendar canlendar = java.util.Calendar.getInstance();
        canlendar.setTime(date); // 设置日期
        canlendar.add(java.util.Calendar.DATE, days); // 加上天数
        date = canlendar.getTime();
        dstr = formatter.format(date);
        return dstr;
    }

    private boolean isDateVaild() {
        // A ticket choice must have been made before anything else is checked.
        if (selectTicketFlag.equals("请选择")) {
            Toast.makeText(this, "补登请选择是否持有车票", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (exRouteDeal_inStation.getText().equals("")) {
            Toast.makeText(this, "补登请选择进站车站", Toast.LENGTH_SHORT).show();
            return false;
        }

        // With a ticket, the exit station, the exit date and both exit time fields must be
        // non-empty. These three checks return false without a toast.
        if (selectTicketFlag.equals("有")) {
            if (JudgeString.judgeStringEmpty(exRouteDeal_outStationTv.getText().toString())) {
                return false;
            }

            if (JudgeString.judgeStringEmpty(exRouteDeal_outDateTv.getText().toString())) {
                return false;
            }

            if (JudgeString.judgeStringEmpty(exRouteDeal_outTimeTv2.getText().toString()) ||
                    JudgeString.judgeStringEmpty(exRouteDeal_outTimeEd1.getText().toString())) {
                return false;
            }
        }
        return true;
    }

    private void inOrOut(final String flag) {
        // 24 one-hour slots starting at 06~07. A tap writes the slot's start hour, parsed as an
        // int and so unpadded, into Ed1 and "00" into Tv2. For example "06~07" gives "6". Item 0
        // is shown checked, but nothing is written until the user taps.
        final String[] date = {"06~07", "07~08", "08~09", "09~10", "10~11", "11~12", "12~13", "13~14"
                , "14~15", "15~16", "16~17", "17~18", "18~19", "19~20", "20~21", "21~22", "22~23"
                , "23~00", "00~01", "01~02", "02~03", "03~04", "04~05", "05~06"};
        //创建对话框构建器
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //设置标题和内容
        builder.setTitle("请选择").setSingleChoiceItems(date, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String ChooseTime = date[which];
                int age = Integer.parseInt(ChooseTime.substring(0, 2));
                if (flag.equals("In")) {
                    exRouteDeal_inTimeEd1.setText(String.valueOf(age));
                    exRouteDeal_inTimeTv2.setText("00");
                } else {
                    exRouteDeal_outTimeEd1.setText(String.valueOf(age));
                    exRouteDeal_outTimeTv2.setText("00");
                }
                dialog.dismiss();
            }
        });
        //创建对话框
        AlertDialog Dialog = builder.create();
        //对话框控件显示在展示后生成
        Dialog.show();
    }

    private void showTimeDialog() {
        // 24 hours and 60 minutes, all zero-padded.
        final String[] hour = {"00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23"};
        final String[] min = {"00", "01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "32", "33", "34", "35", "36", "37", "38", "39", "40", "41", "42", "43", "44", "45", "46", "47", "48", "49", "50", "51", "52", "53", "54", "55", "56", "57", "58", "59"};
        // Hour and Minute hold the picker's entries alone, whatever an earlier picker or
        // DealHourData left in them.
        Hour.clear();
        Minute.clear();
        for (int i = 0; i < hour.length; i++) {
            Hour.add(hour[i]);
        }
        for (int i = 0; i < min.length; i++) {
            Minute.add(min[i]);
        }
        LayoutInflater inflater = getLayoutInflater();
        View wheelView = inflater.inflate(R.layout.timedialog, null);
        ImageButton button = (ImageButton) wheelView.findViewById(R.id.timeSure);
        final PickerView picker_view_hour = (PickerView) wheelView.findViewById(R.id.picker_view_hour);
        final PickerView picker_view_minute = (PickerView) wheelView.findViewById(R.id.picker_view_min);
        picker_view_hour.setData(Hour);
        picker_view_minute.setData(Minute);
        // Seeded from the pickers' current text, so confirming without scrolling writes the values
        // shown.
        mHour = picker_view_hour.getmText();
        mMinute = picker_view_minute.getmText();
        // These listeners update mHour and mMinute on each selection; the confirm button below
        // copies them into the form.
        picker_view_hour.setOnSelectListener(new ViewExRouteDealSelectListener3(this));
        picker_view_minute.setOnSelectListener(new ViewExRouteDealSelectListener4(this));
        mDialog = new AlertDialog.Builder(this)
                .setTitle("请选择时间")
                .setView(wheelView)
                .create();
        mDialog.show();
        button.setOnClickListener(new ViewExRouteDealClickListener1(this));
    }

    @Override
    public void getCheckRecord(ExRouteItemBean.ResDataBean resDataBean) {
        // Replaces the record. When getDay() is non-empty, characters 11 to 12 (the HH of a
        // "yyyy-MM-dd HH…" text) go to inTimeEd1, the settle time's HH goes to outTimeEd1, and
        // both Tv2 fields become "00". getTa() must then be non-null.
        exRouteBean = resDataBean;
        if (!JudgeString.judgeStringEmpty(exRouteBean.getDay())){
            String day = exRouteBean.getDay();
            String inTime = day.substring(11,13);
            String outTime = exRouteBean.getTa().getSettleTime().substring(11,13);
            exRouteDeal_inTimeEd1.setText(inTime);
            exRouteDeal_inTimeTv2.setText("00");
            exRouteDeal_outTimeEd1.setText(outTime);
            exRouteDeal_outTimeTv2.setText("00");
        }else{
            Toast.makeText(ViewExRouteDeal.this,"获取出入站时间失败请重新选择时间点",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void startProgressDialog(final String msg) {
        // Posting to the main looper lets this be called from any thread. An existing dialog that
        // is showing gets the new message, a hidden one is shown again, and with none a dialog is
        // created.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ViewExRouteDeal.this != null) {
                    if (progressDialog != null) {
                        if (progressDialog.isShowing())
                            progressDialog.setMsg(msg);
                        else
                            progressDialog.show(msg);
                    } else {
                        progressDialog = CustomProgressDialog.createDialog(ViewExRouteDeal.this);
                        progressDialog.show(msg);
                    }
                }
            }
        });
    }

    @Override
    public void stopProgressDialog() {
        // Dismisses only a dialog that exists and is showing; otherwise it does nothing.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (progressDialog != null && progressDialog.isShowing() && ViewExRouteDeal.this != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void showToast(final String toastMsg) {
        // Posted to the main looper so the toast can be requested from any thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ViewExRouteDeal.this != null) {
                    Toast.makeText(ViewExRouteDeal.this, toastMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void hide() {
        // After a successful submit the result screen takes this one's place.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // Posted like the other callbacks; finish removes this screen once the result screen has
        // been started.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (ViewExRouteDeal.this != null) {
                    startActivity(new Intent(ViewExRouteDeal.this, ViewExRouteDealResultActivity.class));
                    finish();
                }
            }
        });
    }

}/*---Activity---*/
