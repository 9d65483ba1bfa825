/*
 * A SessionBuffer stage that can start either from another buffer, taking its source and offset,
 * or directly from a SessionInputBuffer at offset 0. It stores an index through c(int) and returns
 * it from j().
 */
package com.networkbench.agent.impl.response.buffer;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import org.apache.http.util.CharArrayBuffer;

public class HeaderBuffer extends SessionBuffer {

    /**
     * Starts at -1, the same value as SessionBuffer.UNSET, until c(int) stores a value.
     */
    private int index = -1;

    static {
        fixHelper.fixfunc(new int[]{1613, 1614, 1615, 1616, 1617, 1618, 1619, 1620});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public HeaderBuffer(SessionBuffer source) {
        super(source);
    }

    public HeaderBuffer(SessionInputBuffer source) {
        super(source);
    }

    @Override
    public native boolean a(CharArrayBuffer buffer);

    /**
     * Stores the value without any check, so negative values are accepted too.
     */
    public void c(int index) {
        this.index = index;
    }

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

    public int j() {
        return index;
    }
}
