package com.networkbench.agent.impl.anr;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.crash.CrashStore;
import com.networkbench.agent.impl.log.LogManager;
import com.networkbench.agent.impl.log.Logger2;

import java.util.List;
import java.util.Map;

/**
 * CrashStore for ANR records. AnrReporter deletes one entry by trace id after a successful upload
 * and calls clear if that delete throws.
 */
public class AnrStore implements CrashStore
{
    private Context context;
    private static final String STORE_NAME = "NBSAnrStore";
    private static Logger2 log = null;
    
    static void initStatics() {
        AnrStore.log = LogManager.getLogger();
    }
    
    public AnrStore(final Context context) {
        this.context = context;
    }
    
    @Override
    public native int count();
    
    @Override
    public native Map<String, ?> getAllEntries();
    
    @Override
    public native List<String> getAll();
    
    @Override
    public native void store(final Object o);
    
    @Override
    public native void delete(final String s);
    
    @Override
    public native void clear();
    
    @Override
    public native String dump();
    
    static {
        fixHelper.fixfunc(new int[]{9547, 9548, 9549, 9550, 9551, 9552, 9553});
        // Sets log during class initialization, which always finishes before any constructor or
        // method of this class runs.
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
