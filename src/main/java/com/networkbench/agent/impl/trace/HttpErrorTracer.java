/*
 * Trace collector for MetricType.HttpError that records failed HTTP requests. Every record
 * overload takes an internal name, URL, request method string, status code, RequestMethodType,
 * trace stack and params. The overloads differ in which optional details they add: a message, a
 * response body, a map of log parameters, a TraceParams object, or combinations of these. Two
 * private helpers, isIgnored and buildStack, judge single stack frames and produce a stack string.
 * The agent configuration is read once at class load.
 */
package com.networkbench.agent.impl.trace;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.config.AgentConfig;
import com.networkbench.agent.impl.config.AgentConfigFactory;
import com.networkbench.agent.impl.harvest.RequestMethodType;
import com.networkbench.agent.impl.measure.MetricType;
import com.networkbench.agent.impl.measure.TraceParams;

import java.util.Map;

public class HttpErrorTracer extends TraceCollector  {
    /**
     * Shared by all instances. It is set by __clinit__ during static initialization and is null
     * before that.
     */
    private static AgentConfig config = null;

    static {
        // native method bodies are registered through fixHelper
        fixHelper.fixfunc(new int[]{12650, 12651, 12652, 12653, 12654, 12655, 12656, 12657});
        // Runs after fixfunc, so config is already set before any constructor or record call.
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        config = AgentConfigFactory.getConfig();
    }

    /**
     * Only sets the type to HttpError. The config is already loaded statically.
     */
    public HttpErrorTracer() {
        super(MetricType.HttpError);
    }

    /**
     * Decides for one stack frame at a time, taking a StackTraceElement and returning a boolean.
     */
    private native boolean isIgnored(StackTraceElement element);

    /**
     * Takes no arguments and returns the stack as a String, so it works from the current call
     * rather than from a given stack.
     */
    private native String buildStack();

    /**
     * 记录HTTP请求错误
     */
    public native void record(String internalName, String url, String requestMethod, int statusCode,
                              RequestMethodType methodType, String traceStack, String params);

    /**
     * 记录HTTP请求错误
     */
    public native void record(String internalName, String url, String requestMethod, int statusCode, String message,
                              RequestMethodType methodType, String traceStack, String params);

    /**
     * 记录HTTP请求错误
     */
    public native void record(String internalName, String url, String requestMethod, int statusCode, String message,
                              String body, RequestMethodType methodType, String traceStack, String params);

    /**
     * 记录HTTP请求错误
     */
    public native void record(String internalName, String url, String requestMethod, int statusCode, String message,
                              Map<String, Object> logParams, RequestMethodType methodType, String traceStack, String params);

    /**
     * 记录HTTP请求错误
     */
    public native void record(String internalName, String url, String requestMethod, int statusCode, String message,
                              Map<String, Object> logParams, String body, TraceParams traceParams,
                              RequestMethodType methodType, String traceStack, String params);

    /**
     * 记录HTTP请求错误
     */
    public native void record(String internalName, String url, String requestMethod, int statusCode, String message,
                              Map<String, Object> logParams, String body, RequestMethodType methodType,
                              String traceStack, String params);
}
