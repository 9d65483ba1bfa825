/*
 * A SessionBuffer stage tied to a HeaderBuffer and a size fixed at construction, with a position
 * that starts at zero; all of its reading and transition methods are native.
 */
package com.networkbench.agent.impl.response.buffer;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import org.apache.http.util.CharArrayBuffer;

public class ChunkedBuffer extends SessionBuffer {

    /**
     * Keeps the HeaderBuffer object itself, with its specific type, while the superclass copies
     * only its source and offset.
     */
    private HeaderBuffer source;
    private int size;
    /**
     * Starts at 0 for each instance.
     */
    private int position = 0;

    static {
        fixHelper.fixfunc(new int[]{1649, 1650, 1651, 1652, 1653, 1654, 1655});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * A null source throws NullPointerException in the superclass constructor before any field is
     * assigned.
     */
    public ChunkedBuffer(HeaderBuffer source, int size) {
        super(source);
        this.source = source;
        this.size = size;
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

    @Override
    public native void i();
}
