package enfc.metro.pis_map.maphomestationinfo;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.pis_net.resultbean.StationQueryResult;

import java.util.ArrayList;

/**
 * Station detail screen; it acts as its own click listener and as the view for
 * MapHomeStationInfoPresenter.
 */
@NBSInstrumented
public class MapHomeStationInfoActivity extends BaseAppCompatActivity implements MapHomeStationInfoView, View.OnClickListener, TraceFieldInterface {

    /**
     * The key value is "lineId", unlike MapClickFragment.LINE_NAME ("lineName"), so a sender must
     * use the constant of the screen it opens.
     */
    public static final String LINE_NAME = "lineId";
    public static final String STATION_NAME = "stationName";
    private TextView tvStationName;
    private ImageView icon1;
    private ImageView icon2;
    private ImageView icon3;
    /**
     * Starts empty rather than null.
     */
    ArrayList<Integer> lineImgs = new ArrayList<>();
    private ImageView ivNav;
    /**
     * False until set through access$002.
     */
    private boolean finishLoading;
    private MapHomeStationInfoPresenter presenter;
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
    static boolean access$002(MapHomeStationInfoActivity activity, boolean value) {
        activity.finishLoading = value;
        return value;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initToolBar();

    private native void initView();

    private native void initPresenter();

    @Override
    public native void bindView();

    private native void bindLineInfo();

    private native void bindStationInfo();

    /**
     * These three binders all read from the same StationBean.
     */
    private native void bindStationInfoExits(StationQueryResult.StationBean stationBean);

    private native void bindStationInfoNavImg(StationQueryResult.StationBean stationBean);

    private native void bindStationInfoService(StationQueryResult.StationBean stationBean);

    @Override
    public native void onStart();

    @Override
    public native void onStop();

    @Override
    public native void onPostCreate(Bundle savedInstanceState);

    @Override
    public native void onPostResume();

    @Override
    public native void onClick(View view);

    @Override
    public native void stopLoading(boolean isSuccess, String info);

    @Override
    public native void startLoading();
}
