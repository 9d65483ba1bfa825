/*
 * A TileBase whose tile work is all native: queueing and dequeueing URL lists, fetching,
 * rendering, drawing, recycling, clearing and flushing. The Java side only declares state: four
 * queues of URL lists (pending, loading, failed, cached), the current URL list, row and column
 * counts, a NativeMapEngine, a byte buffer, a bitmap, and loading and paused flags.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Build;

import com.ali.fixHelper;
import com.sydedex.minimap.map.vmap.NativeMapEngine;

import java.net.HttpURLConnection;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedList;

class TileLoader extends TileBase {
  protected ArrayList<String> currentUrls = null;
  int colCount;
  NativeMapEngine engine = null;
  ByteBuffer buffer = null;
  Bitmap bitmap = null;
  int rowCount;

  /**
   * Each queue entry is one ArrayList of URL strings. The queues are private, so only this class's
   * native methods reach them.
   */
  private LinkedList<ArrayList<String>> pendingTiles = new LinkedList();
  private LinkedList<ArrayList<String>> loadingTiles = new LinkedList();
  private LinkedList<ArrayList<String>> failedTiles = new LinkedList();
  private LinkedList<ArrayList<String>> cachedTiles = new LinkedList();

  /**
   * Both flags start false and are package-visible, so other classes in this package can read or
   * set them.
   */
  boolean loading = false;
  boolean paused = false;

  static {
    fixHelper.fixfunc(new int[]{13241, 13242, 13243, 13244, 13245, 13246, 13247, 13248, 13249, 13250, 13251, 13252,
            13253, 13254, 13255, 13256, 13257, 13258, 13259, 13260, 13261, 13262, 13263, 13264, 13265, 13266});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  private native boolean loadTile(int key, int x, int y, int z, Point offset, int width, int height);

  private native int tileIndex(int index);

  protected native int getZoomFactor(int zoom);

  protected native HttpURLConnection openConnection(String url);

  @Override
  protected native void prepare();

  protected native void renderTile(int x, int y, int z, Point offset);

  @Override
  protected native void draw(Canvas canvas);

  protected native void fetchTile(Point offset, TileRequest request);

  protected native void fetchTileAt(Point offset, TileRequest request, int row, int col);

  native void swapTiles(TileRequest from, TileRequest to);

  native void enqueue(ArrayList<String> urls, boolean first);

  protected native boolean isQueued(ArrayList<String> urls);

  @Override
  protected native void recycle();

  native void drawOverlay(Canvas canvas);

  native void dequeue(ArrayList<String> urls, boolean first);

  @Override
  protected native void clear();

  @Override
  protected native void addTiles(ArrayList<MapPaints.TileIndex> tiles, boolean referSort);

  native ArrayList<String> getPending();

  native ArrayList<String> getLoading();

  native void cancelAll();

  native void pauseAll();

  native void resumeAll();

  native void retryFailed();

  @Override
  protected native void flush();

  native ArrayList<String> getFailed();

  native ArrayList<String> getCached();
}
