// Stand-in for the ad SDK's implementation keys (an ad service, not rebuilt).
package com.xm.ark.ext;

public class ImplInitParam {
    private String appId;
    private String appKey;

    public ImplInitParam setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public ImplInitParam setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }
}
