// Stand-in for the Tingyun APM SDK's response input (the SDK's socket hook, which feeds it, can't be
// had): the source the SessionBuffer parser states read from.
package com.networkbench.agent.impl.response.buffer;

public interface SessionInputBuffer {
}
