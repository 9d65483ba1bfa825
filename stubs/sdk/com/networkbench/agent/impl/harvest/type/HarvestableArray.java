// Stand-in for the Tingyun APM SDK's harvest value type (the SDK can't be had): a record the agent
// sends as a JSON array.
package com.networkbench.agent.impl.harvest.type;

import com.google.gson.JsonArray;

public abstract class HarvestableArray {
    public abstract JsonArray asJsonArray();
}
