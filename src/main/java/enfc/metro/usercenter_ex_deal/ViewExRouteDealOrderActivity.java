/*
 * Lets the user fill in a make-up ticket form: ride time from two scrolling pickers, line and
 * station chosen on search screens, and, when the card option is picked, a ticket number and
 * price. onCreate binds views and listeners, then fills line and station from the
 * StationMemberBean in the Intent, then builds the hour and minute pickers. The radio group sets
 * selectTicketFlag, which decides which fields isBtnOk requires. isBtnOk runs after text changes
 * in the watched fields and on every resume, and turns the submit button on or off.
 */
package enfc.metro.usercenter_ex_deal;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.searchlist.StationMemberBean;
import enfc.metro.tools.JudgeString;
import enfc.metro.toolview.PickerView;

import java.util.ArrayList;

/**
 * 补票界面
 */

@NBSInstrumented
public class ViewExRouteDealOrderActivity extends BaseAppCompatActivity implements View.OnClickListener,TraceFieldInterface {

    private TextView ViewExRouteDealOrder_Date;
    private EditText ViewExRouteDealOrder_Time1;
    private EditText ViewExRouteDealOrder_Time2;
    private TextView ViewExRouteDealOrder_LineName;
    private TextView ViewExRouteDealOrder_StationName;
    private RadioGroup ViewExRouteDealOrder_RaGroup;
    private EditText ViewExRouteDealOrder_TicketNo;
    private LinearLayout ViewExRouteDealOrder_YesLay;
    private EditText ViewExRouteDealOrder_TicketPrice;
    private Button ViewExRouteDealOrder_SubBtn;

    private Intent v_Intent;
    private String OutTime;
    AlertDialog mDialog;

    /**
     * "1" means the card option and "2" the no-card option; the flag is null until a radio button
     * is picked, and while it is null isBtnOk leaves the button untouched.
     */
    private String selectTicketFlag;

    /**
     * Last values picked on the hour and minute pickers, mirrored into the two time fields.
     */
    String mHour;
    String mMinute;

    StationMemberBean stationMemberBean ;

    /**
     * Filled once by DealHourData: 24 hour labels and 12 minute labels.
     */
    ArrayList<String> Hour = new ArrayList<>();
    ArrayList<String> Minute = new ArrayList<>();
    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewexroutedealorder);

        // InitView must run first, because GetIntentData writes into the views that InitView looks
        // up.
        this.InitView();

        this.GetIntentData();

        this.showTimeDialog();

    }


    /**
     * 接收上一个Activity发送的Intent
     */
    private void GetIntentData() {

        // With no extra, line and station stay empty and the user picks them by tapping.
        stationMemberBean = (StationMemberBean) getIntent().getSerializableExtra(Constant.Extra_StaionEn);
        if(stationMemberBean != null) {
            ViewExRouteDealOrder_StationName.setText(stationMemberBean.getStationN());
            ViewExRouteDealOrder_LineName.setText(stationMemberBean.getLineE());
        }

    }

    /**
     * 控件设定
     */
    private void InitView() {

        v_Intent = this.getIntent();

        ViewExRouteDealOrder_Date = (TextView) this.findViewById(R.id.ViewExRouteDealOrder_Date);
        ViewExRouteDealOrder_Time1 = (EditText) this.findViewById(R.id.ViewExRouteDealOrder_Time1);
        ViewExRouteDealOrder_Time2 = (EditText) this.findViewById(R.id.ViewExRouteDealOrder_Time2);
        ViewExRouteDealOrder_LineName = (TextView) this.findViewById(R.id.ViewExRouteDealOrder_LineName);
        ViewExRouteDealOrder_StationName = (TextView) this.findViewById(R.id.ViewExRouteDealOrder_StationName);
        ViewExRouteDealOrder_RaGroup = (RadioGroup) this.findViewById(R.id.ViewExRouteDealOrder_RaGroup);
        ViewExRouteDealOrder_TicketNo = (EditText) this.findViewById(R.id.ViewExRouteDealOrder_TicketNo);
        ViewExRouteDealOrder_YesLay = (LinearLayout) this.findViewById(R.id.ViewExRouteDealOrder_YesLay);
        ViewExRouteDealOrder_TicketPrice = (EditText) this.findViewById(R.id.ViewExRouteDealOrder_TicketPrice);
        ViewExRouteDealOrder_SubBtn = (Button) this.findViewById(R.id.ViewExRouteDealOrder_SubBtn);

        this.ViewExRouteDealOrder_Date.setText(DateUtils.getUIDate8(OutTime));

        ViewExRouteDealOrder_RaGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Picking no card hides the ticket number and price section, and picking card
                // shows it. isBtnOk is not called here, so the button state updates on the next
                // watched text change or on resume.
                switch (checkedId){
                    case R.id.ViewExRouteDealOrder_NoCard:
                        selectTicketFlag = "2";
                        ViewExRouteDealOrder_YesLay.setVisibility(View.GONE);
                        break;
                    case R.id.ViewExRouteDealOrder_Card:
                        selectTicketFlag = "1";
                        ViewExRouteDealOrder_YesLay.setVisibility(View.VISIBLE);
                        break;
                    default:
                        ViewExRouteDealOrder_YesLay.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // The two time fields carry no watcher, so a newly picked time is checked only on the next
        // watched change or on resume.
        ViewExRouteDealOrder_LineName.addTextChangedListener(textWatcher);
        ViewExRouteDealOrder_StationName.addTextChangedListener(textWatcher);

        ViewExRouteDealOrder_TicketPrice.addTextChangedListener(textWatcher);
        ViewExRouteDealOrder_TicketNo.addTextChangedListener(textWatcher);

        ViewExRouteDealOrder_LineName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent v_Intent = new Intent(ViewExRouteDealOrderActivity.this, SearchLineActivity.class);
                startActivityForResult(v_Intent, Constant.RequestCode.ViewExRouteDealOrderActivity_SearchLineActivity);
            }
        });
        ViewExRouteDealOrder_StationName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no line chosen yet, tapping the station opens line search instead, because
                // station search is given a line.
                if(JudgeString.judgeStringEmpty(ViewExRouteDealOrder_LineName.getText().toString())) {
                    Intent v_Intent = new Intent(ViewExRouteDealOrderActivity.this, SearchLineActivity.class);
                    startActivityForResult(v_Intent, Constant.RequestCode.ViewExRouteDealOrderActivity_SearchLineActivity);
                } else {
                    Intent v_Intent = new Intent(ViewExRouteDealOrderActivity.this, SearchStationActivity.class);
                    // Station search receives the padded line name, so 二号线 is sent as 02号线.
                    v_Intent.putExtra(Constant.Extra_LineN,getLineName(ViewExRouteDealOrder_LineName.getText().toString()));
                    startActivityForResult(v_Intent, Constant.RequestCode.ViewExRouteDealOrderActivity_SearchStationActivity);
                }
            }
        });
    }

    /**
     * 设置时间选择器
     */
    private void showTimeDialog() {

        // Fills the lists before setData hands them to the pickers.
        this.DealHourData();

        PickerView HourPickerView = (PickerView) this.findViewById(R.id.incomingtimeHourPickerView);
        HourPickerView.setData(Hour);

        // 滚动监听
        HourPickerView.setListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {

                mHour = text;

                ViewExRouteDealOrder_Time1.setText(mHour);
            }
        });

        PickerView MinutePickerView = (PickerView) this.findViewById(R.id.incomingtimeMinutePickerView);
        MinutePickerView.setData(Minute);

        // 滚动监听
        MinutePickerView.setListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {

                mMinute = text;

                ViewExRouteDealOrder_Time2.setText(mMinute);

            }
        });

    }


    /**
     * 组织小时和分钟数据
     */
    private void DealHourData() {

        // Values below 10 are padded with a leading 0 (7 gives "07"), so the labels run from 00 to
        // 23.
        for (int i = 0; i < 24; i++) {

            if (i < 10) {

                Hour.add(0 + "" + i);

            } else {

                Hour.add(i + "");

            }

        }

        // Steps of 5 give 12 entries, 00, 05, ... 55, so only minutes on a five-minute mark can be
        // picked.
        for (int i = 0; i < 60; i += 5) {
            if (i < 10) {

                Minute.add(0 + "" + i);

            } else {

                Minute.add(i + "");

            }
        }

    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Shared by the line, station, price and number fields; only afterTextChanged does anything.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        @Override
        public void afterTextChanged(Editable editable) {
            isBtnOk();
        }
    };

    /**
     * Enables the button only when every field the chosen option requires is filled; otherwise it
     * shows the disabled drawable with red text and makes the button unclickable.
     */
    private void isBtnOk() {
        // Hour and minute are joined and tested as one string, so the time counts as filled if
        // either part is: "08" with no minute gives "08".
        String TimeTxt = ViewExRouteDealOrder_Time1.getText().toString() + ViewExRouteDealOrder_Time2.getText().toString();
        String LineName = ViewExRouteDealOrder_LineName.getText().toString();
        String StationName = ViewExRouteDealOrder_StationName.getText().toString();
        String TicketPrice = ViewExRouteDealOrder_TicketPrice.getText().toString();
        String TicketNo = ViewExRouteDealOrder_TicketNo.getText().toString();
        // Card option: time, line, station, price and number are all required.
        if("1".equals(selectTicketFlag)) {
            if(JudgeString.judgeStringEmpty(TimeTxt) ||
                    JudgeString.judgeStringEmpty(LineName) ||
                    JudgeString.judgeStringEmpty(StationName) ||
                    JudgeString.judgeStringEmpty(TicketPrice) ||
                    JudgeString.judgeStringEmpty(TicketNo)) {
                ViewExRouteDealOrder_SubBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.copy_btn_disable));
                ViewExRouteDealOrder_SubBtn.setTextColor(getResources().getColor(R.color.Red));
                ViewExRouteDealOrder_SubBtn.setClickable(false);
            } else {
                ViewExRouteDealOrder_SubBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_red_bg));
                ViewExRouteDealOrder_SubBtn.setTextColor(getResources().getColor(R.color.White));
                ViewExRouteDealOrder_SubBtn.setClickable(true);
            }
        }else if("2".equals(selectTicketFlag)){
            // No-card option: price and number are hidden and not checked.
            if(JudgeString.judgeStringEmpty(TimeTxt) ||
                    JudgeString.judgeStringEmpty(LineName) ||
                    JudgeString.judgeStringEmpty(StationName)) {
                ViewExRouteDealOrder_SubBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.copy_btn_disable));
                ViewExRouteDealOrder_SubBtn.setTextColor(getResources().getColor(R.color.Red));
                ViewExRouteDealOrder_SubBtn.setClickable(false);
            } else {
                ViewExRouteDealOrder_SubBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_red_bg));
                ViewExRouteDealOrder_SubBtn.setTextColor(getResources().getColor(R.color.White));
                ViewExRouteDealOrder_SubBtn.setClickable(true);
            }
        }

    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // Checks again on each resume, so values filled in while a search screen was open are
        // counted.
        this.isBtnOk();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Maps the five Chinese line names to the two-digit form that station search is given; any
     * other name gives 未知.
     */
    private String getLineName(String LineName) {
        String ret;
        switch (LineName) {
            case "一号线":
                ret = "01号线";
                break;
            case "二号线":
                ret = "02号线";
                break;
            case "三号线":
                ret = "03号线";
                break;
            case "四号线":
                ret = "04号线";
                break;
            case "五号线":
                ret = "05号线";
                break;
            default:
                ret = "未知";
                break;
        }

        return ret;
    }

}
