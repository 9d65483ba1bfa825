/*
 * Maps the numeric codes 1 to 4 to the constants INT, LONG, STRING and BOOLEAN, and each constant
 * stores its own code in e.
 */
package com.xiaomi.xmpush.thrift;

import a.does.not.Exists0;

import android.os.Build;

public enum d {
    INT(1),
    LONG(2),
    STRING(3),
    BOOLEAN(4);
    
    private final int e;

    private d(int value) {
        this.e = value;
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Any code outside 1 to 4, such as 0 or 5, gives null, so callers must check the result.
     */
    public static d a(int value) {
        switch (value) {
            case 1:
                return INT;
            case 2:
                return LONG;
            case 3:
                return STRING;
            case 4:
                return BOOLEAN;
            default:
                return null;
        }
    }
}
