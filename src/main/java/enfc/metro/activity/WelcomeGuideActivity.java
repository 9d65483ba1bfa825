package enfc.metro.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import enfc.metro.R;

import java.util.List;

/**
 * 欢迎引导界面
 */
@NBSInstrumented
public class WelcomeGuideActivity extends AppCompatActivity implements TraceFieldInterface {
  ViewPager WelcomeGuide_viewpager;
  Button WelcomeGuide_Start_Btn;
  LinearLayout WelcomeGuide_Dot_Layout;

  /**
   * Pages for the adapter in WelcomeGuideActivity$2. Its size is the page count.
   */
  List<View> viewList;

  private int GUIDE_PAGE_COUNT = 0;
  /**
   * Four guide images. WelcomeGuideActivity$3 treats index 3, the fourth page, as the last one, so
   * adding images means changing that check.
   */
  private int[] imgResArr = new int[] {
      R.mipmap.pic_welcome1, R.mipmap.pic_welcome2, R.mipmap.pic_welcome3, R.mipmap.pic_welcome4
  };

  static {
    fixHelper.fixfunc(new int[]{5740, 5741, 5742, 5743, 5744, 5745, 5746, 5747});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override protected native void onCreate(Bundle savedInstanceState);

  @Override public native void onStart();

  @Override public native void onPostCreate(Bundle savedInstanceState);

  @Override public native void onPostResume();

  @Override public native void onStop();

  //初始化页面
  public native void initView();

  //初始化数据
  public native void initData();

  /**
   * Used by setIndicator, which gets the selected page position from WelcomeGuideActivity$3.
   */
  private ImageView[] indicatorImgs;

  /**
   * 根据索引移动引导滚动条
   */
  public native void setIndicator(int index);
}
