// Stand-in for the Tingyun APM SDK's crash callback (the SDK can't be had): told of an uncaught
// throwable, or of an ANR, with the time it happened.
package com.networkbench.agent.impl.crash;

public interface CrashCallback {
    void handleException(Thread thread, Throwable throwable, long time);
}
