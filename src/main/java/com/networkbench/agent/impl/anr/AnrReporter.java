/*
 * Stores ANR reports and uploads them over HTTP. reportAnr serializes an AnrData into AnrStore.
 * handleException, which the observer calls after each ANR, runs flushStore, which queues one
 * UploadTask per stored report on a single-thread executor so that uploads run one after another.
 * Each task wraps its report as {"data":[report]}, adding device and app information when no token
 * is set, and posts it, deflated when it is longer than 512 characters. On a status below 400 it
 * deletes the stored copy by its leading ANR time; a failed upload leaves the report stored for
 * the next flush.
 */
package com.networkbench.agent.impl.anr;

import a.does.not.Exists0;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.networkbench.agent.impl.NBSAgent;
import com.networkbench.agent.impl.common.AgentConstants;
import com.networkbench.agent.impl.crash.CrashCallback;
import com.networkbench.agent.impl.crash.CrashStore;
import com.networkbench.agent.impl.log.LogManager;
import com.networkbench.agent.impl.log.Logger2;
import com.networkbench.agent.impl.utils.AgentConfig2;
import com.networkbench.agent.impl.utils.NBSHttpUtils;
import com.networkbench.agent.impl.utils.StreamUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.text.MessageFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONException;
import org.json.JSONObject;

public class AnrReporter implements CrashCallback
{
    private static Logger2 logger = null;
    /**
     * setAppContext must be called before the first getInstance. The constructor hands this
     * context to AnrStore, which calls getSharedPreferences on it for every operation.
     */
    public static Context appContext;
    /**
     * Keeps flushes from overlapping; initStatics creates it.
     */
    private static AtomicBoolean sending = null;
    private static AnrReporter instance;
    /**
     * One worker thread, so queued uploads and the reset of the sending flag run strictly in the
     * order they were submitted.
     */
    ExecutorService executor;
    private String uploadUrl;
    private CrashStore store;
    /**
     * Chooses the HTTP client. When true, each task builds its own client and shuts it down
     * afterwards; when false, it uses NBSHttpUtils.getHttpClient and leaves that client open.
     * initStatics sets it to true.
     */
    public static boolean enabled;
    
    /**
     * The executor and the store are created once. The store gets whatever appContext holds at
     * this moment.
     */
    private AnrReporter() {
        this.uploadUrl = null;
        this.executor = Executors.newSingleThreadExecutor();
        this.store = new AnrStore(AnrReporter.appContext);
    }
    
    /**
     * Synchronized on the class, so only one reporter, and so only one upload thread, is ever
     * created.
     */
    public static synchronized AnrReporter getInstance() {
        if (AnrReporter.instance == null) {
            AnrReporter.instance = new AnrReporter();
        }
        return AnrReporter.instance;
    }
    
    public static void setAppContext(final Context appContext) {
        AnrReporter.appContext = appContext;
    }
    
    @Override
    public void handleException(final Thread thread, final Throwable throwable, final long anrTime) {
        // Called after each ANR is handled: sends the reports still stored.
        flushStore();
    }
    
    /**
     * The report is stored first, so it is kept even when uploadNow is true and the upload fails.
     */
    private void saveAnr(final AnrData anrData, final boolean uploadNow) {
        final String payload = anrData.asJsonArray().toString();
        this.store.store(payload);
        if (uploadNow) {
            this.sendAnr(payload, false);
        }
    }

    /**
     * retry changes only the log message; both paths queue the same kind of UploadTask.
     */
    private void sendAnr(final String payload, final boolean retry) {
        AnrReporter.logger.info(retry ? "resend stored anr" : "send anr");
        this.executor.execute(new UploadTask(payload));
    }

    public void reportAnr(final AnrData anrData) {
        // Only stored here: handleException, which follows each ANR, sends what is stored.
        this.saveAnr(anrData, false);
    }
    
    public void flushStore() {
        // One flush at a time; reports stay stored until an upload of them succeeds.
        if (!AnrReporter.sending.compareAndSet(false, true)) {
            return;
        }
        try {
            // getAll reads the store when the flush starts; reports stored after that wait for the
            // next flush.
            for (final String report : this.store.getAll()) {
                this.sendAnr(report, true);
            }
        } finally {
            // Queued after the uploads on the single-thread executor, so it runs once they finish.
            this.executor.execute(new Runnable() {
                @Override
                public void run() {
                    AnrReporter.sending.set(false);
                }
            });
        }
    }
    
    /**
     * For a report beginning ["123","ANR_EXCEPTION",...], bare or wrapped, the result is "123". A
     * report that does not have this shape throws.
     */
    private String extractTraceId(final String report) {
        // The id is the first element of the report array, which an upload wraps as {"data":[array]}.
        JsonElement element = new JsonParser().parse(report);
        if (element.isJsonObject()) {
            element = element.getAsJsonObject().getAsJsonArray("data").get(0);
        }
        return element.getAsJsonArray().get(0).getAsString();
    }
    
    static {
        fixHelper.fixfunc(new int[]{9519, 9520, 9521, 9522, 9523, 9524});
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    /**
     * Called from the static block, so logger, sending and enabled exist before any instance
     * method uses them.
     */
    static void initStatics() {
        AnrReporter.logger = LogManager.getLogger();
        AnrReporter.sending = new AtomicBoolean(false);
        AnrReporter.enabled = true;
    }
    
    public enum AnrNetworkType
    {
        CMWAP, 
        CMNET, 
        Unknow, 
        CTWAP, 
        CTNET, 
        _3GNET, 
        _3GWAP;
    }
    
    /**
     * Uploads one stored report. The token is read when the task is created, while the URL is
     * built when the task runs.
     */
    private class UploadTask implements Runnable
    {
        private String url;
        private String token;
        private String payload;
        
        UploadTask(final String payload) {
            this.token = AgentConfig2.getInstance().getToken();
            this.payload = payload;
        }
        
        @Override
        public void run() {
            HttpClient httpClient = null;
            boolean ownClient = false;
            try {
                // The address is read when the task runs, so a change to
                // NBSHttpUtils.UPLOAD_ADDRESS also applies to tasks still queued. An empty address
                // ends the task and leaves the report stored.
                AnrReporter.this.uploadUrl = NBSHttpUtils.UPLOAD_ADDRESS;
                AnrReporter.logger.debug(new StringBuilder().append("NBSHttpUtils.UPLOAD_ADDRESS is ").append(AnrReporter.this.uploadUrl).toString());
                if (TextUtils.isEmpty(AnrReporter.this.uploadUrl)) {
                    AnrReporter.logger.info("UPLOAD_ADDRESS is null, stop report crash");
                    return;
                }
                // This must run before the encoding choice and the HttpPost: it sets url and
                // replaces payload with the wrapped JSON that is measured and sent.
                this.buildPayload();
                AnrReporter.logger.info(new StringBuilder().append("send to: ").append(AnrReporter.this.uploadUrl).toString());
                AnrReporter.logger.info(new StringBuilder().append("send anr content:").append(this.payload).toString());
                String contentEncoding;
                // The length is counted in characters of the wrapped payload: 600 characters give
                // deflate, and 512 or fewer give identity.
                if (this.payload.length() > 512) {
                    contentEncoding = "deflate";
                } else {
                    contentEncoding = "identity";
                }
                final HttpPost postRequest = new HttpPost(this.url);
                postRequest.addHeader("Content-Type", "application/json");
                postRequest.addHeader("Content-Encoding", contentEncoding);
                postRequest.addHeader("X-License-Key", AgentConfig2.getInstance().getLicenseKey());
                if ("deflate".equals(contentEncoding)) {
                    AnrReporter.logger.info("anr report is deflate");
                    final byte[] compressed = NBSHttpUtils.deflate(this.payload);
                    final ByteArrayEntity reqEntity = new ByteArrayEntity(compressed);
                    postRequest.setEntity(reqEntity);
                } else {
                    AnrReporter.logger.info("anr report  is identity");
                    try {
                        final StringEntity reqEntity2 = new StringEntity(this.payload, "utf-8");
                        postRequest.setEntity(reqEntity2);
                    }
                    catch (UnsupportedEncodingException ex2) {
                        AnrReporter.logger.warning("UTF-8 is unsupported");
                    }
                }
                // Captured before the client is built, so the finally block shuts down only a
                // client built by this task.
                ownClient = AnrReporter.enabled;
                httpClient = this.createHttpClient();
                final HttpResponse response = httpClient.execute(postRequest);
                AnrReporter.logger.info(new StringBuilder().append("anr report status code:").append(response.getStatusLine().getStatusCode()).toString());
                // An error status returns before the delete, so the report stays stored.
                // consumeContent releases the connection's response body.
                if (response.getStatusLine().getStatusCode() >= 400) {
                    if (response.getEntity() != null) {
                        response.getEntity().consumeContent();
                    }
                    return;
                }
                try {
                    AnrReporter.logger.info("start to delete store anr");
                    // The payload is now in its wrapped {"data":[report]} form, which
                    // extractTraceId unwraps to find the key.
                    AnrReporter.this.store.delete(AnrReporter.this.extractTraceId(this.payload));
                    AnrReporter.logger.info("report anr success ,anr has been delete");
                }
                catch (Throwable tr) {
                    AnrReporter.logger.info("delete anr occor an Exception,delete all store anr", tr);
                    AnrReporter.this.store.clear();
                }
                // The response body is only logged; nothing in it changes what is stored.
                final InputStream is = response.getEntity().getContent();
                try {
                    try {
                        final String json = StreamUtils.readString(is);
                        AnrReporter.logger.info(new StringBuilder().append("responseJson is").append(json).toString());
                        final JSONObject responseJSON = new JSONObject(json);
                        // getString throws when status is missing, and the outer handler then
                        // skips all response logging. A missing or malformed result is caught by
                        // the inner handler instead.
                        String Status = responseJSON.getString("status");
                        AnrReporter.logger.info(new StringBuilder().append("anr report status:").append(Status).toString());
                        try {
                            final String result = responseJSON.getString("result");
                            final JSONObject resultObj = new JSONObject(result);
                            AnrReporter.logger.info(new StringBuilder().append("anr response result：").append(resultObj.toString()).toString());
                            if ("error".equals(Status)) {
                                final String errorMessage = resultObj.getString("errorMessage");
                                AnrReporter.logger.info(new StringBuilder().append("anr errorMessage：").append(errorMessage).toString());
                            }
                        }
                        catch (JSONException ex) {
                            // A malformed result part is ignored.
                        }
                    }
                    catch (JSONException ex2) {
                        ex2.printStackTrace();
                    }
                }
                finally {
                    is.close();
                }
            }
            catch (ClientProtocolException ex3) {
                AnrReporter.logger.warning("HTTP protocol error during anr report ");
            }
            catch (IOException ex4) {
                AnrReporter.logger.warning(ex4.toString());
                // getClass is compared rather than using instanceof, so only an exact
                // InterruptedIOException gets the extra message. Subclasses such as
                // SocketTimeoutException do not.
                if (ex4.getClass() == InterruptedIOException.class) {
                    AnrReporter.logger.error("Interrupted during an I/O operation");
                }
                AnrReporter.logger.error("I/O error during anr report ");
            }
            catch (Throwable tr2) {
                AnrReporter.logger.info("anr report thread occur Exception", tr2);
            }
            finally {
                if (ownClient && httpClient != null) {
                    httpClient.getConnectionManager().shutdown();
                }
            }
        }
        
        /**
         * Builds a client with connect and read timeouts of 3 s (3000 ms), TCP_NODELAY set, an
         * 8192-byte socket buffer and the agent's user agent. It registers http on port 80 and
         * https on port 443 in a thread-safe connection manager. That manager is used only when
         * enabled is true; otherwise NBSHttpUtils.getHttpClient is returned.
         */
        private HttpClient createHttpClient() {
            final HttpParams param = (HttpParams)new BasicHttpParams();
            final long timeoutInMilliseconds = TimeUnit.MILLISECONDS.convert(3L, TimeUnit.SECONDS);
            HttpConnectionParams.setConnectionTimeout(param, (int)timeoutInMilliseconds);
            HttpConnectionParams.setSoTimeout(param, (int)timeoutInMilliseconds);
            HttpConnectionParams.setTcpNoDelay(param, true);
            final int SOCKET_BUFFER_SIZE = 8192;
            HttpConnectionParams.setSocketBufferSize(param, SOCKET_BUFFER_SIZE);
            HttpProtocolParams.setUserAgent(param, AgentConstants.USER_AGENT);
            final HttpHost proxy = null;
            if (!this.isNetworkAvailable(AnrReporter.appContext) && proxy != null) {
                param.setParameter("http.route.default-proxy", (Object)proxy);
            }
            final SchemeRegistry supportedSchemes = new SchemeRegistry();
            supportedSchemes.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            final SSLSocketFactory sslSocketFactory = SSLSocketFactory.getSocketFactory();
            supportedSchemes.register(new Scheme("https", sslSocketFactory, 443));
            final ClientConnectionManager ccm = (ClientConnectionManager)new ThreadSafeClientConnManager(param, supportedSchemes);
            return AnrReporter.enabled ? new DefaultHttpClient(ccm, param) : NBSHttpUtils.getHttpClient();
        }
        
        /**
         * Returns true when the active network is connected or connecting, and false when no
         * network is active. A SecurityException, as when the network-state permission is missing,
         * counts as connected.
         */
        public boolean isNetworkAvailable(final Context context) {
            boolean isConnected = true;
            try {
                final ConnectivityManager cm = (ConnectivityManager)context.getSystemService("connectivity");
                final NetworkInfo info = cm.getActiveNetworkInfo();
                if (info != null) {
                    isConnected = info.isConnectedOrConnecting();
                }
                else {
                    isConnected = false;
                }
            }
            catch (SecurityException ex) {
                isConnected = true;
            }
            return isConnected;
        }
        
        private AnrNetworkType getNetworkType(final Context context) {
            final ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService("connectivity");
            final NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && "MOBILE".equalsIgnoreCase(info.getTypeName()) && info.getExtraInfo() != null) {
                if (info.getExtraInfo().contains("cmwap") || info.getExtraInfo().contains("CMWAP")) {
                    return AnrNetworkType.CMWAP;
                }
                if (info.getExtraInfo().contains("ctwap") || info.getExtraInfo().contains("CTWAP")) {
                    return AnrNetworkType.CTWAP;
                }
            }
            return null;
        }

        /**
         * For a payload [time, ...] this builds {"data":[[time, ...]]}, adding did, dev and app
         * only when no token is set. With a token, the token goes into the query as token=... and
         * those fields are left out. The URL is uploadUrl + "/reportAnr?version=" plus the data
         * version.
         */
        private void buildPayload() {
            final JsonObject obj = new JsonObject();
            final JsonParser jp = new JsonParser();
            final JsonArray pay = jp.parse(this.payload).getAsJsonArray();
            if (TextUtils.isEmpty((CharSequence)this.token)) {
                AnrReporter.logger.info("during report anr token is null");
                this.url = MessageFormat.format("{0}/{1}?version={2}", AnrReporter.this.uploadUrl, "reportAnr", NBSAgent.getDataVersion());
                obj.addProperty("did", NBSAgent.getImpl().getDeviceId());
                obj.add("dev", NBSAgent.getDeviceInformation().asJsonArray());
                obj.add("app", NBSAgent.getApplicationInformation().asJsonArray());
            }
            else {
                AnrReporter.logger.info("during report anr token is not null");
                this.url = MessageFormat.format("{0}/{1}?version={2}&token={3}", AnrReporter.this.uploadUrl, "reportAnr", NBSAgent.getDataVersion(), this.token);
            }
            final JsonArray data = new JsonArray();
            data.add(pay);
            obj.add("data", data);
            this.payload = obj.toString();
        }
    }
}
