// Stand-in for the Tingyun APM SDK's task base (the SDK can't be had): a task is the work done by
// execute.
package com.networkbench.agent.impl.utils;

public abstract class BaseTask {
    public abstract void execute();
}
