/*
 * Pop-up that offers a ticket for a route: it shows the fare, asks for ticket parameters when
 * built, and opens the payment page when its button is pressed. The constructor inflates the
 * layout, creates PreBuyTicket_Station with this window as its view and registers it on the event
 * bus, shows the fare, then requests the parameters; the reply comes back through setParse, which
 * stores the values the button later reads. dismiss unregisters from the event bus before closing.
 * The progress dialog methods create a dialog lazily and drop it when stopped.
 */
package enfc.metro.pis_map.baidumap;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import enfc.metro.R;
import enfc.metro.miss.miss_pay.Miss_PayInfo;
import enfc.metro.miss.miss_pay.ViewTicketOrderPay;
import enfc.metro.miss_select_station.PreBuyTicket_Station;
import enfc.metro.miss_select_station.iViewBuyTicket_Station;
import enfc.metro.model.Miss_GetParaseResponseModel;
import enfc.metro.model.Miss_TempGetParaseModel;
import enfc.metro.tools.ShowToast;
import enfc.metro.toolview.CustomProgressDialog;

public class BaiduRouteLineWindow extends PopupWindow implements iViewBuyTicket_Station{
    private Context mContext;
    private LayoutInflater mInflater;
    public  static  Boolean isShown = false;

    /**
     * 视图
     */
    private View mView;
    private Button baidu_bottom_gotobuy;
    private TextView ticket_money;

    /**
     * Fare text as given to the constructor; shown on the label and sent as both transaction price
     * and order amount.
     */
    private String ticketPrice;

    PreBuyTicket_Station preBuyTicket_station;
    //实体类
    Miss_TempGetParaseModel tempGetParaseModel = new Miss_TempGetParaseModel();
    /**
     * Starts as a new default bean so the button can read validity date and max count even before
     * any reply has arrived.
     */
    Miss_GetParaseResponseModel.ResDataBean parseModel = new Miss_GetParaseResponseModel.ResDataBean();
    /**
     * One pay info object reused across clicks: setParse fills it from the parameters and each
     * click then sets its own fields on top.
     */
    Miss_PayInfo miss_payInfo = new Miss_PayInfo();

    private String Start_StationName;
    private String StartLocation;
    private String End_StationName;
    private String EndLocation;
    private static WindowManager mWindowManager = null;
    /**网络等待的progress框*/
    private CustomProgressDialog progressDialog = null;

    public BaiduRouteLineWindow(Context context, String ticketPrice, String start_StationName, String startLocation,
                                String end_StationName, String endLocation) {
        super(context);
        mInflater = LayoutInflater.from(context);
        mView = mInflater.inflate(R.layout.activity_baidupage_bottom_function, null);
        mContext = context;

        this.ticketPrice = ticketPrice;
        this.Start_StationName = start_StationName;
        this.StartLocation = startLocation;
        this.End_StationName = end_StationName;
        this.EndLocation = endLocation;
        setContentView(mView);
        // 添加pop窗口关闭事件
        setOutsideTouchable(true);

        // On older Android versions a PopupWindow ignores outside touches unless it has a
        // background, hence the blank drawable.
        setBackgroundDrawable(new BitmapDrawable());
        // initView must run before the request below, since it creates preBuyTicket_station, and
        // before initData, which needs the ticket_money view it finds.
        initView();
        initData();
        preBuyTicket_station.Miss_GetParase(tempGetParaseModel);
    }

    private void initView() {
        ticket_money = (TextView) mView.findViewById(R.id.ticket_money);
        baidu_bottom_gotobuy = (Button) mView.findViewById(R.id.baidu_bottom_gotobuy);
        // This window is handed over as the iViewBuyTicket_Station that the ticket station logic
        // reports to.
        preBuyTicket_station = new PreBuyTicket_Station(this);
        // the ticket parameters' reply comes by the event bus
        preBuyTicket_station.RegisterEventBus();

        baidu_bottom_gotobuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                Intent ticketIntent = new Intent(mContext, ViewTicketOrderPay.class);
                Bundle mBundle = new Bundle();

                // These setters run on each click, after ParseToMissInfo has run in setParse, so
                // they win over any value it wrote to the same fields.
                miss_payInfo.setPayFlag(0x01);
                miss_payInfo.setTransType("00");
                miss_payInfo.setTransPrice(ticketPrice);
                // Validity date and max count come from the latest parameters reply, or from the
                // default bean if none has arrived yet.
                miss_payInfo.setEndTime(parseModel.getValidityDate());
                miss_payInfo.setAmountOrder(ticketPrice);
                miss_payInfo.setCardNo("0000000000000000");
                miss_payInfo.setTransCount("1");
                miss_payInfo.setMaxCount(parseModel.getMaxCount());
                miss_payInfo.setIsTicketStation("0");
                miss_payInfo.setTicketType("00");
                miss_payInfo.setStartingStationName(Start_StationName);
                miss_payInfo.setTerminalStationName(End_StationName);
                miss_payInfo.setStartingStationLocation(StartLocation);
                miss_payInfo.setTerminalStationLocation(EndLocation);

                // The whole pay info travels to ViewTicketOrderPay as a Serializable extra under
                // the key payInfo.
                mBundle.putSerializable("payInfo", miss_payInfo);
                ticketIntent.putExtras(mBundle);

                mContext.startActivity(ticketIntent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });


    }

    private void initData() {
        // The fare is appended to the label text as it is, so an empty fare shows only the label.
        ticket_money.setText("票价¥ "+ticketPrice);

    }






    @Override
    public void setParse(Miss_GetParaseResponseModel.ResDataBean parseModel) {
        // A null reply is ignored, leaving the previous or default parameters in place.
        if (parseModel != null) {
            this.parseModel = parseModel;
            miss_payInfo.ParseToMissInfo(parseModel);
        }
    }

    @Override
    public void dismiss() {
        // Unregistering first keeps replies from reaching a window that has been closed.
        preBuyTicket_station.unRegisterEventBus();
        super.dismiss();
    }

    @Override
    public void setPrice(String price) {

    }

    @Override
    public void hide() {

    }

    @Override
    public void showToast(String info) {
        ShowToast.showToast(mContext,info);
    }

    @Override
    public void startProgressDialog() {
        // The dialog is made on first use and reused for repeated starts until stopProgressDialog
        // drops it.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(mContext);
        }
        progressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Nulling the field means the next start builds a fresh dialog.
            progressDialog = null;
        }
    }
}
