// Stand-in for the Tingyun APM SDK's harvest settings (the SDK's server, which sends them, can't be
// had): utils/AgentConfig only keeps one and hands it back.
package com.networkbench.agent.impl.harvest;

public class HarvestConfiguration {
}
