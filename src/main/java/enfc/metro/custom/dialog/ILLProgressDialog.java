package enfc.metro.custom.dialog;

/**
 * A progress dialog that LLProgressBarHandler drives through its messages (toolview.CustomProgressDialog is one).
 */
public interface ILLProgressDialog {
    void show(String message);

    void setMsg(String message);

    void setCancelable(boolean cancelable);

    void dismiss();
}
