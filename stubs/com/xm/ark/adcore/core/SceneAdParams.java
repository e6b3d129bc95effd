// Stand-in for the ad SDK's start parameters (an ad service, not rebuilt): the builder keeps each value by name.
package com.xm.ark.adcore.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SceneAdParams {
    private final Map<String, Object> values;

    private SceneAdParams(Map<String, Object> values) {
        this.values = values;
    }

    public static SceneAdParamsBuilder builder() {
        return new SceneAdParamsBuilder();
    }

    /** The value given to the builder method of that name. */
    public Object get(String name) {
        return values.get(name);
    }

    public static final class SceneAdParamsBuilder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        private SceneAdParamsBuilder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public SceneAdParams build() {
            return new SceneAdParams(new LinkedHashMap<>(values));
        }

        public SceneAdParamsBuilder debug(Object value) {
            return put("debug", value);
        }

        public SceneAdParamsBuilder mainActivityClass(Object value) {
            return put("mainActivityClass", value);
        }

        public SceneAdParamsBuilder beforeLogoutHandlerClass(Object value) {
            return put("beforeLogoutHandlerClass", value);
        }

        public SceneAdParamsBuilder netMode(Object value) {
            return put("netMode", value);
        }

        public SceneAdParamsBuilder appId(Object value) {
            return put("appId", value);
        }

        public SceneAdParamsBuilder appKey(Object value) {
            return put("appKey", value);
        }

        public SceneAdParamsBuilder channel(Object value) {
            return put("channel", value);
        }

        public SceneAdParamsBuilder productId(Object value) {
            return put("productId", value);
        }

        public SceneAdParamsBuilder appVersionCode(Object value) {
            return put("appVersionCode", value);
        }

        public SceneAdParamsBuilder appVersion(Object value) {
            return put("appVersion", value);
        }

        public SceneAdParamsBuilder appName(Object value) {
            return put("appName", value);
        }

        public SceneAdParamsBuilder appSecret(Object value) {
            return put("appSecret", value);
        }

        public SceneAdParamsBuilder logEnabled(Object value) {
            return put("logEnabled", value);
        }

        public SceneAdParamsBuilder userId(Object value) {
            return put("userId", value);
        }

        public SceneAdParamsBuilder platformAppId(Object value) {
            return put("platformAppId", value);
        }

        public SceneAdParamsBuilder platformAppKey(Object value) {
            return put("platformAppKey", value);
        }

        public SceneAdParamsBuilder mediaAppId(Object value) {
            return put("mediaAppId", value);
        }

        public SceneAdParamsBuilder mediaAppKey(Object value) {
            return put("mediaAppKey", value);
        }

        public SceneAdParamsBuilder bucketId(Object value) {
            return put("bucketId", value);
        }

        public SceneAdParamsBuilder activityChannel(Object value) {
            return put("activityChannel", value);
        }

        public SceneAdParamsBuilder configSupplier(java.util.function.Supplier<?> value) {
            return put("configSupplier", value);
        }

        public SceneAdParamsBuilder requestHeaderSupplier(java.util.function.Supplier<?> value) {
            return put("requestHeaderSupplier", value);
        }

        public SceneAdParamsBuilder enableAutoInit(Object value) {
            return put("enableAutoInit", value);
        }

        public SceneAdParamsBuilder biddingAppId(Object value) {
            return put("biddingAppId", value);
        }

        public SceneAdParamsBuilder biddingAppKey(Object value) {
            return put("biddingAppKey", value);
        }

        public SceneAdParamsBuilder partnerAppId(Object value) {
            return put("partnerAppId", value);
        }

        public SceneAdParamsBuilder partnerAppKey(Object value) {
            return put("partnerAppKey", value);
        }

        public SceneAdParamsBuilder partnerAppSecret(Object value) {
            return put("partnerAppSecret", value);
        }

        public SceneAdParamsBuilder partnerMediaId(Object value) {
            return put("partnerMediaId", value);
        }

        public SceneAdParamsBuilder partnerSlotId(Object value) {
            return put("partnerSlotId", value);
        }

        public SceneAdParamsBuilder partnerChannel(Object value) {
            return put("partnerChannel", value);
        }

        public SceneAdParamsBuilder partnerAccount(Object value) {
            return put("partnerAccount", value);
        }

        public SceneAdParamsBuilder partnerAccessKey(Object value) {
            return put("partnerAccessKey", value);
        }

        public SceneAdParamsBuilder partnerToken(Object value) {
            return put("partnerToken", value);
        }

        public SceneAdParamsBuilder partnerUserId(Object value) {
            return put("partnerUserId", value);
        }

        public SceneAdParamsBuilder adEnabled(Object value) {
            return put("adEnabled", value);
        }

        public SceneAdParamsBuilder serverAddress(Object value) {
            return put("serverAddress", value);
        }

        public SceneAdParamsBuilder preloadEnabled(Object value) {
            return put("preloadEnabled", value);
        }

        public SceneAdParamsBuilder trackEnabled(Object value) {
            return put("trackEnabled", value);
        }

        public SceneAdParamsBuilder reportAppId(Object value) {
            return put("reportAppId", value);
        }

        public SceneAdParamsBuilder reportAppKey(Object value) {
            return put("reportAppKey", value);
        }

        public SceneAdParamsBuilder pushAppId(Object value) {
            return put("pushAppId", value);
        }

        public SceneAdParamsBuilder pushAppKey(Object value) {
            return put("pushAppKey", value);
        }

        public SceneAdParamsBuilder enableLaunchPage(Object value) {
            return put("enableLaunchPage", value);
        }

        public SceneAdParamsBuilder whiteList(Object value) {
            return put("whiteList", value);
        }

        public SceneAdParamsBuilder specialChannelMode(Object value) {
            return put("specialChannelMode", value);
        }

        public SceneAdParamsBuilder extraAppId(Object value) {
            return put("extraAppId", value);
        }

        public SceneAdParamsBuilder extraAppKey(Object value) {
            return put("extraAppKey", value);
        }
    }
}
