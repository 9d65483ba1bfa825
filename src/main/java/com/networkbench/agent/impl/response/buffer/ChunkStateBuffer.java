/*
 * Abstract base for SessionBuffer stages that keep state in five flags and a counter. Subclasses
 * supply j(), which returns the next SessionBuffer, and the remaining stage logic is native.
 */
package com.networkbench.agent.impl.response.buffer;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import org.apache.http.util.CharArrayBuffer;

public abstract class ChunkStateBuffer extends SessionBuffer {

    public static final int CAPACITY = 128;
    /**
     * All five flags start false for each new instance.
     */
    private boolean finished = false;
    private boolean lastCrlf = false;
    private boolean inHeader = false;
    private boolean headerSeen = false;
    private boolean chunked = false;
    private int count;

    static {
        fixHelper.fixfunc(new int[]{1824, 1825, 1826, 1827, 1828, 1829, 1830, 1831, 1832});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Takes the source and offset of the given buffer through SessionBuffer(SessionBuffer), so a
     * null argument throws NullPointerException.
     */
    public ChunkStateBuffer(SessionBuffer source) {
        super(source);

    }

    private native boolean n();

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

    protected abstract SessionBuffer j();

    public native boolean k();

    public native int l();

    public native boolean m();
}
