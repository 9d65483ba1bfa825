// Stand-in for the Tingyun APM SDK's sample collector (the SDK and its measurement model can't be
// had): metric/BaseMetric keeps one; the bodies that fill and read it stay hidden.
package com.networkbench.agent.impl.stats;

public class MetricCollector {
}
