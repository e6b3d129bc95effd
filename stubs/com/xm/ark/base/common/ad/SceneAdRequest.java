// Stand-in for the ad SDK's ad request (an ad service, not rebuilt).
package com.xm.ark.base.common.ad;

public class SceneAdRequest {
    private final String position;

    public SceneAdRequest(String position) {
        this.position = position;
    }
}
