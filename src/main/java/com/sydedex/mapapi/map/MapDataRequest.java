/*
 * A ServiceRequest for map data whose hooks are all native: the URL, request lines, service code,
 * request type, data loading and the error result, along with parsing, validation, setListener and
 * sendRequest. It can be built with or without a TileIndex, which goes straight to the superclass.
 */
package com.sydedex.mapapi.map;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.sydedex.mapapi.core.SydeDexException;
import com.sydedex.mapapi.core.ServiceRequest;

import java.io.InputStream;
import java.net.Proxy;

class MapDataRequest extends ServiceRequest {
  /**
   * Private and starts null; no Java code here assigns it, so any value comes from the native
   * methods.
   */
  private ResultCallback listener = null;

  static {
    fixHelper.fixfunc(new int[]{3517, 3518, 3519, 3520, 3521, 3522, 3523, 3524, 3525, 3526});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Hands the tile, the proxy and the three strings to the superclass unchanged.
   */
  public MapDataRequest(MapPaints.TileIndex paramTileIndex, Proxy paramProxy,
                        String paramString1, String paramString2,
                        String paramString3) {
    super(paramTileIndex, paramProxy, paramString1, paramString2, paramString3);
  }

  /**
   * Same as the other constructor, without a tile.
   */
  public MapDataRequest(Proxy paramProxy, String paramString1,
                        String paramString2, String paramString3) {
    super(paramProxy, paramString1, paramString2, paramString3);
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
  protected native Object onExceptionOccur();

  protected native Boolean parseData(InputStream paramInputStream)
          throws SydeDexException;

  protected native Boolean validate();

  public native void setListener(ResultCallback paramResultCallback);

  public native int sendRequest(InputStream paramInputStream, MapPaints.TileIndex paramTileIndex);
}
