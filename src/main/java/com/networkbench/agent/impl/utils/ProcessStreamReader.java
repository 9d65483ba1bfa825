/*
 * Reads a process's stdout or stderr to the end on a background thread and collects it line by
 * line. When reading ends, either normally or by an IOException, execute closes the streams, marks
 * the reader finished and opens the ConditionVariable. A thread blocked on that variable can then
 * read getOutput. stop closes the streams from outside if reading has not finished.
 */
package com.networkbench.agent.impl.utils;

import a.does.not.Exists0;

import android.os.Build;
import android.os.ConditionVariable;
import android.util.Log;

import com.ali.fixHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ProcessStreamReader extends BaseTask {
    private static final String TAG = "ReadProcessStreamTask";
    private ConditionVariable condition;
    private boolean finished;
    private BufferedReader reader = null;
    private InputStream stream = null;
    private StringBuilder output;
    private Process process;
    private StreamType streamType;

    static {
        fixHelper.fixfunc(new int[]{9173, 9174, 9175, 9176, 9177, 9178, 9179});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ProcessStreamReader(Process process, ConditionVariable lock, StreamType type) {
        this.condition = lock;
        this.process = process;
        this.output = new StringBuilder();
        this.streamType = type;
        this.finished = false;
    }

    /**
     * Synchronized with the stream setup in readOutput, so this method never runs between the
     * assignment of stream and the assignment of reader. Closing the BufferedReader also closes
     * the stream it wraps, so only one close is needed.
     */
    private synchronized void closeStreams() {
        try {
            if (reader != null) {
                reader.close();
            } else if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            Log.w(TAG, "close failed: " + e);
        }
        reader = null;
        stream = null;
    }

    private InputStream openStream() {
        return streamType == StreamType.STDERR ? process.getErrorStream() : process.getInputStream();
    }

    /**
     * Each line is appended with a newline whatever its original terminator, so output a\r\nb
     * becomes a\nb\n.
     */
    private void readOutput() throws IOException {
        BufferedReader in;
        synchronized (this) {
            stream = openStream();
            reader = in = new BufferedReader(new InputStreamReader(stream));
        }
        String line;
        while ((line = in.readLine()) != null) {
            output.append(line).append('\n');
        }
    }

    @Override
    public void execute() {
        try {
            readOutput();
        } catch (IOException e) {
            Log.w(TAG, "read failed: " + e);
        } finally {
            closeStreams();
            finished = true;
            // Opened in the finally block so that waiters are released even when reading fails.
            condition.open();
        }
    }

    /**
     * Filled on the reader thread; its contents are complete once the condition has been opened.
     */
    public StringBuilder getOutput() {
        return output;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                execute();
            }
        }, TAG).start();
    }

    public void stop() {
        if (!finished) {
            closeStreams();
        }
    }

    public static enum StreamType {
        STDOUT,
        STDERR;

        private StreamType() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
