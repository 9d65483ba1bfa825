/*
 * An InputStream that also implements SessionInputBuffer, built around a TransactionCarrier and a
 * delegate stream. The constructor rejects null for either one, stores them, and then asks b() for
 * the SessionBuffer it keeps as parser. All stream operations (read, skip, mark, reset, available,
 * close) and the SessionBuffer accessors are native methods. The static helper filterParams needs
 * no instance: it cuts an '&'-separated name=value string down to the pairs whose names the
 * default HarvestConfiguration lists for a host. The class-wide logger is set once, when the class
 * initializes.
 */
package com.networkbench.agent.impl.response;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.stats.ServerSettings;
import com.networkbench.agent.impl.log.Logger2;
import com.networkbench.agent.impl.log.LogManager;
import com.networkbench.agent.impl.harvest.HarvestConfiguration;
import com.networkbench.agent.impl.instrumentation.NBSTransactionState;
import com.networkbench.agent.impl.socket.TransactionCarrier;
import com.networkbench.agent.impl.utils.LogUtil;
import com.networkbench.agent.impl.response.buffer.SessionBuffer;
import com.networkbench.agent.impl.response.buffer.SessionInputBuffer;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ResponseParsingInputStream extends InputStream implements SessionInputBuffer {

    /**
     * Class-wide logger shared by every instance, assigned by initStatic during static
     * initialization.
     */
    private static Logger2 config;
    /**
     * Not set by the constructor, so it stays null until other code assigns it.
     */
    private NBSTransactionState transactionState;
    /**
     * The carrier given to the constructor; it is non-null once construction succeeds.
     */
    private TransactionCarrier socket;
    /**
     * The stream given to the constructor; it is non-null once construction succeeds.
     */
    private InputStream delegate;
    /**
     * Taken from b() at construction; a null result aborts construction.
     */
    private SessionBuffer parser;

    static {
        fixHelper.fixfunc(new int[]{2385, 2386, 2387, 2388, 2389, 2390, 2391, 2392, 2393, 2394, 2395, 2396, 2397, 2398,
                2399, 2400, 2401, 2402, 2403, 2404, 2405, 2406, 2407, 2408, 2409, 2410, 2411});
        initStatic();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Called from the static block after fixHelper.fixfunc, so config is set before any instance
     * can be created.
     */
    static void initStatic() {
        config = LogManager.getLogger();
    }

    /**
     * A null socket is rejected before a null delegate, and each case is logged before a
     * NullPointerException is thrown. Both fields are stored before b() is called, so they are
     * already set while b() runs. A null result from b() also throws, so a newly constructed
     * stream has a non-null socket, delegate and parser.
     */
    public ResponseParsingInputStream(TransactionCarrier socket, InputStream delegate) {
        LogUtil.log("new HttpResponseParsingInputStream");
        if (socket == null) {
            LogUtil.log("socket was null");
            throw new NullPointerException("socket was null");
        }
        if (delegate == null) {
            LogUtil.log("delegate was null");
            throw new NullPointerException("delegate was null");
        }
        this.socket = socket;
        this.delegate = delegate;
        this.parser = b();
        if (this.parser == null) {
            throw new NullPointerException("parser was null");
        }
    }

    // Keeps only the query parameters configured for the given host, joined with '&'.
    public static String filterParams(String host, String url) {

        // A null host or url gives null rather than an empty string, which is the same result as
        // when nothing matches.
        if (host == null || url == null) {
            return null;
        }

        // The settings list is read from the default configuration on every call, so a change to
        // it applies from the next call on.
        ArrayList<ServerSettings.UrlParam> array = HarvestConfiguration.getDefaultHarvestConfiguration().getUrlParamArray();

        String pn = null;
        String pv = null;
        // With a null settings list no filtering happens and the method returns null.
        if (array != null) {
            StringBuilder sb = new StringBuilder();
            if (null != url) {

                String[] params = url.split("&");
                for (String param : params) {

                    if (param != null) {
                        // Only segments that split into exactly two parts are used: 'a=1'
                        // qualifies, while 'a', 'a=' (split drops the trailing empty part) and
                        // 'a=1=2' are skipped.
                        String[] nameValue = param.split("=");
                        if (nameValue != null && nameValue.length == 2) {

                            for (ServerSettings.UrlParam up : array) {

                                // The host comparison is exact and case-sensitive; settings
                                // entries without paramNames are ignored.
                                if (up.host.equals(host) && up.paramNames != null) {

                                    String[] uriName = up.paramNames.split(",");
                                    for (String tmp : uriName) {

                                        // Names are compared exactly; if several entries for the
                                        // same host list a name, the matching pair is appended
                                        // once for each listing.
                                        if (tmp.equals(nameValue[0])) {
                                            pn = tmp;
                                            pv = nameValue[1];
                                            sb.append(pn).append("=").append(pv);
                                            sb.append("&");
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
            // Drops the trailing '&'. For example, host h with paramNames "a,c" and url
            // "a=1&b=2&c=3" builds "a=1&c=3&" and returns "a=1&c=3"; with no match the builder
            // stays empty and null is returned.
            if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
                return sb.toString();
            }
        }

        return null;
    }

    private native void a(Exception e);

    private native void a(byte[] b, int off, int len);

    private native void b(Exception e);

    private native void b(byte[] b, int off, int len);

    private native void c(int statusCode);

    private native NBSTransactionState g();

    @Override
    public native SessionBuffer a();

    @Override
    public native void a(SessionBuffer sessionBuffer);

    @Override
    public native void a(String str);

    @Override
    public native void a(String line, String uri);

    @Override
    public native boolean a(int i);

    public native boolean a(InputStream delegate);

    @Override
    public native int available() throws IOException;

    @Override
    public native SessionBuffer b();

    @Override
    public native void b(int bytes);

    @Override
    public native String c();

    @Override
    public native void close() throws IOException;

    @Override
    public native NBSTransactionState d();

    public native InputStream e();

    public native void f();

    @Override
    public native void mark(int i);

    @Override
    public native boolean markSupported();

    @Override
    public native int read() throws IOException;

    @Override
    public native int read(byte[] data) throws IOException;

    @Override
    public native int read(byte[] data, int off, int len) throws IOException;

    @Override
    public native void reset() throws IOException;

    @Override
    public native long skip(long n) throws IOException;
}
