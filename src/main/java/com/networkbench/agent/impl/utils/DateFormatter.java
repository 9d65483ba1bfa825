/*
 * Formats and parses timestamps with one shared SimpleDateFormat using the pattern yyyy-MM-dd
 * HH:mm:ss.SSS and the US locale. It reads the current time from a replaceable Clock that defaults
 * to the system clock. The single instance is built when the class loads.
 */
package com.networkbench.agent.impl.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {
    public static DateFormatter instance = null;
    /**
     * setClock can swap this for another Clock; getCurrentTime and getTimeMillis both read through
     * it.
     */
    private Clock clock = new SystemClock2();
    private SimpleDateFormat formatter = null;

    static void initStatics() {
        instance = new DateFormatter();
    }

    public String format(Date date) {
        return formatter.format(date);
    }

    public String getCurrentTime() {
        return format(clock.currentDate());
    }

    public long getTimeMillis() {
        return clock.currentTimeMillis();
    }

    public void setClock(Clock clock) {
        this.clock = clock;
    }

    public long parseTime(String dateString) throws ParseException {
        // Uses the same pattern and default time zone as format. It throws ParseException when the
        // text does not start with a match for the pattern, for example "12:00".
        return formatter.parse(dateString).getTime();
    }

    private SimpleDateFormat createFormatter() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
    }

    private class SystemClock2 implements Clock {
        @Override
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        @Override
        public Date currentDate() {
            return new Date();
        }
    }

    private DateFormatter() {
        try {
            this.formatter = this.createFormatter();
        } catch (Exception e) {
        }
    }

    static {
        fixHelper.fixfunc(new int[]{9033, 9034, 9035, 9036, 9037, 9038});
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
