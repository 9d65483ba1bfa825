/*
 * Shows one station. Its name and up to three line icons come at once from the local metro data.
 * The presenter then queries the station and calls bindView, which fills in the line times, exits,
 * navigation picture and service icons. onCreate must read the extras before initView uses
 * stationName, and must build the presenter before sending the query. Event bus registration
 * follows onStart and onStop, and the finishLoading flag set by the Glide listener decides whether
 * a tap on the picture opens the viewer.
 */
package enfc.metro.pis_map.maphomestationinfo;

import a.does.not.Exists0;

import android.os.Build;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.pis_map.PisUtil;
import enfc.metro.pis_net.resultbean.StationQueryResult;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.data.StationEntity;
import enfc.metro.tools.ShowToast;
import enfc.metro.toolview.CustomProgressDialog;

import java.util.ArrayList;

@NBSInstrumented
public class MapHomeStationInfoActivity extends BaseAppCompatActivity implements MapHomeStationInfoView, View.OnClickListener, TraceFieldInterface {

    /**
     * Intent extra keys: callers must put the line id under "lineId" and the station name under
     * "stationName", the same keys onCreate reads back.
     */
    public static final String LINE_NAME = "lineId";
    public static final String STATION_NAME = "stationName";
    private TextView tvStationName;
    private ImageView icon1;
    private ImageView icon2;
    private ImageView icon3;
    /**
     * Icon resource ids for the station's lines, in the order getLines returns them; only the
     * first three reach the screen.
     */
    ArrayList<Integer> lineImgs = new ArrayList<>();
    private ImageView ivNav;
    /**
     * False until set through setFinishLoading.
     */
    private boolean finishLoading;
    private MapHomeStationInfoPresenter presenter;
    /**
     * Navigation picture address from the latest query result; handed to the picture viewer on a
     * tap.
     */
    private String imgUrl;
    String stationName;
    String lineId;

    static {
        fixHelper.fixfunc(new int[]{10025, 10026, 10027, 10028, 10029, 10030, 10031, 10032, 10033, 10034, 10035, 10036,
                10037, 10038, 10039, 10040, 10041});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessor used by the nested classes to set finishLoading
    static boolean setFinishLoading(MapHomeStationInfoActivity activity, boolean value) {
        activity.finishLoading = value;
        return value;
    }

    /**
     * Created on the first startLoading and reused after that; null until then.
     */
    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_home_station_info);
        // getStringExtra gives null for a missing extra, so both fields may be null.
        stationName = getIntent().getStringExtra(STATION_NAME);
        lineId = getIntent().getStringExtra(LINE_NAME);
        initToolBar();
        initView();
        initPresenter();
        // The dialog goes up before the query, so the stopLoading in bindView has one to dismiss.
        startLoading();
        presenter.getStationQuery(stationName, lineId);
    }

    private void initToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // the navigation arrow closes the screen
        toolbar.setNavigationOnClickListener(new MapHomeStationInfoActivity$1(this));
    }

    /** The station's name and the icons of its lines; the navigation picture opens the picture viewer. */
    private void initView() {
        tvStationName = (TextView) findViewById(R.id.tvStationName);
        icon1 = (ImageView) findViewById(R.id.icon1);
        icon2 = (ImageView) findViewById(R.id.icon2);
        icon3 = (ImageView) findViewById(R.id.icon3);
        ivNav = (ImageView) findViewById(R.id.ivNav);
        ivNav.setOnClickListener(this);
        tvStationName.setText(stationName);
        // An unknown name gives null: no icons are added and all three image views are hidden. A
        // station on two lines, for example, fills icon1 and icon2 and hides icon3.
        StationEntity station = MetroController.getInstance().getMetroEntity().getStationByName(stationName);
        if (station != null) {
            for (String line : station.getLines()) {
                lineImgs.add(PisUtil.lineIcon(line));
            }
        }
        ImageView[] icons = {icon1, icon2, icon3};
        for (int i = 0; i < icons.length; i++) {
            // Slots beyond the number of lines are hidden rather than keeping the layout's image;
            // lines past the third are dropped.
            if (i < lineImgs.size()) {
                icons[i].setImageResource(lineImgs.get(i));
            } else {
                icons[i].setVisibility(View.GONE);
            }
        }
    }

    private void initPresenter() {
        presenter = new MapHomeStationInfoPresenter();
        presenter.init(this, this, MapHomeStationInfoModel.class, true);
    }

    /** The station's query is answered (the presenter holds null when it failed). */
    @Override
    public void bindView() {
        // The dialog is dismissed on both outcomes. The failure text is shown as a toast only when
        // the result is null, and then nothing is bound.
        stopLoading(presenter.stationQueryResult != null, getString(R.string.station_info_failed));
        if (presenter.stationQueryResult == null) {
            return;
        }
        // Line rows do not depend on the station block, so they are still bound when getStation is
        // null.
        bindLineInfo();
        bindStationInfo();
    }

    /** Each line each way: where it runs and its first and last train here. */
    private void bindLineInfo() {
        LinearLayout lines = (LinearLayout) findViewById(R.id.stationinfo_lines);
        // Clearing first keeps a repeated bindView from stacking duplicate rows; a null list
        // leaves the container empty.
        lines.removeAllViews();
        if (presenter.stationQueryResult.getLines() == null) {
            return;
        }
        for (StationQueryResult.LinesBean line : presenter.stationQueryResult.getLines()) {
            TextView row = new TextView(this);
            // The format arguments go in this order: line name, terminal station, first time, last
            // time.
            row.setText(getString(R.string.station_info_line, line.getLineName(), line.getTerminalStationName(),
                    time(line.getFirstTime()), time(line.getLastTime())));
            lines.addView(row);
        }
    }

    private static String time(String time) {
        // TextUtils.isEmpty treats null and "" alike, so a line with no last-train time shows "--"
        // in that slot.
        return TextUtils.isEmpty(time) ? "--" : time;
    }

    private void bindStationInfo() {
        StationQueryResult.StationBean stationBean = presenter.stationQueryResult.getStation();
        if (stationBean == null) {
            return;
        }
        bindStationInfoExits(stationBean);
        // Exits, picture and services are bound independently, and each stops early on its own
        // missing data.
        bindStationInfoNavImg(stationBean);
        bindStationInfoService(stationBean);
    }

    private void bindStationInfoExits(StationQueryResult.StationBean stationBean) {
        LinearLayout exits = (LinearLayout) findViewById(R.id.stationinfo_exits);
        exits.removeAllViews();
        if (stationBean.getExits() == null) {
            return;
        }
        for (StationQueryResult.StationBean.ExitsBean exit : stationBean.getExits()) {
            TextView row = new TextView(this);
            row.setText(getString(R.string.station_info_exit, exit.getName(),
                    exit.getNearby() == null ? "" : TextUtils.join("、", exit.getNearby())));
            exits.addView(row);
        }
    }

    /** The navigation picture, when the station has one; the viewer opens on it once it is loaded. */
    private void bindStationInfoNavImg(StationQueryResult.StationBean stationBean) {
        imgUrl = stationBean.getNavigation();
        // An empty or null address hides the picture view, so it cannot be tapped.
        if (TextUtils.isEmpty(imgUrl)) {
            ivNav.setVisibility(View.GONE);
            return;
        }
        ivNav.setVisibility(View.VISIBLE);
        // Until the listener fires, finishLoading keeps its last value; on a first load it is
        // false, so early taps are ignored.
        Glide.with(this).load(imgUrl).listener(new MapHomeStationInfoActivity$2(this)).into(ivNav);
    }

    /** An icon for each service the app has one for. */
    private void bindStationInfoService(StationQueryResult.StationBean stationBean) {
        LinearLayout services = (LinearLayout) findViewById(R.id.stationinfo_services);
        services.removeAllViews();
        if (stationBean.getServices() == null) {
            return;
        }
        for (String service : stationBean.getServices()) {
            // Services with no entry in PisUtil.serviceMap are skipped, so only mapped services
            // get an icon; the service name becomes the icon's content description.
            Integer icon = PisUtil.serviceMap.get(service);
            if (icon != null) {
                ImageView view = new ImageView(this);
                view.setImageResource(icon);
                view.setContentDescription(service);
                services.addView(view);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart registers with the event bus and onStop unregisters before the superclass stops,
        // so registration covers only the visible period.
        presenter.registEventBus();
    }

    @Override
    public void onStop() {
        presenter.unRegistEventBus();
        super.onStop();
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
    public void onClick(View view) {
        // Taps on other views, and taps before the picture has loaded or after its load failed, do
        // nothing; the viewer gets the current imgUrl.
        if (view == ivNav && finishLoading) {
            Intent intent = new Intent(this, MaHomeStationInfoPic.class);
            intent.putExtra(MaHomeStationInfoPic.IMG_URL, imgUrl);
            startActivity(intent);
        }
    }

    @Override
    public void stopLoading(boolean isSuccess, String info) {
        // The dialog is null if stopLoading runs without an earlier startLoading, yet the toast
        // still shows on failure.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (!isSuccess) {
            ShowToast.showToast(this, info);
        }
    }

    @Override
    public void startLoading() {
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);
        }
        progressDialog.show();
    }
}
