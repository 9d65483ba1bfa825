/*
 * Base presenter that holds one view and one model. init stores the view, builds the model from
 * its class and hands the model this presenter with the register flag. The EventBus calls only
 * forward to that model.
 */
package enfc.metro;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class IPresenter {  
  protected IView view;  
  protected IModel model;  

  static {
    fixHelper.fixfunc(new int[]{2828, 2829, 2830, 2831, 2832});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  public void init(IView view, Class<? extends IModel> modeClass) {
    init(view, modeClass, true);
  }
  
  public void init(IView view, Class<? extends IModel> modeClass, boolean register) {
    this.view = view;
    try {
      // The model class needs a no-argument constructor this code can reach. Either reflection
      // failure is rethrown as an unchecked IllegalArgumentException that wraps the cause.
      model = modeClass.newInstance();
    } catch (InstantiationException | IllegalAccessException e) {
      throw new IllegalArgumentException(e);
    }
    model.setPresenter(this, register);
  }
  
  //注册EventBus事件订阅
  public void registEventBus() {
    if (model != null) {
      model.registEventBus();
    }
  }
  
  //解除EventBus事件订阅
  public void unRegistEventBus() {
    if (model != null) {
      model.unRegistEventBus();
    }
  }
  
  //清空M
  public void cleanModel() {
    // Unregisters first, because once model is null the forwarding call does nothing.
    unRegistEventBus();
    model = null;
  }
}
