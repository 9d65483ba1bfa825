/*
 * Contract for input holders that report a numeric validation error and its message.
 */
package enfc.metro.usercenter_register;

public interface CheckableInfo {
    int getErrorCode();
    String getErrorInfo();
}
