// Stand-in for the Tingyun APM SDK's log registry (the SDK can't be had): every piece shares one
// LoggerProxy, which writes to android.util.Log until another logger is put behind it.
package com.networkbench.agent.impl.log;

public class LogManager {
    private static final LoggerProxy LOGGER = new LoggerProxy();

    public static Logger2 getLogger() {
        return LOGGER;
    }
}
