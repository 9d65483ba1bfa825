/*
 * First-run guide. onCreate binds the pager, start button and dot row, then initData builds one
 * full-screen image page and one dot per image resource, attaches the adapter, page transformer
 * and page listener, and marks the first dot. initView must run first, because initData adds dots
 * to the row it found and sets up its pager. setIndicator needs initData's dot array, which is
 * null until then.
 */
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

import java.util.ArrayList;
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
   * The pages are shared with the adapter, which attaches and removes these exact views.
   */
  List<View> viewList;

  /**
   * Set from the image array's length in initData, which is four with the array below.
   */
  private int GUIDE_PAGE_COUNT = 0;
  private int[] imgResArr = new int[] {
      R.mipmap.pic_welcome1, R.mipmap.pic_welcome2, R.mipmap.pic_welcome3, R.mipmap.pic_welcome4
  };

  static {
    fixHelper.fixfunc(new int[]{5740, 5741, 5742, 5743, 5744, 5745, 5746, 5747});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_welcome_guide);
    initView();
    initData();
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

  //初始化页面
  public void initView() {
    WelcomeGuide_viewpager = (ViewPager) findViewById(R.id.WelcomeGuide_viewpager);
    WelcomeGuide_Start_Btn = (Button) findViewById(R.id.WelcomeGuide_Start_Btn);
    WelcomeGuide_Dot_Layout = (LinearLayout) findViewById(R.id.WelcomeGuide_Dot_Layout);
    WelcomeGuide_Start_Btn.setOnClickListener(new WelcomeGuideActivity$1(this));
  }

  //初始化数据
  public void initData() {
    GUIDE_PAGE_COUNT = imgResArr.length;
    viewList = new ArrayList<View>();
    // One dot per page; the array is sized before the loop fills it.
    indicatorImgs = new ImageView[GUIDE_PAGE_COUNT];
    for (int i = 0; i < GUIDE_PAGE_COUNT; i++) {
      ImageView page = new ImageView(this);
      page.setScaleType(ImageView.ScaleType.FIT_XY);
      page.setImageResource(imgResArr[i]);
      viewList.add(page);
      indicatorImgs[i] = new ImageView(this);
      // Padding is in pixels, 8 on the left and right.
      indicatorImgs[i].setPadding(8, 0, 8, 0);
      WelcomeGuide_Dot_Layout.addView(indicatorImgs[i]);
    }
    WelcomeGuide_viewpager.setAdapter(new WelcomeGuideActivity$2(this));
    WelcomeGuide_viewpager.setPageTransformer(true, new DepthPageTransformer());
    WelcomeGuide_viewpager.addOnPageChangeListener(new WelcomeGuideActivity$3(this));
    // The page listener reacts to selections, and this call sets the dots for the first page.
    setIndicator(0);
  }

  private ImageView[] indicatorImgs;

  /**
   * 根据索引移动引导滚动条
   */
  public void setIndicator(int index) {
    // Turns the dot at index on and every other dot off, so index 2 lights dot 2 and clears 0, 1
    // and 3. An index outside the array clears them all.
    for (int i = 0; i < indicatorImgs.length; i++) {
      indicatorImgs[i].setImageResource(i == index ? R.drawable.guide_dot_on : R.drawable.guide_dot_off);
    }
  }
}
