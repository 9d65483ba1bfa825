package enfc.metro.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;
import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.pis_map_scheme_search.SearchStationActivity;
import enfc.metro.railmap.business.MetroController;
import enfc.metro.railmap.data.LineEntity;
import enfc.metro.railmap.data.MetroEntity;
import enfc.metro.railmap.data.StationEntity;

import java.util.ArrayList;

/**
 * 按站点: the station pick of an airport-line ticket (the ticket station screen opens it for the
 * end whose other end is on the airport line). A quick pick hands the station back as the station
 * search does (RESULT_STATION_NAME, RESULT_LINE_NO the airport line); the list shows each airport
 * station with the lines it is on.
 */
@NBSInstrumented
public class Airport_Search4StationActivity extends BaseAppCompatActivity implements View.OnClickListener,
    TraceFieldInterface {

  /** The airport line's id in the map data. */
  public static final String AIRPORT_LINE = "98";

  /**
   * Kept as a field so the same Intent can be reused after it is built.
   */
  private Intent v_Intent;

  //快捷选站TextView
  private TextView BuyTicket_SearchStation_Fast_SanYuan;
  private TextView BuyTicket_SearchStation_Fast_T3;
  private TextView BuyTicket_SearchStation_Fast_T2;
  private TextView BuyTicket_SearchStation_DongZhiMen;

  //linesLayout
  private ArrayList<LineEntity> v_Sort_Lines;

  //车站LV
  private ListView StationLinesLV;

  //LV Adapter
  private ArrayAdapter<String> linesAdapter;
  /**
   * Backing list for linesAdapter. It is created with the field, so it is never null before the
   * line data loads.
   */
  private ArrayList<String> LinesNameData = new ArrayList<String>();

  static {
    fixHelper.fixfunc(new int[]{2961, 2962, 2963, 2964, 2965, 2966, 2967, 2968});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_airport_search4station);
    InitView();
    InitLineDatas();
  }

  @Override public void onStart() {
    super.onStart();
  }

  @Override public void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
  }

  @Override public void onPostResume() {
    super.onPostResume();
  }

  @Override public void onStop() {
    super.onStop();
  }

  /**
   * 初始化View
   */
  private void InitView() {
    Toolbar toolbar = find(R.id.toolbar);
    initToolbar(toolbar, R.drawable.ic_arrow_back_white_24dp, getString(R.string.airport_search_title), false);
    toolbar.setNavigationOnClickListener(new Airport_Search4StationActivity$1(this));
    BuyTicket_SearchStation_Fast_SanYuan = find(R.id.BuyTicket_SearchStation_Fast_SanYuan);
    BuyTicket_SearchStation_Fast_T3 = find(R.id.BuyTicket_SearchStation_Fast_T3);
    BuyTicket_SearchStation_Fast_T2 = find(R.id.BuyTicket_SearchStation_Fast_T2);
    BuyTicket_SearchStation_DongZhiMen = find(R.id.BuyTicket_SearchStation_DongZhiMen);
    BuyTicket_SearchStation_Fast_SanYuan.setOnClickListener(this);
    BuyTicket_SearchStation_Fast_T3.setOnClickListener(this);
    BuyTicket_SearchStation_Fast_T2.setOnClickListener(this);
    BuyTicket_SearchStation_DongZhiMen.setOnClickListener(this);
    StationLinesLV = find(R.id.StationLinesLV);
    linesAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, LinesNameData);
    StationLinesLV.setAdapter(linesAdapter);
  }

  /** initLinesStationStringData: each airport station, then the lines it is on in the map's order */
  private void InitLineDatas() {
    MetroEntity metro = MetroController.getInstance().getMetroEntity();
    v_Sort_Lines = metro.getSortLines();
    LinesNameData.clear();
    for (StationEntity station : metro.getStationsByLineId(AIRPORT_LINE)) {
      StringBuilder row = new StringBuilder(station.getName());
      for (LineEntity line : v_Sort_Lines) {
        if (metro.getStationByLineId(station.getName(), line.getID()) != null) {
          row.append("  ").append(line.getName());
        }
      }
      LinesNameData.add(row.toString());
    }
    linesAdapter.notifyDataSetChanged();
  }

  /**
   * One click handler for this screen. The activity registers itself as its own
   * View.OnClickListener: a quick pick is the station picked.
   */
  @Override public void onClick(View v) {
    NBSEventTraceEngine.onClickEventEnter(v, this);
    if (v_Intent == null) {
      v_Intent = new Intent();
    }
    v_Intent.putExtra(SearchStationActivity.RESULT_STATION_NAME, ((TextView) v).getText().toString());
    v_Intent.putExtra(SearchStationActivity.RESULT_LINE_NO, AIRPORT_LINE);
    setResult(RESULT_OK, v_Intent);
    finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
