// Stand-in for the Tingyun APM SDK's upload settings (the SDK's server, which names the upload
// address, can't be had): no address is set, so nothing is uploaded; the client is a plain one, and
// deflate packs a report as zlib data.
package com.networkbench.agent.impl.utils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

public class NBSHttpUtils {
    public static String UPLOAD_ADDRESS = null;

    public static HttpClient getHttpClient() {
        return new DefaultHttpClient();
    }

    public static byte[] deflate(String text) {
        Deflater deflater = new Deflater();
        deflater.setInput(text.getBytes(StandardCharsets.UTF_8));
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        return out.toByteArray();
    }
}
