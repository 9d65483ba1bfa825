// Stand-in for the WeChat open SDK's API handle (WeChat can't be had); the app only holds one so far.
package com.tencent.mm.opensdk.openapi;

public interface IWXAPI {
}
