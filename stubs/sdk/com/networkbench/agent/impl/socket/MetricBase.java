// Stand-in for the Tingyun APM SDK's metric record base (the SDK can't be had), as StatsRecord
// implements it: a record takes a description and fixes its data format.
package com.networkbench.agent.impl.socket;

public abstract class MetricBase {
    public abstract void setDesc(String desc);

    public abstract void setDataFormat();
}
