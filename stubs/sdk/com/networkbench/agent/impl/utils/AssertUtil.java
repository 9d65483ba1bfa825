// Stand-in for the Tingyun APM SDK's argument check (the SDK can't be had).
package com.networkbench.agent.impl.utils;

public class AssertUtil {
    public static void check(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("check failed");
        }
    }
}
