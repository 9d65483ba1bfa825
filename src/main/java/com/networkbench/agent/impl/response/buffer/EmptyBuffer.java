/*
 * A single shared SessionBuffer with no source. The private constructor is called only from
 * initStatic, which stores the result in INSTANCE when the class initializes, and the stage
 * methods are native.
 */
package com.networkbench.agent.impl.response.buffer;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import org.apache.http.util.CharArrayBuffer;

public class EmptyBuffer extends SessionBuffer {

    /**
     * Null only until the static block has run initStatic; it is not final, so it can be
     * reassigned afterwards.
     */
    public static EmptyBuffer INSTANCE = null;

    static {
        fixHelper.fixfunc(new int[]{2107, 2108, 2109, 2110, 2111, 2112, 2113});
        initStatic();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void initStatic() {
        INSTANCE = new EmptyBuffer();
    }

    private EmptyBuffer() {
        // The cast picks the SessionInputBuffer constructor, because a bare null would match both
        // constructors; the result is a null source at offset 0.
        super((SessionInputBuffer) null);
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
}
