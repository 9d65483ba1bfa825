package enfc.metro.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.main.activity.BaseAppCompatActivity;
import enfc.metro.railmap.data.LineEntity;

import java.util.ArrayList;

/**
 * 按站点
 */
@NBSInstrumented
public class Airport_Search4StationActivity extends BaseAppCompatActivity implements View.OnClickListener,
    TraceFieldInterface {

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

  @Override protected native void onCreate(Bundle savedInstanceState);

  @Override public native void onStart();

  @Override public native void onPostCreate(Bundle savedInstanceState);

  @Override public native void onPostResume();

  @Override public native void onStop();

  /**
   * 初始化View
   */
  private native void InitView();

  /** initLinesStationStringData */
  private native void InitLineDatas();

  /**
   * One click handler for this screen. The activity registers itself as its own
   * View.OnClickListener.
   */
  @Override public native void onClick(View v);
}
