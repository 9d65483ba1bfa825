/*
 * Holds the two picked ends in four fields, a name and a line for each, set only in
 * onActivityResult. Each pick clears the fare. Once both names are held, the two fare locations
 * are worked out and a price request goes out, and the presenter's setPrice reply enables buying.
 * The ticket parameters from the opening request feed the search's version extra, the notice and
 * the order. buy then builds a one-ticket Miss_PayInfo from the names, the stored locations and
 * the last price.
 */
package enfc.metro.miss.ticket_select_station_price;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import enfc.metro.R;
import enfc.metro.activity.Airport_Search4StationActivity;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.miss.miss_pay.Miss_PayInfo;
import enfc.metro.miss.miss_pay.ViewTicketOrderPay;
import enfc.metro.miss_select_station.PreBuyTicket_Station;
import enfc.metro.miss_select_station.iViewBuyTicket_Station;
import enfc.metro.model.Miss_GetParaseResponseModel;
import enfc.metro.model.Miss_TempGetParaseModel;
import enfc.metro.model.Miss_TicketPriceModel;
import enfc.metro.pis_map_scheme_search.SearchStationActivity;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.data.StationEntity;
import enfc.metro.tools.ShowToast;
import enfc.metro.tools.StationLocUtil;
import enfc.metro.tools.UserUtil;
import enfc.metro.toolview.CustomProgressDialog;

/**
 * The station-select screen of single-ticket buying: the start and the destination are picked on
 * the station search in FAM mode, then the fare between them is asked for. The order limits come
 * with the ticket parameters asked for on opening. With a fare, buying goes on to the order page
 * (ViewTicketOrderPay, extra "payInfo").
 */
public class ViewTicketSelectStationPrice extends BaseAppCompatActivity implements iViewBuyTicket_Station, View.OnClickListener {
    /**
     * Each serves as the search's request code and as its EXTRA_NEED_STATION value, so the result
     * comes back to the end that was asked for.
     */
    private static final int PICK_START = 1;
    private static final int PICK_END = 2;

    private Button TicketSelect_Start;
    private Button TicketSelect_End;
    private TextView TicketSelect_Price;
    private TextView TicketSelect_Notice;
    private Button TicketSelect_Buy;

    private PreBuyTicket_Station preBuyTicket_station;
    private CustomProgressDialog progressDialog;
    /**
     * Null until setParse gets a reply; onClick then sends an empty version, and buy leaves the
     * pay info's defaults.
     */
    private Miss_GetParaseResponseModel.ResDataBean parseModel;
    private String startName;
    /**
     * An end's line as the search returned it or as found by name; "" when the map doesn't know
     * the station.
     */
    private String startLine;
    private String endName;
    private String endLine;
    /**
     * Fare locations of the last price request: [0] the start, [1] the end; null until both ends
     * are picked.
     */
    private String[] locations;
    /**
     * The fare shown and later put in the order; empty or null keeps buying off.
     */
    private String price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_select_station_price);
        TicketSelect_Start = (Button) findViewById(R.id.TicketSelect_Start);
        TicketSelect_End = (Button) findViewById(R.id.TicketSelect_End);
        TicketSelect_Price = (TextView) findViewById(R.id.TicketSelect_Price);
        TicketSelect_Notice = (TextView) findViewById(R.id.TicketSelect_Notice);
        TicketSelect_Buy = (Button) findViewById(R.id.TicketSelect_Buy);
        TicketSelect_Start.setOnClickListener(this);
        TicketSelect_End.setOnClickListener(this);
        TicketSelect_Buy.setOnClickListener(v -> buy());

        preBuyTicket_station = new PreBuyTicket_Station(this);
        // Registered before the parameter request so its reply has a subscriber; unregistered in
        // onDestroy.
        preBuyTicket_station.RegisterEventBus();
        startProgressDialog();
        preBuyTicket_station.Miss_GetParase(new Miss_TempGetParaseModel());
    }

    @Override
    protected void onDestroy() {
        preBuyTicket_station.unRegisterEventBus();
        stopProgressDialog();
        super.onDestroy();
    }

    /** An end whose other end is on the airport line is picked among the airport line's stations. */
    @Override
    public void onClick(View v) {
        // The other end's line decides the search: picking the start looks at endLine, picking the
        // end at startLine.
        String otherLine = v == TicketSelect_Start ? endLine : startLine;
        // Leading zeros are stripped first, so "05" and "5" compare as one line; a null line never
        // matches.
        boolean airport = otherLine != null && otherLine.replaceFirst("^0+", "").equals(Airport_Search4StationActivity.AIRPORT_LINE);
        Intent intent = new Intent(this, airport ? Airport_Search4StationActivity.class : SearchStationActivity.class);
        intent.putExtra(SearchStationActivity.EXTRA_FAM_VERSION, parseModel == null ? "" : parseModel.getFamStationVersion());
        intent.putExtra(SearchStationActivity.EXTRA_NEED_STATION, v == TicketSelect_Start ? PICK_START : PICK_END);
        // Both current names go along, whichever end is being picked.
        intent.putExtra(SearchStationActivity.EXTRA_START_NAME, startName);
        intent.putExtra(SearchStationActivity.EXTRA_STOP_NAME, endName);
        startActivityForResult(intent, v == TicketSelect_Start ? PICK_START : PICK_END);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, or one without data, leaves both ends as they were.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String name = data.getStringExtra(SearchStationActivity.RESULT_STATION_NAME);
        String line = data.getStringExtra(SearchStationActivity.RESULT_LINE_NO);
        // A result without a line number is looked up by name in the metro map; an unknown name
        // leaves the line as "".
        if (TextUtils.isEmpty(line)) {
            StationEntity station = MetroController.getInstance().getMetroEntity().getStationByName(name);
            line = station == null ? "" : station.getLine();
        }
        // Any request code but PICK_START is taken as the end.
        if (requestCode == PICK_START) {
            startName = name;
            startLine = line;
            TicketSelect_Start.setText(name);
        } else {
            endName = name;
            endLine = line;
            TicketSelect_End.setText(name);
        }
        // Every pick clears the old fare and disables buying, so a fare can't be bought for a pair
        // it wasn't asked for.
        setPrice("");
        // The fare is asked for only once both ends have names.
        if (startName != null && endName != null) {
            // fare locations of the two stations, set right for 东直门, 三元桥 and the terminals
            locations = StationLocUtil.dealPriceStopStationsLocation(startName,
                    StationLocUtil.getStationLocation(startLine, startName), startLine,
                    endName, StationLocUtil.getStationLocation(endLine, endName), endLine);
            Miss_TicketPriceModel model = new Miss_TicketPriceModel();
            model.setStartStation(locations[0]);
            model.setEndStation(locations[1]);
            startProgressDialog();
            preBuyTicket_station.Miss_TicketPrice(model);
        }
    }

    /** A null result keeps the parameters held before. */
    @Override
    public void setParse(Miss_GetParaseResponseModel.ResDataBean ResData) {
        if (ResData != null) {
            parseModel = ResData;
            TicketSelect_Notice.setText(getString(R.string.ticket_select_notice, ResData.getMaxCount(), ResData.getValidityDate()));
        }
    }

    @Override
    public void setPrice(String tickPrice) {
        price = tickPrice;
        TicketSelect_Buy.setEnabled(!TextUtils.isEmpty(tickPrice));
        TicketSelect_Price.setText(TextUtils.isEmpty(tickPrice) ? "" : getString(R.string.ticket_select_price, tickPrice));
    }

    /** A new order of one ticket between the two stations, at the fare shown, through the user's pay channel. */
    private void buy() {
        Miss_PayInfo payInfo = new Miss_PayInfo();
        if (parseModel != null) {
            // Without parameters the pay info keeps its defaults, and setEndTime below copies
            // whatever validity date those give.
            payInfo.ParseToMissInfo(parseModel);
        }
        // Must follow ParseToMissInfo, since it copies the validity date that call fills in.
        payInfo.setEndTime(payInfo.getValidityDate());
        payInfo.setPayFlag(0x01);
        // In the order list's codes transType "00" is a single ticket; with transCount "1" the
        // unit price and the order amount are both the fare.
        payInfo.setTransType("00");
        payInfo.setTicketType("00");
        payInfo.setTransPrice(price);
        payInfo.setAmountOrder(price);
        payInfo.setTransCount("1");
        // The pay channel is read from UserUtil at the moment of buying.
        payInfo.setPayChannel(UserUtil.Miss_PayChanel);
        payInfo.setStartingStationName(startName);
        payInfo.setTerminalStationName(endName);
        // Both locations come from the last fare request made in onActivityResult.
        payInfo.setStartingStationLocation(locations[0]);
        payInfo.setTerminalStationLocation(locations[1]);
        startActivity(new Intent(this, ViewTicketOrderPay.class).putExtra("payInfo", payInfo));
    }

    /** Nothing is laid over this screen to hide. */
    @Override
    public void hide() {
    }

    @Override
    public void startProgressDialog() {
        // Made once, then reused by every later show.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.show();
    }

    @Override
    public void stopProgressDialog() {
        // Stopping before any start does nothing.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        ShowToast.showToast(this, msg);
    }
}
