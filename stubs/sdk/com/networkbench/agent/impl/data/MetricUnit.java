// Stand-in for the Tingyun APM SDK's metric units (the SDK can't be had): NUll, the one SampledArray
// names, is a value without a unit.
package com.networkbench.agent.impl.data;

public enum MetricUnit {
    NUll
}
