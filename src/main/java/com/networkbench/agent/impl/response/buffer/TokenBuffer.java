/*
 * A SessionBuffer stage built directly on a SessionInputBuffer at offset 0, with a remaining count
 * that starts at UNSET; its stage methods are native.
 */
package com.networkbench.agent.impl.response.buffer;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import org.apache.http.util.CharArrayBuffer;

public class TokenBuffer extends SessionBuffer {

    public static final int INITIAL_CAPACITY = 64;
    /**
     * Each instance starts at UNSET (-1) rather than 0, so a stored count of zero can be told
     * apart from no count at all.
     */
    private int remaining = UNSET;

    static {
        fixHelper.fixfunc(new int[]{1979, 1980, 1981, 1982, 1983});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TokenBuffer(SessionInputBuffer source) {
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
