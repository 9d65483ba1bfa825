// Stand-in for the Tingyun APM SDK's trace unit: an opaque handle the app only passes along.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}
