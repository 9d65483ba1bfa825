/*
 * A SessionBuffer stage built directly on a SessionInputBuffer, so it starts at offset 0; CAPACITY
 * is a public constant of 2048, and the stage methods are native.
 */
package com.networkbench.agent.impl.response.buffer;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import org.apache.http.util.CharArrayBuffer;

public class LineBuffer extends SessionBuffer {

    public static final int CAPACITY = 2048;

    static {
        fixHelper.fixfunc(new int[]{2041, 2042, 2043, 2044, 2045});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The source is stored as given, and a null source is not rejected here.
     */
    public LineBuffer(SessionInputBuffer source) {
        super(source);
    }

    @Override
    public native boolean a(CharArrayBuffer buffer);

    @Override
    public native SessionBuffer d();

    @Override
    public native SessionBuffer e();

    @Override
    protected native int g();

    @Override
    protected native int h();
}
