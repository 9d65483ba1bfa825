/*
 * A SessionBuffer stage that keeps another SessionBuffer as inner and starts at that buffer's
 * source and offset; its stage methods are native.
 */
package com.networkbench.agent.impl.response.buffer;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import org.apache.http.util.CharArrayBuffer;

public class DelegatingBuffer extends SessionBuffer {

    /**
     * The same object passed to the superclass constructor, which copies only its source and
     * offset; inner holds on to the buffer itself.
     */
    private SessionBuffer inner;

    static {
        fixHelper.fixfunc(new int[]{2161, 2162, 2163, 2164, 2165, 2166});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public DelegatingBuffer(SessionBuffer inner) {
        super(inner);
        this.inner = inner;
    }

    @Override
    public native boolean a(int bytes);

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
