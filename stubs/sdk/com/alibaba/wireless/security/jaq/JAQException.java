// Stand-in for Alibaba's JAQ security SDK (com.alibaba.wireless.security.jaq), which can't be had:
// its failure, with the SDK's error code.
package com.alibaba.wireless.security.jaq;

public class JAQException extends Exception {
    private final int errorCode;

    public JAQException(int errorCode, Throwable cause) {
        super("JAQ error " + errorCode, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
