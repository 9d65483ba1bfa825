// Stand-in for the Tingyun APM SDK's method tracer; the APM service can't be had, so nothing is recorded.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {
    public static void startTracing(String name) {
    }

    public static void enterMethod(NBSTraceUnit unit, String name, Object extra) {
    }

    public static void exitMethod() {
    }
}
