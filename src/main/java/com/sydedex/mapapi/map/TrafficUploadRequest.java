/*
 * A ServiceRequest whose hooks are all native: the URL, request lines, service code, request type,
 * data loading, the error result and makePostRequestBytes for a request body. Parsing, validation,
 * setListener and sendPoints, which takes a list of PointClusters and a TileIndex, are native too.
 * Its only constructor needs a TileIndex.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.sydedex.mapapi.core.SydeDexException;
import com.sydedex.mapapi.core.ServiceRequest;

import java.io.InputStream;
import java.net.Proxy;
import java.util.ArrayList;

class TrafficUploadRequest extends ServiceRequest {
  /**
   * Private and starts null; no Java code here assigns it, so any value comes from the native
   * methods.
   */
  private ResultCallback listener = null;

  static {
    fixHelper.fixfunc(new int[]{13094, 13095, 13096, 13097, 13098, 13099, 13100, 13101, 13102, 13103, 13104});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  public TrafficUploadRequest(MapPaints.TileIndex paramTileIndex, Proxy paramProxy,
                              String paramString1, String paramString2,
                              String paramString3) {
    // Hands the tile, the proxy and the three strings to the superclass unchanged.
    super(paramTileIndex, paramProxy, paramString1, paramString2, paramString3);
  }

  @Override
  protected native String[] getRequestLines();

  @Override
  protected native boolean getRequestType();

  @Override
  protected native int getServiceCode();

  @Override
  protected native String getUrl();

  @Override
  protected native Object loadData(InputStream paramInputStream)
          throws SydeDexException;

  @Override
  protected native byte[] makePostRequestBytes();

  @Override
  protected native Object onExceptionOccur();

  protected native Boolean parseData(InputStream paramInputStream)
          throws SydeDexException;

  protected native Boolean validate();

  public native void setListener(ResultCallback paramResultCallback);

  public native int sendPoints(ArrayList<PointCluster> paramArrayList,
                               MapPaints.TileIndex paramTileIndex);
}
