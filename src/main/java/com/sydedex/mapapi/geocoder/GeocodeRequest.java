/*
 * Defines a geocoding protocol request that takes a GeocodeQuery and produces Address results
 * through ProtocolHandler, with every overridden hook, from the URL, request lines, request type
 * and service code to the list handling, declared native. The constructor hands the connection
 * settings to the superclass, then copies the query's result limit.
 */
package com.sydedex.mapapi.geocoder;

import a.does.not.Exists0;

import android.location.Address;
import android.os.Build;

import com.ali.fixHelper;
import com.sydedex.mapapi.core.ProtocolHandler;

import java.net.Proxy;
import java.util.ArrayList;

import org.w3c.dom.Node;

class GeocodeRequest extends ProtocolHandler<GeocodeQuery, Address> {
    /**
     * Stays 0 until the constructor copies data.maxResults, which happens only after the
     * superclass constructor has returned.
     */
    public int maxResults = 0;

    // Native method bodies are bound by the hotfix runtime.
    static {
        fixHelper.fixfunc(new int[]{6325, 6326, 6327, 6328, 6329, 6330, 6331, 6332});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public GeocodeRequest(GeocodeQuery data, Proxy proxy, String ver, String enginever, String pcontent) {
        super(data, proxy, ver, enginever, pcontent);
        maxResults = data.maxResults;
    }

    private native void a(String fieldName, String fieldValue, Address address);

    private native void a(Node mainNode, Address address);

    @Override
    protected native void a(ArrayList<Address> arrayList);

    @Override
    protected native void a(Node mainNode, ArrayList<Address> adds);

    @Override
    protected native String[] getRequestLines();

    @Override
    protected native boolean getRequestType();

    @Override
    protected native int getServiceCode();

    @Override
    protected native String getUrl();
}
