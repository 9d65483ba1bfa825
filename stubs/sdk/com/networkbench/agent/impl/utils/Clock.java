// Stand-in for the Tingyun APM SDK's time source (the SDK can't be had), as DateFormatter uses it.
package com.networkbench.agent.impl.utils;

import java.util.Date;

public interface Clock {
    long currentTimeMillis();

    Date currentDate();
}
