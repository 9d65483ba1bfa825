// Stand-in for the Tingyun APM SDK's trace-field marker; the app's classes only implement it as a marker.
package com.networkbench.agent.impl.api.v2;

import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public interface TraceFieldInterface {
    /** Where the agent would hand a screen its trace unit; nothing hands one here. */
    default void _nbs_setTrace(NBSTraceUnit traceUnit) {
    }

    /** The same, under the name some screens override. */
    default void setNBSTraceUnit(NBSTraceUnit traceUnit) {
    }
}
