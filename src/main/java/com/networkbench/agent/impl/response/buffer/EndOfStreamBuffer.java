/*
 * A SessionBuffer stage that carries an end-of-stream flag, set through a(boolean) and read
 * through j(). The flag starts false, and the stage logic is native.
 */
package com.networkbench.agent.impl.response.buffer;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import org.apache.http.util.CharArrayBuffer;

public class EndOfStreamBuffer extends SessionBuffer {

    public static final int BUFFER_SIZE = 128;

    private boolean eof = false;

    static {
        fixHelper.fixfunc(new int[]{1949, 1950, 1951, 1952, 1953, 1954, 1955});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public EndOfStreamBuffer(SessionBuffer source) {
        super(source);
    }

    /**
     * Overwrites the flag with no other effect, so callers can clear it as well as set it.
     */
    public void a(boolean eof) {
        this.eof = eof;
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

    /**
     * Returns the last value passed to a(boolean), or false if a(boolean) was never called.
     */
    public boolean j() {
        return eof;
    }
}
