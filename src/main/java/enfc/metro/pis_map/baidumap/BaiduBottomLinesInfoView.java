/*
 * Builds a vertical list of route-step rows. Each step without a route line becomes a walk row
 * with distance text; every other step becomes a ride row with its line name, its ends, its stop
 * count and the stops it passes. Stop names come from a separate route plan result, indexed by
 * concatenated start and end station names and matched to each step by the step's own start and
 * end places. Tapping a ride row fades its passed-stops text in or out through toggleStations, and
 * the two animator listeners set the final alpha and visibility.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

import enfc.metro.R;
import enfc.metro.pis_net.resultbean.RoutePlanResult;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.data.MetroEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class BaiduBottomLinesInfoView extends LinearLayout {
    private List<BaiduTransitRouteResultModel> mRouteResultList;
    private MetroEntity metroEntity;
    private LinearLayout rootView;
    /**
     * Stops passed by each ride of the plan result, keyed by start name plus end name. Rebuilt on
     * each setLinesInfo call, and left empty when the plan or its trans list is null.
     */
    LinkedHashMap<String, List<RoutePlanResult.TransBean.DetailBean.PassedStationsBean>> passedStationsList;
    /**
     * Uses the same key as passedStationsList and holds the stop names of each ride row built by
     * the last setLinesInfo call; it is cleared before each rebuild.
     */
    private LinkedHashMap<String, ArrayList<String>> lineMap = new LinkedHashMap<>();
    RoutePlanResult routePlanResult;

    // The native method bodies below are registered by the hot-fix runtime
    static {
        fixHelper.fixfunc(new int[]{3445, 3446, 3447, 3448, 3449, 3450, 3451, 3452, 3453, 3454, 3455});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public BaiduBottomLinesInfoView(Context context) {
        super(context);
        initView(context);
    }

    public BaiduBottomLinesInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Runs from both constructors. rootView is this view itself, so rows are added directly to it.
     */
    void initView(Context context) {
        setOrientation(VERTICAL);
        rootView = this;
        metroEntity = MetroController.getInstance().getMetroEntity();
    }

    /** A row per step of the route: a walk with its length, a ride with its line, its ends and stops (tap: the stops passed). */
    public void setLinesInfo(RoutePlanResult routePlanResult, List<BaiduTransitRouteResultModel> resultList) {
        this.routePlanResult = routePlanResult;
        mRouteResultList = resultList;
        // Must run before the loop, which reads passedStationsList for every ride step.
        setPassedStationListData(routePlanResult);
        // Rows and lineMap are cleared first, so a repeated call replaces the list instead of
        // appending to it.
        rootView.removeAllViews();
        lineMap.clear();
        for (BaiduTransitRouteResultModel step : resultList) {
            if (step.getRouteLine() == null) {
                View walk = setStationView(true, getContext().getString(R.string.baidu_map_walk), "");
                setWalkView(walk, step);
                rootView.addView(walk);
                continue;
            }
            // Matches only when the step's start plus end equals a plan detail's start plus end
            // names exactly. No match leaves passed null, the stop list and passed-stops text
            // empty, and the listener still receives the null list.
            List<RoutePlanResult.TransBean.DetailBean.PassedStationsBean> passed = passedStationsList.get(step.getStartPlace() + step.getEndPlace());
            ArrayList<String> stations = new ArrayList<>();
            for (int i = 0; passed != null && i < passed.size(); i++) {
                stations.add(passed.get(i).getSname());
            }
            lineMap.put(step.getStartPlace() + step.getEndPlace(), stations);
            View line = LayoutInflater.from(getContext()).inflate(R.layout.item_baidu_route_line, rootView, false);
            // Stop names are joined with 、 into one text. The stop count text comes from the
            // step's station count, not from the size of the matched list.
            addStationsInfo(line, step.getRouteLine(), TextUtils.join("、", stations),
                    getContext().getString(R.string.baidu_map_stops, step.getStationNum()), step.getStartPlace() + " → " + step.getEndPlace());
            line.setOnClickListener(new LinesClickListener(this, line, passed));
            rootView.addView(line);
        }
    }

    /** The stops each ride of the PIS plans passes, by its two ends. */
    private void setPassedStationListData(RoutePlanResult routePlanResult) {
        // A later detail with the same start and end names replaces an earlier one, since put
        // overwrites.
        passedStationsList = new LinkedHashMap<>();
        if (routePlanResult == null || routePlanResult.getTrans() == null) {
            return;
        }
        for (RoutePlanResult.TransBean trans : routePlanResult.getTrans()) {
            for (RoutePlanResult.TransBean.DetailBean detail : trans.getDetail()) {
                passedStationsList.put(detail.getStartStationName() + detail.getEndStationName(), detail.getPassedStations());
            }
        }
    }

    /**
     * 添加站点相关信息
     */
    private void addStationsInfo(View lineView, String lineName, String stationListStr, String stationCount,
                                 String stationStartToEnd) {
        // Routes the start-to-end text to route_line_stations, the count to route_line_count and
        // the joined stops to route_line_passed.
        setLineTitle(lineView, lineName, stationStartToEnd, stationCount, stationListStr);
    }

    /**
     * 显示动画
     */
    private void showViewAnimator(View view) {
        // The view is made visible before the fade so the 0-to-1 alpha run can be seen;
        // ShowAnimatorListener sets alpha to 1 when the fade ends or is cancelled.
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1);
        animator.addListener(new ShowAnimatorListener(this, view));
        animator.setDuration(200).start();
    }

    /**
     * 隐藏动画
     */
    private void hideAnimator(View view) {
        // The view stays visible while it fades. HideAnimatorListener sets it to GONE and restores
        // alpha to 1 only once the 200 ms fade ends or is cancelled.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1, 0);
        animator.addListener(new HideAnimatorListener(this, view));
        animator.setDuration(200).start();
    }

    /** The stops of a ride shown, or hidden again (LinesClickListener). */
    final void toggleStations(View lineView) {
        View passed = lineView.findViewById(R.id.route_line_passed);
        // Any state other than VISIBLE, whether GONE or INVISIBLE, is shown. A tap during a
        // fade-out still sees VISIBLE and starts another fade-out.
        if (passed.getVisibility() == View.VISIBLE) {
            hideAnimator(passed);
        } else {
            showViewAnimator(passed);
        }
    }

    private void setWalkView(View view, BaiduTransitRouteResultModel resultModel) {
        // With no end place the text holds only the distance; otherwise it holds the distance and
        // the place walked to.
        setWalkView(view, TextUtils.isEmpty(resultModel.getEndPlace())
                ? getContext().getString(R.string.baidu_map_walk_metres, resultModel.getDistance())
                : getContext().getString(R.string.baidu_map_walk_to, resultModel.getDistance(), resultModel.getEndPlace()));
    }

    private void setWalkView(View view, String startName) {
        ((TextView) view.findViewById(R.id.route_text_info)).setText(startName);
    }

    /** A row of a title and a text; type true: a walk, else a station. */
    private View setStationView(boolean type, String structName, String infoName) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_baidu_route_text, rootView, false);
        TextView title = (TextView) view.findViewById(R.id.route_text_title);
        title.setText(structName);
        // Walk titles use the light text colour, and station titles use the normal one.
        title.setTextColor(ContextCompat.getColor(getContext(), type ? R.color.map_home_text_light : R.color.map_home_text));
        ((TextView) view.findViewById(R.id.route_text_info)).setText(infoName);
        return view;
    }

    /**
     * 设置站点信息
     */
    private View setStationView(String stationName, String duration) {
        return setStationView(false, stationName, duration);
    }

    /**
     * lineName：线路 halfStation：关键站信息  stationsCount：站点数量
     */
    private void setLineTitle(View view, String lineName, String halfStation, String stationsCount, String stations) {
        ((TextView) view.findViewById(R.id.route_line_name)).setText(lineName);
        ((TextView) view.findViewById(R.id.route_line_stations)).setText(halfStation);
        ((TextView) view.findViewById(R.id.route_line_count)).setText(stationsCount);
        ((TextView) view.findViewById(R.id.route_line_passed)).setText(stations);
    }
}
