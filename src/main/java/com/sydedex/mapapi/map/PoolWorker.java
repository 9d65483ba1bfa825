package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * One instance is shared by every thread of the pool it holds.
 */
class PoolWorker implements Runnable {
  final WorkerPool pool;

  static {
    fixHelper.fixfunc(new int[]{3422, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  PoolWorker(WorkerPool pool) {
    this.pool = pool;
  }

  @Override
  public void run() {
    // Each permit released on the pool is one round of work; the pool's callback is told when it is
    // done, unless the pool is paused.
    while (pool.running) {
      try {
        pool.semaphore.acquire();
      } catch (InterruptedException e) {
        return;
      }
      if (pool.running && pool.ready && pool.callback != null) {
        pool.callback.onFinished();
      }
    }
  }
}
