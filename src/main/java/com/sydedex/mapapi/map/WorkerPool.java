/*
 * Runs a fixed set of threads, each running PoolWorker on one shared Runnable, which wait on a
 * semaphore and call callback.onFinished once per permit while running and ready are both true.
 * start launches them, pause and resume gate the callback, and stop ends the loops.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.concurrent.Semaphore;

class WorkerPool {
  TaskCallback callback;
  protected volatile boolean running = true;
  protected boolean ready = true;
  /**
   * Starts with no permits, so workers block until one is released; drainPermits drops any permits
   * not yet taken.
   */
  protected Semaphore semaphore = new Semaphore(0, false);
  private Runnable worker;
  Thread[] threads = null;

  static {
    fixHelper.fixfunc(new int[]{3459, 3460, 3461, 3462, 3463, 3464});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public WorkerPool(int number, final TaskCallback callback) {
    // With a number of zero or less, threads and callback stay null and start launches nothing.
    this.callback = null;
    this.worker = new PoolWorker(this);
    if (number > 0) {
      this.threads = new Thread[number];
      for (int i = 0; i < number; i++) {
        this.threads[i] = new Thread(this.worker);
      }
      this.callback = callback;
    }
  }

  private void startThreads() {
    if (threads != null) {
      for (Thread thread : threads) {
        thread.start();
      }
    }
  }

  public void pause() {
    // Workers still take permits while paused but skip the callback, so those rounds are lost.
    ready = false;
  }

  protected void resume() {
    ready = true;
  }

  public void start() {
    running = true;
    ready = true;
    // A Thread can be started only once, so calling start a second time throws
    // IllegalThreadStateException.
    startThreads();
  }

  public void stop() {
    // Wakes every waiting thread so it sees running is false.
    running = false;
    if (threads != null) {
      semaphore.release(threads.length);
    }
  }

  void drainPermits() {
    semaphore.drainPermits();
  }

  static abstract interface TaskCallback {
    abstract void onFinished();
  }
}
