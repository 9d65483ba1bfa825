// Stand-in for the UMeng share SDK's list of share targets; the app names none of them yet.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
}
