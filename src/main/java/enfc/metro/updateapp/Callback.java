/*
 * Single-method hook a dialog runs when the user confirms.
 */
package enfc.metro.updateapp;

/**
 * 接口回调方式,用户与APP交互时候的回应
 */
public interface Callback {
	public void callback();
}
