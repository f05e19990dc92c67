/* Stand-in for the share service's platform list (no registry package serves it): the platforms the app shares to and signs in with. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE,
    TENCENT,
    SINA,
    DOUBAN,
    RENREN
}
