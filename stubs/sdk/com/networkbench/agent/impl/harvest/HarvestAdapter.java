// Stand-in for the Tingyun APM SDK's harvest listener base (the SDK can't be had): every step does
// nothing until a subclass overrides it.
package com.networkbench.agent.impl.harvest;

public class HarvestAdapter implements HarvestLifecycleAware {
    @Override
    public void onHarvest() {
    }

    @Override
    public void onHarvestComplete() {
    }

    @Override
    public void onHarvestConnected() {
    }

    @Override
    public void onHarvestDeviceIdError() {
    }

    @Override
    public void onHarvestDisabled() {
    }

    @Override
    public void onHarvestDisconnected() {
    }

    @Override
    public void onHarvestError() {
    }

    @Override
    public void onHarvestSendFailed() {
    }
}
