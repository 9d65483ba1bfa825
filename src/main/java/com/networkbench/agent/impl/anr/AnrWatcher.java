/*
 * Watches a filesystem path through Android's FileObserver, and every event matching the mask is
 * delivered to onEvent, which is declared native. The watcher keeps an atomic event counter that
 * starts at zero and an optional Context used by the rest of its declared methods. The static
 * block reads the agent config once, when the class loads.
 */
package com.networkbench.agent.impl.anr;

import a.does.not.Exists0;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.FileObserver;

import com.ali.fixHelper;
import com.networkbench.agent.impl.config.AgentConfig;
import com.networkbench.agent.impl.config.ConfigManager;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public class AnrWatcher extends FileObserver {

   private static AgentConfig config = null;
   private AnrData data;
   private AtomicInteger eventCount = new AtomicInteger(0);
   private Context context;

   static {
      fixHelper.fixfunc(new int[]{8895, 8896, 8897, 8898, 8899, 8900, 8901, 8902, 8903, 8904});
      initStatics();
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   static void initStatics() {
      AnrWatcher.config = ConfigManager.getConfig();
   }

   /**
    * A watcher built through this two-argument constructor leaves context null, and only the
    * three-argument form sets it.
    */
   public AnrWatcher(String path, int mask) {
      super(path, mask);
   }

   public AnrWatcher(Context context, String path, int mask) {
      this(path, mask);
      this.context = context;
   }

   /**
    * Returns false when either the string or the pattern is null; otherwise matches() requires the
    * whole string to fit, so pattern "anr" against "anr_log" gives false even though "anr" occurs
    * inside it.
    */
   private static boolean matchesPattern(Pattern pattern, String s) throws IOException {
      return s != null && pattern != null && pattern.matcher(s).matches();
   }

   @Override
   public native void onEvent(int event, String path);

   private native int a(String threadName, String processName);

   public native void a(String fileName);

   private native void a(Context context);

   private native boolean e();

   private native void a(String fileName, AnrData anrData);

   private native void b();

   private native void c();

   private native String d();

   protected native ActivityManager.ProcessErrorStateInfo a(Context context, long timeout);
}
