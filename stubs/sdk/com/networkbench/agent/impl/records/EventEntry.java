// Stand-in for the Tingyun APM SDK's event counter entry (the SDK can't be had): EventCounters keeps
// entries and reports each as a JSON array.
package com.networkbench.agent.impl.records;

import com.networkbench.agent.impl.harvest.type.HarvestableArray;

public abstract class EventEntry extends HarvestableArray {
}
