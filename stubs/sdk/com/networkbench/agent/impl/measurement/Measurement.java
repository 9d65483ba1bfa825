// Stand-in for the Tingyun APM SDK's measurement (the SDK and its measurement model can't be had):
// the metric/ pieces only take it and hand it on.
package com.networkbench.agent.impl.measurement;

public class Measurement {
}
