/*
 * Station picker screen. The presenter owns every list, and the adapters here are bound to those
 * lists. Typing filters through presenter.filterData. A tap on a result, a recent entry or a
 * line's station goes to presenter.setStationNameAsResult, which reports back through setResult
 * and activityFinish. Lines are listed only once the presenter's data is ready: finishInitData
 * lists them in normal mode, refreshFamLineList in FAM mode.
 */
package enfc.metro.pis_map_scheme_search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.searchlist.ClearEditText;
import enfc.metro.searchlist.SearchStationSearchAdapter;
import enfc.metro.searchlist.StationMemberBean;
import enfc.metro.tools.ShowToast;

/**
 * Station search and selection: a station is found by its name or the start of its pinyin, picked
 * from the recent searches, or from a line's stations (whose single-line map opens from there).
 * For ticket buying (FAM mode, started with EXTRA_FAM_VERSION) the lines and stations come from
 * the FAM station lists: a start must be a station that sells tickets, others are flagged. The
 * pick comes back as RESULT_LINE_NO and RESULT_STATION_NAME.
 */
public class SearchStationActivity extends BaseAppCompatActivity implements SearchStationView {
    /**
     * Only the presence of this extra is checked to switch on FAM mode; its value is the station
     * list version passed to the presenter.
     */
    public static final String EXTRA_FAM_VERSION = "famStationVersion";
    /** 1: the start is picked, 2: the destination */
    public static final String EXTRA_NEED_STATION = "needStation";
    public static final String EXTRA_START_NAME = "startStationName";
    public static final String EXTRA_STOP_NAME = "stopStationName";
    /** a line name ("机场线") that alone can be browsed */
    public static final String EXTRA_LINE_ONLY = "lineOnly";
    public static final String RESULT_LINE_NO = "lineNo";
    public static final String RESULT_STATION_NAME = "stationName";

    /**
     * The presenter is created and registered for events in onCreate and unregistered in
     * onDestroy.
     */
    private SearchStationPresenter presenter;
    private ClearEditText search_station_edit;
    private ListView search_station_result;
    private View search_station_browse;
    private ListView search_station_lines;
    private View search_station_recent_title;
    private ListView search_station_recent;
    private Button search_station_line_map;
    private ListView search_station_line_stations;

    private SearchStationSearchAdapter searchAdapter;
    private LineAdapter lineAdapter;
    private LineDetailAdapter lineDetailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_station);
        search_station_edit = (ClearEditText) findViewById(R.id.search_station_edit);
        search_station_result = (ListView) findViewById(R.id.search_station_result);
        search_station_browse = findViewById(R.id.search_station_browse);
        search_station_lines = (ListView) findViewById(R.id.search_station_lines);
        search_station_recent_title = findViewById(R.id.search_station_recent_title);
        search_station_recent = (ListView) findViewById(R.id.search_station_recent);
        search_station_line_map = (Button) findViewById(R.id.search_station_line_map);
        search_station_line_stations = (ListView) findViewById(R.id.search_station_line_stations);

        presenter = new SearchStationPresenter();
        presenter.initView(this, this);
        presenter.registEvent();

        // The adapter and the click handler both use presenter.searchData, so a list position is
        // also an index into that list.
        searchAdapter = new SearchStationSearchAdapter(this, presenter.searchData);
        search_station_result.setAdapter(searchAdapter);
        lineDetailAdapter = new LineDetailAdapter(this, presenter.lineDetail);
        search_station_line_stations.setAdapter(lineDetailAdapter);
        // initRecentData must run before recentSearchArray is read. A null array is replaced by an
        // empty one so the adapter always gets an array.
        presenter.initRecentData();
        // Held in a final local so the click handler indexes the same array the list shows. A
        // later change to presenter.recentSearchArray is not shown here.
        final String[] recent = presenter.recentSearchArray == null ? new String[0] : presenter.recentSearchArray;
        search_station_recent.setAdapter(new ArrayAdapter<>(this, R.layout.item_search_line, R.id.textView, recent));

        search_station_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit filters again, including one that clears the box.
                filter();
            }
        });
        search_station_result.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StationMemberBean station = presenter.searchData.get(position);
                // A flagged station is not a valid pick in FAM mode, so the user gets a toast and
                // nothing is returned.
                if (station.isShowNotFAM()) {
                    ShowToast.showToast(SearchStationActivity.this, getString(R.string.search_station_not_fam_toast));
                } else {
                    presenter.setStationNameAsResult(station.getStationName());
                }
            }
        });
        search_station_recent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.setStationNameAsResult(recent[position]);
            }
        });
        search_station_lines.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String lineNo = lineAdapter.getItem_2(position);
                // selectLine runs first, because it sets the lineDetail and lineNo that the
                // adapter and the map button read next.
                presenter.selectLine(lineNo);
                lineDetailAdapter.updateListView(presenter.lineDetail, lineNo, presenter.famList);
                // Picking a line swaps the recent searches for that line's stations and its map
                // button.
                search_station_recent_title.setVisibility(View.GONE);
                search_station_recent.setVisibility(View.GONE);
                search_station_line_map.setVisibility(View.VISIBLE);
                search_station_line_stations.setVisibility(View.VISIBLE);
            }
        });
        search_station_line_stations.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.setStationNameAsResult(presenter.lineDetail.get(position).getName());
            }
        });
        search_station_line_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchStationActivity.this, ShowLineMapActivity.class);
                // Opens the single-line map for the line picked last.
                intent.putExtra(ShowLineMapActivity.INTENT_NEED_STRING_LINENO, presenter.lineNo);
                startActivity(intent);
            }
        });

        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_FAM_VERSION)) {
            // EXTRA_NEED_STATION defaults to 1, the start. Missing names become "" through text().
            // The FAM info and the line restriction are handed over before the station version is
            // loaded.
            presenter.setFamInfo(intent.getIntExtra(EXTRA_NEED_STATION, 1), text(intent.getStringExtra(EXTRA_START_NAME)),
                    text(intent.getStringExtra(EXTRA_STOP_NAME)));
            presenter.setFamShowLineOnly(intent.getStringExtra(EXTRA_LINE_ONLY));
            presenter.initFamStationVersion(text(intent.getStringExtra(EXTRA_FAM_VERSION)));
        }
    }

    private static String text(String s) {
        // Turns a missing extra into "" so the presenter never gets null.
        return s == null ? "" : s;
    }

    /** The typed text filters the stations; with none, the lines and recent searches show again. */
    private void filter() {
        // Text of spaces alone trims to empty and counts as no search.
        String text = search_station_edit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            search_station_result.setVisibility(View.GONE);
            search_station_browse.setVisibility(View.VISIBLE);
            return;
        }
        // This fills presenter.searchData and refreshes the list. The results are not made visible
        // here; setSearchVisible does that.
        presenter.filterData(text);
        searchAdapter.updateListView(presenter.searchData);
    }

    @Override
    protected void onDestroy() {
        // Pairs with registEvent in onCreate.
        presenter.unRegistEvent();
        super.onDestroy();
    }

    /** All stations and lines are loaded; FAM mode lists its own lines (refreshFamLineList). */
    @Override
    public void finishInitData() {
        // In FAM mode the lines come from refreshFamLineList instead, so they are not overwritten
        // here.
        if (!presenter.isForFamList) {
            lineAdapter = new LineAdapter(presenter.lineData);
            search_station_lines.setAdapter(lineAdapter);
        }
        // Text typed while the data was loading is applied now that the stations are there.
        filter();
    }

    @Override
    public void setResult(String lineNo, String stationName) {
        Intent data = new Intent();
        data.putExtra(RESULT_LINE_NO, lineNo);
        data.putExtra(RESULT_STATION_NAME, stationName);
        // This only sets the result; the screen closes when activityFinish is called.
        setResult(RESULT_OK, data);
    }

    @Override
    public void activityFinish() {
        finish();
    }

    @Override
    public void setSearchVisible() {
        search_station_result.setVisibility(View.VISIBLE);
        search_station_browse.setVisibility(View.GONE);
    }

    @Override
    public void refreshFamLineList() {
        // The adapter gets the FAM lines and their station lists, then the line-only limit, and
        // then the typed text is applied again.
        lineAdapter = new LineAdapter(presenter.famLineData);
        lineAdapter.setFamList(presenter.famStationListsMap);
        search_station_lines.setAdapter(lineAdapter);
        dealFamLine();
        filter();
    }

    /** With EXTRA_LINE_ONLY only that line can be browsed. */
    @Override
    public void dealFamLine() {
        String lineOnly = getIntent().getStringExtra(EXTRA_LINE_ONLY);
        // A missing or empty extra leaves every line browsable.
        if (!TextUtils.isEmpty(lineOnly)) {
            lineAdapter.setLineOnly(lineOnly, true);
        }
    }
}
