/*
 * Abstract base of the response buffer stages: each one holds a SessionInputBuffer source, an
 * offset, a CharArrayBuffer and a length. A stage created from another stage copies that stage's
 * source and offset rather than keeping the stage itself, so a chain of stages shares one source
 * and each one continues from where the previous one stood. Subclasses must supply
 * a(CharArrayBuffer), d(), e(), g() and h(); the remaining byte handling is native.
 */
package com.networkbench.agent.impl.response.buffer;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import org.apache.http.util.CharArrayBuffer;

public abstract class SessionBuffer {
    /**
     * -1 marks a value that has not been set; TokenBuffer starts its remaining count at it.
     */
    public static final int UNSET = -1;
    protected int offset;
    private SessionInputBuffer source;
    private CharArrayBuffer buffer;
    private int length;

    static {
        fixHelper.fixfunc(new int[]{1711, 1712, 1713, 1714, 1715, 1716, 1717, 1718, 1719, 1720, 1721});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SessionBuffer(SessionInputBuffer source) {
        a(source, 0);
    }

    /**
     * Reads source.source, so a null argument throws NullPointerException; later changes to the
     * other stage's offset are not seen here.
     */
    public SessionBuffer(SessionBuffer source) {
        a(source.source, source.offset);
    }

    private void a(SessionInputBuffer source, int offset) {
        this.source = source;
        this.offset = offset;
    }

    public SessionInputBuffer a() {
        return source;
    }

    public final native void a(byte[] data, int off, int len);

    public native boolean a(int bytes);

    public abstract boolean a(CharArrayBuffer charArrayBuffer);

    protected native int b(byte[] temp, int off, int len);

    public CharArrayBuffer b() {
        return buffer;
    }

    /**
     * Moves the position without any bounds check.
     */
    public void b(int offset) {
        this.offset = offset;
    }

    public int c() {
        return offset;
    }

    public abstract SessionBuffer d();

    public abstract SessionBuffer e();

    public final native void f();

    protected abstract int g();

    protected abstract int h();

    public native void i();

    @Override
    public String toString() {
        // For example, a HeaderBuffer at offset 12 prints as "HeaderBuffer at 12".
        return getClass().getSimpleName() + " at " + offset;
    }
}
