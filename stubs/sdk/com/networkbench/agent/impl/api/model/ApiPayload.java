// Stand-in for the Tingyun APM SDK's API payload (the SDK can't be had): ApiEvent only carries it.
package com.networkbench.agent.impl.api.model;

public class ApiPayload {
}
