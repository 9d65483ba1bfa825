// Stand-in for the Tingyun APM SDK's metric sample (the SDK and its measurement model can't be had):
// metric/BaseMetric's hidden report takes one.
package com.networkbench.agent.impl.stats;

public class MetricSample {
}
