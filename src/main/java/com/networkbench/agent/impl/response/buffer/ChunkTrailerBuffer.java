/*
 * A ChunkStateBuffer that adds only a native j(); its constructor starts from the given buffer's
 * source and offset, and that buffer must not be null.
 */
package com.networkbench.agent.impl.response.buffer;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class ChunkTrailerBuffer extends ChunkStateBuffer {

    static {
        fixHelper.fixfunc(new int[]{1749, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ChunkTrailerBuffer(SessionBuffer prev) {
        super(prev);
    }

    @Override
    protected native SessionBuffer j();
}
