// Stand-in for the Tingyun APM SDK's report store interface (the SDK can't be had), as AnrStore
// implements it: reports kept until they are sent.
package com.networkbench.agent.impl.crash;

import java.util.List;
import java.util.Map;

public interface CrashStore {
    int count();

    Map<String, ?> getAllEntries();

    List<String> getAll();

    void store(Object report);

    void delete(String key);

    void clear();

    String dump();
}
