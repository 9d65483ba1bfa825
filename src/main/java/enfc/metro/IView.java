/*
 * Callback contract letting a screen show or hide loading state and errors.
 */
package enfc.metro;

/**
 * 界面的加载状态回调
 */

public interface IView {
    void startLoading();

    void stopLoading(boolean showErr, String err);
}
