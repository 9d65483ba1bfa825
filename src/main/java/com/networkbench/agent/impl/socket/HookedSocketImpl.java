/*
 * Stands in as a SocketImpl that forwards to a reflectively built java.net.PlainSocketImpl through
 * a ReflectDelegate, while also carrying transaction state as a TransactionCarrier. Each instance
 * records, at construction, what ClassFilter finds for a list of ignored package prefixes and
 * whether any hooked class name matches, then builds its delegate and calls d(). Class loading
 * opens SocketImpl's address, fd, localport and port fields for reflective access. Every socket
 * operation and transaction accessor is native, and the static counts map is shared by all
 * instances.
 */
package com.networkbench.agent.impl.socket;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.log.LogManager;
import com.networkbench.agent.impl.log.Logger2;
import com.networkbench.agent.impl.response.ResponseInfo;
import com.networkbench.agent.impl.response.ResponseParsingInputStream;
import com.networkbench.agent.impl.stats.StatsRecord;
import com.networkbench.agent.impl.tracing.SocketEvent;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

public class HookedSocketImpl extends SocketImpl implements TransactionCarrier {
    /**
     * These four handles stay null if their lookup throws, because the exception is only printed;
     * lookups run in the order address, fd, localport, port, so a failure leaves that field and
     * every later one null.
     */
    private static Field portField;

    private static Field localPortField;

    private static Field fdField;

    private static Field addressField;

    public static final String PACKAGE_TAG = "networkbench";

    /**
     * Passed to ClassFilter.findMatch; the constructor keeps the result in ignored.
     */
    private static String[] ignoredPackages;

    public static final String PLAIN_SOCKET_IMPL_CLASS = "java.net.PlainSocketImpl";

    private final String ignored;

    private final boolean hooked;

    /**
     * Passed to ClassFilter.hasMatch; the constructor keeps the result in hooked.
     */
    private static String[] hookedClassNames;

    private static Logger2 agentInstance;

    /**
     * Wraps a fresh PlainSocketImpl, so construction fails with the delegate's unchecked exception
     * if that class cannot be loaded or built; ConnectionChecker.isPlainSocketAvailable probes the
     * same construction.
     */
    private final ReflectDelegate delegate;

    private String host;
    /**
     * Static, so every instance and thread shares one map.
     */
    private static ConcurrentHashMap<String, Integer> counts;
    private long startTime;
    private ResponseParsingInputStream tracer;

    private ResponseInfo stats;
    /**
     * Holds "NA" until some code assigns a value.
     */
    private String networkType = "NA";


    private boolean tracked = false;

    /**
     * A plain LinkedList, so this per-instance first-in, first-out queue has no locking of its
     * own.
     */
    private final Queue<NBSTransactionState> pendingStates = new LinkedList<>();

    /**
     * Both filter results and the delegate are in place before d() runs, as the last step.
     */
    public HookedSocketImpl() {
        super();
        ignored = ClassFilter.findMatch(ignoredPackages);
        hooked = ClassFilter.hasMatch(hookedClassNames);
        // This object is passed both as the target and as the hook, with SocketImpl as the class
        // whose methods the delegate works on.
        delegate = new ReflectDelegate(this, SocketImpl.class, PLAIN_SOCKET_IMPL_CLASS, this);
        d();
    }

    static {
        fixHelper.fixfunc(new int[]{7441, 7442, 7443, 7444, 7445, 7446, 7447, 7448, 7449, 7450, 7451, 7452, 7453, 7454,
                7455, 7456, 7457, 7458, 7459, 7460, 7461, 7462, 7463, 7464, 7465, 7466, 7467, 7468, 7469, 7470, 7471,
                7472, 7473, 7474, 7475, 7476});
        agentInstance = LogManager.getLogger();
        ignoredPackages = new String[]{"android", "java", "org.apache", "splunk",
                "libcore"};
        hookedClassNames = new String[]{"HttpClient", "URLConnection", "HttpsURLConnectionImpl", "HttpURLConnectionImpl"};
        counts = new ConcurrentHashMap<String, Integer>();

        // SocketImpl's own state fields, opened up for reflective access
        try {
            addressField = SocketImpl.class.getDeclaredField("address");
            fdField = SocketImpl.class.getDeclaredField("fd");
            localPortField = SocketImpl.class.getDeclaredField("localport");
            portField = SocketImpl.class.getDeclaredField("port");
            // Makes the address field and the other three accessible in a single call.
            ReflectionUtil.setAccessible(addressField, new AccessibleObject[]{fdField, localPortField, portField});
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private native NBSTransactionState a(boolean endAfterRead);

    private native InputStream a(InputStream raw);

    private native OutputStream a(OutputStream raw);

    private native void a(int statusCode);

    private native void a(SocketEvent event, StatsRecord stat);

    private native void a(Exception e) throws IOException;

    private native void a(String host, int port);

    /**
     * The a(), a(NBSTransactionState) and b() overrides implement TransactionCarrier, since
     * SocketImpl declares none of them.
     */
    @Override
    public native NBSTransactionState a();

    @Override
    public native void a(NBSTransactionState transactionState);

    /**
     * Every SocketImpl override is native, so none of this socket behaviour lives in Java code
     * here.
     */
    @Override
    protected native void accept(SocketImpl s) throws IOException;

    @Override
    protected native int available() throws IOException;

    @Override
    public native NBSTransactionState b();

    @Override
    protected native void bind(InetAddress host, int port) throws IOException;

    public native void c();

    @Override
    protected native void close() throws IOException;

    @Override
    protected native void connect(String host, int port) throws IOException;

    @Override
    protected native void connect(InetAddress address, int port) throws IOException;

    @Override
    protected native void connect(SocketAddress address, int timeout) throws IOException;

    @Override
    protected native void create(boolean stream) throws IOException;

    public native void d();

    public native String e();

    public native boolean f();

    @Override
    protected native FileDescriptor getFileDescriptor();

    @Override
    protected native InetAddress getInetAddress();

    @Override
    protected native InputStream getInputStream() throws IOException;

    @Override
    protected native int getLocalPort();

    @Override
    public native Object getOption(int optID) throws SocketException;

    @Override
    protected native OutputStream getOutputStream() throws IOException;

    @Override
    protected native int getPort();

    @Override
    protected native void listen(int limit) throws IOException;

    @Override
    protected native void sendUrgentData(int data) throws IOException;

    @Override
    public native void setOption(int optID, Object val) throws SocketException;

    @Override
    protected native void setPerformancePreferences(int connectionTime, int latency, int bandwidth);

    @Override
    protected native void shutdownInput() throws IOException;

    @Override
    protected native void shutdownOutput() throws IOException;

    @Override
    protected native boolean supportsUrgentData();

}
