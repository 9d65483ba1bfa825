/*
 * Builds the home screen's bottom panel listing every line ridden between origin and destination.
 * setLinesInfo is the entry point: dealData groups the route sections into an ordered map from
 * line id to that line's station names. Then one item view is inflated per line, with an optional
 * transfer banner, a direction title, boarding and alighting stations and a collapsible block of
 * intermediate stations. Each call rebuilds the panel from scratch. The two animator methods
 * expand or collapse a block over 100 ms by scaling height and fading together.
 */
package enfc.metro.main.customview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.model.subwaypath.SubwayPath;
import enfc.metro.pis_map.PisUtil;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.data.MetroEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * describe:主界面——底部起点终点之间的所有车站
 */

@NBSInstrumented
public class BottomLinesInfoView extends LinearLayout implements View.OnClickListener {
    private MetroEntity metroEntity;

    private LinearLayout rootView;//root

    /**
     * Insertion order matters: a key's position decides both where its item appears and which
     * stations entry supplies its transfer banner.
     */
    private LinkedHashMap<String, ArrayList<String>> lineMap = new LinkedHashMap<>();//线路信息

    public BottomLinesInfoView(Context context) {
        super(context);
        initView(context);
    }

    public BottomLinesInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    /**
     * Both constructors end here. The layout is inflated without a parent and added as this view's
     * only child, so item views live one level down inside rootView.
     */
    void initView(Context context) {
        metroEntity = MetroController.getInstance().getMetroEntity();

        rootView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.activity_homepage_bottom_linesinfo_view, null);
        this.addView(rootView);
    }

    @Override
    public void onClick(View view) {
        // The handler only wraps the click in the trace engine's enter and exit calls; no action
        // is taken for any view id.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        view.getId();
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * 设置路线信息
     *
     * @param section
     */
    public void setLinesInfo(List<SubwayPath.DataBean.SectionsBean> section, List<SubwayPath.DataBean.StationsBean> stations) {
        //移除所有view
        rootView.removeAllViews();

        //将section中关联的线路和各站点 存储到list中
        lineMap.clear();
        lineMap = dealData(section, stations);

        View v;
        String lineId;
        ArrayList<String> list;//线路名+站点
        // Keys are copied into an array in insertion order so each line can be addressed by its
        // position i.
        String[] lineIds = new String[lineMap.size()];
        int count = 0;
        for (String key : lineMap.keySet()) {
            lineIds[count++] = key;
        }

        for (int i = 0; i < lineIds.length; i++) {
            lineId = lineIds[i];
            list = lineMap.get(lineId);
            v = LayoutInflater.from(rootView.getContext()).inflate(R.layout.activity_homepage_bottom_linesinfo_view_item, null);

            //线路之间换乘信息
            if (i > 0) {
                // The block for the i-th line reads its transfer data from stations at i - 1, so
                // the first block never shows a banner. stations must hold at least one entry
                // fewer than the map has lines, or get throws IndexOutOfBoundsException.
                SubwayPath.DataBean.StationsBean stationsBean = stations.get(i - 1);
                if (stationsBean.getWalkingDistance() > 0 || !TextUtils.isEmpty(stationsBean.getWalkingTime())) {
                    setWalkView(v, stationsBean);
                }
            }
            // The direction shown is the list's second station, so every station list must hold at
            // least two names; a one-entry list throws here.
            setLineTitle(v, lineId, list.get(1));

            //中间站点信息
            addStationsInfo(v, lineId, list);

            rootView.addView(v);
        }

        this.invalidate();
    }

    /**
     * @desc 分离线路站点信息
     */
    private LinkedHashMap dealData(List<SubwayPath.DataBean.SectionsBean> section, List<SubwayPath.DataBean.StationsBean> stations) {
        // Walks the sections in order and closes the current group whenever a section's start name
        // equals the next unmatched stations name; the matched station ends one group and opens
        // the next, so a transfer station appears in both. Example: sections A→B, B→C, C→D with
        // stations [C] give L1 → [A, B, C] and line(C) → [C, D]. section must be non-empty.
        String lineId = PisUtil.getLineIdByStationId(section.get(0).getStartnodeid());
        LinkedHashMap<String, ArrayList<String>> lineMap = new LinkedHashMap<>();
        ArrayList<String> station = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < section.size(); i++) {
            //与之前的主站点名相同则存储一次
            if (count < stations.size() && section.get(i).getStartnodename().equals(stations.get(count).getStationname())) {
                station.add(section.get(i).getStartnodename());
                lineMap.put(lineId, station);
                // The next key is the line of the matched section's start node; if that id is
                // already a key, put replaces its list while the key keeps its first position.
                lineId = PisUtil.getLineIdByStationId(section.get(i).getStartnodeid());
                station = new ArrayList<>();
                station.add(section.get(i).getStartnodename());
                count++;
            } else {
                station.add(section.get(i).getStartnodename());
            }
            // Only the last section adds its end node, so the destination closes the final group,
            // which this put stores.
            if (i >= section.size() - 1) {//最后一个元素
                //增加一个终点站
                station.add(section.get(i).getEndnodename());
                lineMap.put(lineId, station);
            }
        }
        return lineMap;
    }

    /**
     * @desc 设置线路方向等头部信息
     */
    private void setLineTitle(View view, String lineId, String secondStationName) {
        ((ImageView) view.findViewById(R.id.linesinfo_view_item_lineno)).setImageResource(PisUtil.lineIcon(lineId));
        ((TextView) view.findViewById(R.id.linesinfo_view_item_linedirection)).setText("地铁" + MetroController.getInstance().getMetroEntity().getLineNameByLineId(lineId)
                + "(开往" + secondStationName + "方向)");
    }

    /**
     * 设置换乘信息
     *
     * @param view
     * @param stationsBean
     */
    private void setWalkView(View view, SubwayPath.DataBean.StationsBean stationsBean) {
        // Joins whichever parts are present: distance in metres, then walking time divided by 60
        // with integer division and shown as minutes. Example: distance 120 and time "150" give
        // "站内换乘120米, 约2分钟"; times under 60 show 0 minutes.
        String walkInfo = "";
        if (stationsBean.getWalkingDistance() > 0) {
            walkInfo = "站内换乘" + stationsBean.getWalkingDistance() + "米";
        }
        if (!TextUtils.isEmpty(stationsBean.getWalkingTime())) {
            if (!TextUtils.isEmpty(walkInfo)) {
                walkInfo = walkInfo + ", ";
            }
            // A walking time that is not an integer string throws NumberFormatException here.
            walkInfo = walkInfo + "约" + Integer.parseInt(stationsBean.getWalkingTime()) / 60 + "分钟";
        }
        ((TextView) view.findViewById(R.id.linesinfo_view_item_top_exchange_info)).setText(walkInfo);
        view.findViewById(R.id.linesinfo_view_item_top_exchange).setVisibility(VISIBLE);
    }

    /**
     * @desc 中间站点信息
     */
    private void addStationsInfo(View view, String lineId, ArrayList<String> list) {
        // The first name becomes the boarding view and the last the alighting view; names in
        // between go into a hidden vertical block placed between them.
        LinearLayout container = view.findViewById(R.id.linesinfo_view_item_stationcontainer);
        View subview = setStationView(true, list.get(0), lineId);
        View endView = setStationView(false, list.get(list.size() - 1), lineId);
        endView.findViewById(R.id.linesinfo_view_item_station_name);

        //添加始发站、终点站
        container.addView(subview);
        if (list.size() > 2) {//除起点、终点外有其他站时显示中间站信息
            //中间几个站，以lineId作为容器id
            final LinearLayout stations = new LinearLayout(this.getContext());
            // lineId is parsed as the block's view id, so a line id that is not an integer string
            // throws NumberFormatException.
            stations.setId(Integer.parseInt(lineId));
            stations.setOrientation(LinearLayout.VERTICAL);
            stations.setVisibility(GONE);
            for (int i = 1; i < list.size() - 1; i++) {
                stations.addView(setStationView(list.get(i), lineId));
            }

            container.addView(stations);
            View listContainer = view.findViewById(R.id.linesinfo_view_item_stationnums_container);
            // The toggle decides by the block's current visibility. The arrow is looked up inside
            // the clicked container and rotated to 180 when expanding and back to 360 when
            // collapsing.
            listContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //展开或收起中间站点
                    if (stations.getVisibility() == GONE) {
                        ((ImageView) v.findViewById(R.id.linesinfo_view_item_container_spread)).setRotation(180f);
                        showViewAnimator(stations);
                    } else {
                        ((ImageView) v.findViewById(R.id.linesinfo_view_item_container_spread)).setRotation(360f);
                        hideAnimator(stations);
                    }
                }
            });
        } else {
            //无中间站  则隐藏箭头
            view.findViewById(R.id.linesinfo_view_item_container_spread).setVisibility(INVISIBLE);
        }
        // Adding the end view last keeps the order boarding, intermediate block, alighting. The
        // count below is the list size minus one, so [A, B, C] reads "2站".
        container.addView(endView);
        ((TextView) view.findViewById(R.id.linesinfo_view_item_stationnums)).setText((list.size() - 1) + "站");
    }

    /**
     * @desc 设置出发站和目的站
     */
    private View setStationView(boolean isStart, String stationname, String lineId) {
        // isStart picks which half of the shared end-station layout stays visible and which name
        // field receives the text.
        View subview = LayoutInflater.from(rootView.getContext()).inflate(R.layout.activity_homepage_bottom_linesinfo_view_item_station_end, null);
        if (isStart) {//发车站
            subview.findViewById(R.id.linesinfo_view_item_station_end_end_container).setVisibility(GONE);
            ((TextView) subview.findViewById(R.id.linesinfo_view_item_station_up_name)).setText(stationname);
        } else {//目的站
            subview.findViewById(R.id.linesinfo_view_item_station_end_start_container).setVisibility(GONE);
            ((TextView) subview.findViewById(R.id.linesinfo_view_item_station_down_name)).setText(stationname);
        }
        return subview;
    }

    /**
     * 设置中间站点信息
     */
    private View setStationView(String stationname, String lineId) {
        View subview = LayoutInflater.from(rootView.getContext()).inflate(R.layout.activity_homepage_bottom_linesinfo_view_item_station, null);
        ((TextView) subview.findViewById(R.id.linesinfo_view_item_station_name)).setText(stationname);
        return subview;
    }

    /**
     * @param view 隐藏动画
     */
    void hideAnimator(final View view) {
        // Acts only on a visible view. Scale and fade run together for 100 ms, and the view
        // becomes GONE only when the set ends, so it keeps its space while fading.
        if (view.getVisibility() == VISIBLE) {
            ObjectAnimator aniYScale = ObjectAnimator.ofFloat(view,
                    View.SCALE_Y,
                    1.0F,
                    0.0F);
            ObjectAnimator aniAlpha = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0F, 0.0F);
            AnimatorSet set = new AnimatorSet();
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    view.setVisibility(GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });

            set.setDuration(100L);
            set.play(aniYScale).with(aniAlpha);
            set.start();
        }
    }

    void showViewAnimator(View view) {
        // Acts only on a GONE view and makes it VISIBLE before animating, since a GONE view would
        // not be drawn while it scales and fades in.
        if (view.getVisibility() == GONE) {
            view.setVisibility(VISIBLE);
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator aniYScale = ObjectAnimator.ofFloat(view,
                    View.SCALE_Y,
                    0.0F,
                    1.0F);
            ObjectAnimator aniAlpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0F, 1.0F);
            set.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });

            set.setDuration(100L);
            set.play(aniYScale).with(aniAlpha);
            set.start();
        }
    }
}
