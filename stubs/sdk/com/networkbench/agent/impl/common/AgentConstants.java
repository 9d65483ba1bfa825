// Stand-in for the Tingyun APM SDK's constants (the SDK can't be had): the user agent of its uploads.
package com.networkbench.agent.impl.common;

public class AgentConstants {
    public static final String USER_AGENT = "NBSAgent Android";
}
