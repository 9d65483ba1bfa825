/*
 * Shows the next train in each direction for one station on one line, as a single block of text.
 * It reads the station name and line id from its arguments, sets up MapClickPresenter with
 * MapClickModel, and at once asks for the station's live data. When a reply or a failure comes
 * back, the presenter calls getStationRealTimeResult, which redraws the text from
 * presenter.result.
 */
package enfc.metro.pis_map.mapclick;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.main.fragment.BaseSupportFragment;
import enfc.metro.pis_net.resultbean.StationRealTimeResult;

/**
 * 根据线路名和站名获取站点实时信息
 */
public class MapClickFragment extends BaseSupportFragment implements MapClickView {
    private MapClickPresenter presenter;
    private View itemView;
    /**
     * Holds the value passed under LINE_NAME; the presenter treats it as a line id and looks up
     * the line's name from it.
     */
    private String lineId;
    String stationName;

    public static final String STATION_NAME = "stationName";
    public static final String LINE_NAME = "lineName";

    static {
        fixHelper.fixfunc(new int[]{3278, 3279, 3280, 3281, 3282, 3283});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so no layout parameters from the container are applied.
        itemView = inflater.inflate(R.layout.fragment_station_train_info, null);
        initPresenter();
        return itemView;
    }

    /** The next train each way: where it goes, in how many minutes and at what time. */
    private void bindView() {
        StationRealTimeResult result = presenter.result;
        // Starts with the resolved line name, or an empty string if there is none, and each train
        // adds a line. For example, two trains give the line name plus two lines built from
        // station_train_next, each with the terminal, minutes and arrival time.
        StringBuilder text = new StringBuilder(presenter.lineName == null ? "" : presenter.lineName);
        // No result, a null train list or an empty one all show the single station_train_none
        // line.
        if (result == null || result.getTrains() == null || result.getTrains().isEmpty()) {
            text.append('\n').append(getString(R.string.station_train_none));
        } else {
            for (StationRealTimeResult.TrainsBean train : result.getTrains()) {
                text.append('\n').append(getString(R.string.station_train_next, train.getTerminalStationName(),
                        train.getMinutes(), train.getArriveTime()));
            }
        }
        ((TextView) itemView.findViewById(R.id.station_train_info)).setText(text);
    }

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        presenter = new MapClickPresenter();
        presenter.init(this, MapClickModel.class, true);
        // Arguments must be set before the view is created; either key may yield null here.
        lineId = getArguments().getString(LINE_NAME);
        stationName = getArguments().getString(STATION_NAME);
        // Resolves station and line data locally, then asks the PIS server for the trains now.
        presenter.initData(stationName, lineId);
        presenter.getStationRealTime();
    }

    @Override
    public void startLoading() {

    }

    @Override
    public void stopLoading(boolean isLoading, String info) {

    }

    @Override
    public void getStationRealTimeResult() {
        // Skips drawing when the view has not been made or the fragment is not attached.
        if (itemView != null && isAdded()) {
            bindView();
        }
    }
}
