/*
 * Holds an initialized flag, which starts false, and a public name, and declares one native method
 * that takes a NativeMapEngine.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.sydedex.minimap.map.vmap.NativeMapEngine;

/** 
 * 本地方法调用持有类.
 */
class NativeEngineHolder {

    boolean initialized = false;
    public String name;

    static {
        fixHelper.fixfunc(new int[]{4062, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native boolean a(NativeMapEngine engine);
}
