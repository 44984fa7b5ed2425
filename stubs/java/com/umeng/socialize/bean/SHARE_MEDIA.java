// Stand-in for Umeng social (not served): the sign-in platforms the callers name.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
