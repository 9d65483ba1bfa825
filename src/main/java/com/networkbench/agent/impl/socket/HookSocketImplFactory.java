/*
 * Implements SocketImplFactory by a native createSocketImpl, so the socket implementation it hands
 * out is built outside Java. The class fetches its logger once, at class load.
 */
package com.networkbench.agent.impl.socket;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.log.LogManager;
import com.networkbench.agent.impl.log.Logger2;

import java.net.SocketImpl;
import java.net.SocketImplFactory;

public class HookSocketImplFactory implements SocketImplFactory {
    private static Logger2 agent;

    static {
        fixHelper.fixfunc(new int[]{7373, 1});
        agent = LogManager.getLogger();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native SocketImpl createSocketImpl();
}
