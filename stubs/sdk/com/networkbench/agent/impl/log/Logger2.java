// Stand-in for the Tingyun APM SDK's logger interface (the SDK can't be had), for its pieces under
// src/main/java/com/networkbench. AndroidLogger, LoggerProxy and NoopLogger implement the short names:
// a = info, b = debug, c = warning, d = error, e = verbose. Other pieces call the long names, which
// hand on to them.
package com.networkbench.agent.impl.log;

public interface Logger2 {
    void a(String message);

    void a(String message, Throwable throwable);

    void a(String message, Object... args);

    void b(String message);

    void b(String message, Object... args);

    void c(String message);

    void d(String message);

    void e(String message);

    default void info(String message) {
        a(message);
    }

    default void info(String message, Throwable throwable) {
        a(message, throwable);
    }

    default void debug(String message) {
        b(message);
    }

    default void warning(String message) {
        c(message);
    }

    default void error(String message) {
        d(message);
    }
}
