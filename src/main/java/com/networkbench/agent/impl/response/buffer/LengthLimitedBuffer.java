/*
 * A SessionBuffer stage with a positive limit set at construction and a count that starts at zero;
 * reading, skipping and the stage transitions are native.
 */
package com.networkbench.agent.impl.response.buffer;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.utils.AssertUtil;

import org.apache.http.util.CharArrayBuffer;

public class LengthLimitedBuffer extends SessionBuffer {

    /**
     * Starts at 0 for each instance.
     */
    private int count = 0;
    private int limit;

    static {
        fixHelper.fixfunc(new int[]{1669, 1670, 1671, 1672, 1673, 1674, 1675, 1676, 1677});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public LengthLimitedBuffer(SessionBuffer parent, int limit) {
        super(parent);
        // The limit must lie between 1 and Integer.MAX_VALUE - 1. For 0, for negative values and
        // for Integer.MAX_VALUE, AssertUtil.check is passed false; a limit of 0, for example,
        // fails the check. The parent must be non-null, because the superclass constructor reads
        // its source.
        AssertUtil.check(limit > 0 && limit < Integer.MAX_VALUE);
        this.limit = limit;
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

    public native int j();
}
