/*
 * Holds back each subclass's data loading until three things are true at once: the hosting
 * activity has been created, the page is shown to the user, and the data has not been loaded yet.
 * onActivityCreated and setUserVisibleHint each set their flag and then call lazyLoad, so
 * whichever one comes last starts initData, and isFirst limits it to one run per instance.
 * Subclasses provide initView and initData, can override initP to set up their presenters, and
 * look up views in mRootView through find.
 */
package enfc.metro.miss.fragment;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public abstract class MissBaseFragment extends Fragment {

    public Context mContext;

    public boolean isVisible; // 当前页面状态，可见/ 不可见
    public boolean isPrepared;
    public boolean isFirst = true; // 第一次进入页面时，初始化数据

    protected View mRootView;
    protected boolean needEventBus;

    static {
        fixHelper.fixfunc(new int[]{13115, 13116, 13117, 13118, 13119, 13120, 13121, 13122, 13123, 13124, 13125});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化控件
     */
    public abstract void initView();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity is stored before initP runs, so presenters created there can
        // already use mContext.
        mContext = getActivity();
        initP();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isVisible starts false, and only setUserVisibleHint sets it. Outside a ViewPager,
        // initData runs only if something calls setUserVisibleHint(true).
        isPrepared = true;
        lazyLoad();
    }

    /**
     * 与 ViewPager 结合时用到
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            this.isVisible = true;
            onVisible();
        } else {
            this.isVisible = false;
            onInvisible();
        }
    }


    /**
     *  在页面可见时进行数据的获取，与 ViewPager 结合使用时，必须重写 setUserVisibleHint() 方法
     */
    protected void onVisible() {
        lazyLoad();
    }

    /**
     *  在页面不可见时调用，与 ViewPager 结合使用时，必须重写 setUserVisibleHint() 方法
     */
    protected void onInvisible() {

    }

    /**
     * Fragment展示了 才初始化数据
     */
    protected void lazyLoad() {
        // Example: a ViewPager page gets setUserVisibleHint(true) before onActivityCreated, so
        // this returns because isPrepared is false. onActivityCreated then finds both flags true
        // and loads the data. Later hide and show cycles stop at the isFirst check.
        if (!isPrepared || !isVisible || !isFirst) {
            return;
        }
        initData();
        isFirst = false;
    }

    /*
       用于各P层的初始化
     */
    protected void initP() {

    }

    /**
     * 1、用于子类[泛型]的实例化
     * 2、这样既避免了总是重复书写变量名、强制转型，也避免了findViewById 没在本类所影响的后果
     */
    @SuppressWarnings("unchecked")
    protected <T> T find(int viewId) {
        // mRootView must be assigned by the subclass before this is called. The cast is unchecked,
        // so a wrong T fails with ClassCastException where the result is assigned.
        T var = (T) mRootView.findViewById(viewId);
        return var;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
