// Stand-in for the Tingyun APM SDK's trace-field marker; the app's classes only implement it as a marker.
package com.networkbench.agent.impl.api.v2;

public interface TraceFieldInterface {
}
