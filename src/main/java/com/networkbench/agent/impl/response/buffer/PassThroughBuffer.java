/*
 * A SessionBuffer stage built from another buffer's source and offset. Besides the abstract
 * methods, it overrides a(int), b(byte[], int, int) and i(), all as native code.
 */
package com.networkbench.agent.impl.response.buffer;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import org.apache.http.util.CharArrayBuffer;

public class PassThroughBuffer extends SessionBuffer {

    static {
        fixHelper.fixfunc(new int[]{1928, 1929, 1930, 1931, 1932, 1933, 1934, 1935});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * A null source throws NullPointerException in the superclass constructor.
     */
    public PassThroughBuffer(SessionBuffer source) {
        super(source);
    }

    @Override
    public native boolean a(int bytes);

    @Override
    public native boolean a(CharArrayBuffer buffer);

    @Override
    public native int b(byte[] temp, int off, int len);

    @Override
    public native SessionBuffer d();

    @Override
    public native SessionBuffer e();

    @Override
    protected native int g();

    @Override
    protected native int h();

    @Override
    public native void i();
}
