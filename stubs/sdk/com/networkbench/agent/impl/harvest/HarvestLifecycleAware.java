// Stand-in for the Tingyun APM SDK's harvest listener (the SDK can't be had): the steps of one
// harvest (collect, send, answer) that its pieces override.
package com.networkbench.agent.impl.harvest;

public interface HarvestLifecycleAware {
    void onHarvest();

    void onHarvestComplete();

    void onHarvestConnected();

    void onHarvestDeviceIdError();

    void onHarvestDisabled();

    void onHarvestDisconnected();

    void onHarvestError();

    void onHarvestSendFailed();
}
