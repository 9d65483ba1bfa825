// Stand-in for the Tingyun APM SDK's agent; the APM service can't be had, so start and stop do nothing.
package com.networkbench.agent.impl;

public class NBSAppAgent {
    public static void onAppStart() {
    }

    public static void onAppStop() {
    }
}
