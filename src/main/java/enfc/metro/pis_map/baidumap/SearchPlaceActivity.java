/*
 * Lets the user type a place name, searches for it within one city through the map SDK's
 * PoiSearch, lists the places found, and hands the picked one back to the caller as the activity
 * result. Each edit of the search box starts a city search, and the reply arrives in
 * onGetPoiResult, which refills searchPlaceList, the same list object the adapter shows. Picking a
 * row moves its name to the front of a comma-joined history kept in shared preferences, then sets
 * the result intent and finishes. On create, the saved history is shown as rows; tapping one puts
 * that name back in the box, which searches it again.
 */
package enfc.metro.pis_map.baidumap;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.metro_mobile_car.qr_code.util.SharedPreferencesUtils;
import enfc.metro.pis_map.baidumap.overlayutil.PoiOverlay;
import enfc.metro.searchlist.ClearEditText;
import enfc.metro.searchlist.StationMemberBean;
import enfc.metro.tools.ShowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 地点搜索页面
 */
@NBSInstrumented
public class SearchPlaceActivity extends BaseAppCompatActivity implements View.OnClickListener, OnGetPoiSearchResultListener, TraceFieldInterface {

    /**
     * Set to this in onCreate, after initViews; LineStationClick uses it as the context for its
     * toast.
     */
    private Activity activity;
    private ClearEditText mClearEditText;
    private PoiSearch mpoiSearch;
    private ListView searchPlaceLv;
    /**
     * The city that every search is limited to. It is a mutable static, so a new value applies to
     * later searches in every instance.
     */
    public static String MAP_SEARCH_CITY = "北京市";
    /** the place picked, handed back: its name, latitude and longitude */
    public static final String RESULT_NAME = "placeName";
    public static final String RESULT_LATITUDE = "latitude";
    public static final String RESULT_LONGITUDE = "longitude";
    /** the places picked before, newest first, joined by ',' */
    private static final String HISTORY_KEY = "historysearchdata";
    /**
     * The adapter is built on this same list object, and onGetPoiResult refills it in place.
     */
    List<PiSearchEntity> searchPlaceList = new ArrayList<>();
    /**
     * Filled once from the saved history on create; pickPlace reads it to build the new history
     * string.
     */
    List<PiHistoryDataEntity> historyList = new ArrayList<>();
    private PiSearchAdapter searchPlaceAdapter;
    /**
     * When not empty, put back into the box when the box gains focus; otherwise the hint is set.
     */
    private String rememberInput;
    /**
     * When true, the next focus gain sets the box's weight to 2 and the byline's weight to 1, then
     * clears the flag so this happens only once.
     */
    private boolean hasChangeParams;
    private SharedPreferencesUtils sharedPreferencesUtil;

    static {
        fixHelper.fixfunc(new int[]{5551, 5552, 5553, 5554, 5555, 5556, 5557, 5558, 5559, 5560, 5561, 5562, 5563, 5564,
                5565, 5566, 5567, 5568});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Poi查询的返回结果
     */
    @Override
    public void onGetPoiResult(PoiResult result) {
        // No result, or nothing found, empties the rows shown. Any other error code leaves the
        // list as it was.
        if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            searchPlaceList.clear();
            searchPlaceAdapter.updateListView(searchPlaceList);
            searchPlaceAdapter.notifyDataSetChanged();
        } else if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Cleared first, so each reply replaces the rows of the one before instead of adding
            // to them.
            searchPlaceList.clear();
            for (PoiInfo info : result.getAllPoi()) {
                PiSearchEntity searchEntity = new PiSearchEntity();
                searchEntity.setName(info.name);
                searchEntity.setCity(info.city);
                searchEntity.setAddress(info.address);
                // A null location is kept as it is; pickPlace ignores a tap on such a row.
                searchEntity.setLocation(info.location);
                searchPlaceList.add(searchEntity);
            }
            searchPlaceAdapter.updateListView(searchPlaceList);
            searchPlaceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult result) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_place);
        // Must exist before initViews, because initHistoryData reads the saved history through it.
        sharedPreferencesUtil = new SharedPreferencesUtils(this);
        initViews();
        activity = this;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initViews() {
        // The history rows' click listeners use mClearEditText, which initSearchPlaceView assigns
        // afterwards. This works only because the listeners run later, on a tap.
        initTopView();
        initHistoryData();
        initSearchPlaceView();
    }

    private void initHistoryData() {
        String history = sharedPreferencesUtil.getHistory(HISTORY_KEY);
        // With no saved history, the history area is hidden and no rows are added.
        if (TextUtils.isEmpty(history)){
            findViewById(R.id.search_history_ll).setVisibility(View.GONE);
            return;
        }
        // Any ';' is removed before splitting on ','. For example, "A,B;" gives the entries A and
        // B, and "A,,B" also gives an empty entry, which pickPlace drops when it writes the
        // history back.
        String replace = history.replace(";", "");
        String[] split = replace.split(",");
        for (String s : split){
            PiHistoryDataEntity piHistoryDataEntity = new PiHistoryDataEntity();
            piHistoryDataEntity.set(s);
            historyList.add(piHistoryDataEntity);
        }
        if (historyList == null || historyList.size() == 0) {
            findViewById(R.id.search_history_ll).setVisibility(View.GONE);
        }
        // the places shown; a tap searches one again
        LinearLayout historyView = (LinearLayout) findViewById(R.id.search_history_ll);
        for (final PiHistoryDataEntity entry : historyList) {
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.item_search_history, historyView, false);
            item.setText(entry.get());
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting the text fires SearchWatcher.afterTextChanged, which starts a city
                    // search for this name.
                    mClearEditText.setText(entry.get());
                }
            });
            historyView.addView(item);
        }
    }

    private void hideInputKeyboard(View v) {
        // Hides the soft keyboard that belongs to the given view's window.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    private void initSearchPlaceView() {
        searchPlaceLv = (ListView) findViewById(R.id.listview);
        mClearEditText = (ClearEditText) findViewById(R.id.search_station_edit);
        mClearEditText.addTextChangedListener(new SearchWatcher());
        // A tap on the box's drawable closes the page without setting a result.
        mClearEditText.setDrawableClickListener(new ClearEditText.DrawableClickListener() {
            @Override
            public void onDrawableClick() {
                finish();
            }
        });
        mClearEditText.setOnFocusChangeListener(new EditFocusChange());
        mpoiSearch = PoiSearch.newInstance();
        // Replies for this PoiSearch come to this activity's onGetPoiResult; the search object is
        // released in onDestroy.
        mpoiSearch.setOnGetPoiSearchResultListener(this);
        searchPlaceAdapter = new PiSearchAdapter(searchPlaceList);
        searchPlaceLv.setAdapter(searchPlaceAdapter);
        searchPlaceLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's entity goes to pickPlace, which either returns it to the caller
                // or ignores it.
                pickPlace(searchPlaceAdapter.getItem_2(position));
            }
        });
    }

    /** A place picked: kept first in the history, and handed back with where it is. */
    private void pickPlace(PiSearchEntity place) {
        // A place with no location is ignored: the history is not written and the page stays open.
        if (place.getLocation() == null) {
            return;
        }
        // Builds the new history with the picked name first, then the old entries in their order,
        // skipping empty ones and any equal to this name. For example, old A,B,C and a pick of B
        // give B,A,C.
        StringBuilder history = new StringBuilder(place.getName());
        for (PiHistoryDataEntity entry : historyList) {
            if (!entry.get().isEmpty() && !entry.get().equals(place.getName())) {
                history.append(',').append(entry.get());
            }
        }
        // Replaces the whole saved string under HISTORY_KEY.
        sharedPreferencesUtil.saveHistory(HISTORY_KEY, history.toString());
        // The caller gets RESULT_OK, with the name and the latitude and longitude as doubles under
        // the RESULT_ keys.
        setResult(RESULT_OK, new Intent().putExtra(RESULT_NAME, place.getName())
                .putExtra(RESULT_LATITUDE, place.getLocation().latitude)
                .putExtra(RESULT_LONGITUDE, place.getLocation().longitude));
        finish();
    }

    /**
     * 设置返回结果
     */
    public void setFragmentResult(Integer resultCode) {
        // A null code is ignored and leaves any result already set.
        if (resultCode != null) {
            setResult(resultCode);
        }
    }

    /**
     * Turns each edit of the box into a search; when the trimmed text is empty, it clears the rows
     * instead.
     */
    class SearchWatcher implements TextWatcher {
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().trim().length() > 0) {
                // Asks only for the first page of results (page 0) within MAP_SEARCH_CITY. For
                // example, typing " park " searches for "park".
                mpoiSearch.searchInCity(new PoiCitySearchOption()
                        .city(MAP_SEARCH_CITY)
                        .keyword(s.toString().trim())
                        .pageNum(0));
            } else {
                // Empty or all-space text clears the rows without a search.
                searchPlaceAdapter.clear();
            }
        }
    }

    private class EditFocusChange implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Losing focus hides the keyboard; gaining focus restores rememberInput or sets the
            // hint.
            if (hasFocus == false) {
                hideInputKeyboard(v);
            } else {//获取焦点
                if (!TextUtils.isEmpty(rememberInput)) {
                    ((EditText) v).setText(rememberInput);
                } else {
                    ((EditText) v).setHint("搜索");
                }
                if (hasChangeParams == true) {
                    // Both views must sit in a LinearLayout, or these casts to
                    // LinearLayout.LayoutParams throw.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) findViewById(R.id.search_station_edit).getLayoutParams();
                    params.weight = 2;
                    findViewById(R.id.search_station_edit).setLayoutParams(params);
                    LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) findViewById(R.id.search_station_byline).getLayoutParams();
                    params2.weight = 1;
                    findViewById(R.id.search_station_byline).setLayoutParams(params2);
                    hasChangeParams = false;
                }
            }
        }
    }

    /**
     * Handles a tap on a station row of the adapter it is given, checking the station name with
     * Utils.matchIndexPageKeywords.
     */
    @NBSInstrumented
    private class LineStationClick implements AdapterView.OnItemClickListener {
        private BaseAdapter adapter = null;

        public LineStationClick(BaseAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The adapter's items must be StationMemberBean, or this cast throws. A station
            // name that does not match shows a toast.
            StationMemberBean stationMessage = (StationMemberBean) adapter.getItem(position);
            if (!enfc.metro.pis_map.baidumap.Utils.matchIndexPageKeywords(stationMessage.getStationName())) {
                ShowToast.showToast(activity, "没有获取到该路线的数据");
                return;
            }
        }
    }

    private void initTopView() {
        // Sets the page title in the shared title bar.
        TextView tittle = (TextView) findViewById(R.id.title_center);
        tittle.setText("搜索地点");
        ImageView back = (ImageView) findViewById(R.id.title_left);
        back.setImageResource(R.drawable.title_back);
        // The back arrow is handled in onClick, which finishes the page without a result.
        back.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the PoiSearch made in initSearchPlaceView, which exists once onCreate has run.
        mpoiSearch.destroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back arrow is handled; other ids do nothing.
            case R.id.title_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 利用覆写OverlayManager中的onPoiClick来响应点击事件
     */
    private class MyPoiOverlay extends PoiOverlay {

        public MyPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        /**
         * Returning true reports the tap as handled, and nothing else is done.
         */
        @Override
        public boolean onPoiClick(int i) {

            return true;
        }
    }

}
