/*
 * A ChunkStateBuffer that also holds an integer chunk size fixed at construction; its j() override
 * and the private n() check are native.
 */
package com.networkbench.agent.impl.response.buffer;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class ChunkSizeBuffer extends ChunkStateBuffer {

    /**
     * Set only in the constructor; no shown Java code changes it.
     */
    private int chunkSize;

    static {
        fixHelper.fixfunc(new int[]{2019, 2020});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ChunkSizeBuffer(SessionBuffer prev, int chunkSize) {
        super(prev);
        this.chunkSize = chunkSize;
    }

    private native boolean n();

    @Override
    protected native SessionBuffer j();

}
