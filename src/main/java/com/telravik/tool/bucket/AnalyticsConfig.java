/*
 * Holds the analytics and tool settings an app supplies, and is filled through the nested Builder.
 * Each Builder setter stores one value and returns the builder for chaining. build() copies every
 * builder field into a fresh config, passes verbose to the global debug and log switches, and
 * falls back from an empty analytics key to the project tag. Fields with no Builder setter reach
 * the config as the builder's defaults, and the tool URLs keep their own initializers because
 * build() never writes them. ToolInitializer keeps the built object statically and serves it
 * through getConfig().
 */
package com.telravik.tool.bucket;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.telravik.tool.utils.DebugUtils;
import com.telravik.tool.utils.Logger;

import java.util.List;

import unnamed.EventListener;
import unnamed.SdkConfig;

/**
 * 数据统计 全局配置
 */
public class AnalyticsConfig {
    /**
     * This and the next four descriptors start as empty strings, so a config built without their
     * setters reports "" rather than null.
     */
    private String deviceModel = "";
    private String deviceId = "";
    private String brand = "";
    private String osVersion = "";
    private String channelName = "";
    private String projectName;
    private String appName = "";
    private String appVersion = "";
    /**
     * The Builder's version also starts at "1" and has no setter, so every built config carries
     * "1".
     */
    private String version = "1";
    /**
     * The Builder starts from the same value and replaces it only through setExtra.
     */
    private String extra = "17305_prdid_";
    /**
     * getTag() returns this field, which Builder.setChannel fills, while getChannel() returns
     * channelName, which setChannelName fills.
     */
    private String channel;
    //神策配置
    private String sensorsUrl = "https://data.analytics.example:4006/sa?project=app";
    /**
     * The production and test collection endpoints each keep their initializer unless the matching
     * Builder setter supplies another value.
     */
    private String sensorsTestUrl = "http://datatest.analytics.example/sa?project=app_test";
    /**
     * After build() this holds the builder's analytics key, or the project tag when that key was
     * null or empty.
     */
    private String analyticsKey = "";
    private String apiUrl;
    private String secretKey = "";
    /**
     * No Builder setter writes userId, so getUserId() on a built config returns the empty string.
     */
    private String userId = "";
    private String eventPrefix = "";
    /**
     * build() copies the builder's value as it stands, so this is null if setActivityClass was
     * never called.
     */
    @NonNull
    private Class<?> activityClass;
    @NonNull
    private String eventSource = "";
    private String projectTag = "";
    /**
     * Stays 0 unless setBatchSize supplies a value.
     */
    private int batchSize;
    private int maxRetries;
    /**
     * Kept as a string, not a number; build() copies the default unchanged unless setTimeout
     * replaces it.
     */
    private String timeout = "200000";

    private String eventSuffix = "";

    private String userAgent = "";

    /**
     * Set through Builder.setCacheMode and 0 when that is never called.
     */
    private int mode = 0;

    public String getEventPrefix() {
        return eventPrefix;
    }

    public String getEventSuffix() {
        return eventSuffix;
    }

    private SdkConfig sdkConfig;

    /**
     * The Builder has no setter for its own eventListener, so build() copies null here.
     */
    private EventListener eventListener;

    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    private boolean enabled;

    public String getToolTestUrl() {
        return toolTestUrl;
    }

    public String getToolUrl() {
        return toolUrl;
    }

    public String getProdToolUrl() {
        return prodToolUrl;
    }

    public String getTestApiUrl() {
        return testApiUrl;
    }

    public int getBatchSize() {
        return batchSize;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    /**
     * Receives the builder's trackEnabled, which starts true, so a built config has this on unless
     * setTrackEnabled(false) was called.
     */
    private boolean anonymousEnabled;

    /**
     * A built config reports 0 here, not the field's initial 1. build() copies the builder's
     * legacyMode, which starts at 0 and has no setter; only an instance made without build()
     * reports 1.
     */
    @Deprecated
    public int getLegacyMode() {
        return legacyMode;
    }

    public String getSensorsUrl() {
        return sensorsUrl;
    }


    public String getChannel() {
        return channelName;
    }


    public String getSensorsTestUrl() {
        return sensorsTestUrl;
    }

    public String getOperator() {
        return operator;
    }

    /**
     * Reflects Builder.setDebugEnabled and is false by default; build() passes the separate
     * verbose flag, not this one, to DebugUtils and Logger.
     */
    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    private String logTag;

    /**
     * No Builder setter fills packageName, typeList or logTag, so a built config returns null from
     * getPackageName() and getTypeList().
     */
    private String packageName;
    private List<Class<?>> typeList;
    private String trackTag;
    /**
     * Copied from setDebugMode and separate from debugEnabled and verbose, which feed
     * isDebugEnabled() and the global debug switch.
     */
    private boolean debugMode = false;
    private boolean debugEnabled;
    private boolean verbose;
    @NonNull
    private Class<?> targetClass;
    private int legacyMode = 1;

    private Object contextObject;

    private String operator;

    /**
     * None of the four tool URLs has a Builder counterpart, so these initializers are what every
     * instance returns from the tool URL getters.
     */
    private String toolUrl = "https://tool.service.example/";
    private String toolTestUrl = "https://testtool.service.example/";
    private String prodToolUrl = "https://tool.service.example/";
    private String testApiUrl = "https://testtool.service.example/";

    private String fanliUrl = "http://rebate.example/";

    private boolean legacyFlag = false;


    /**
     * getProductId() below returns this same field.
     */
    public String getProjectTag() {
        return projectTag;
    }

    public String getProductId() {
        return projectTag;
    }

    public String getAppName() {
        return appName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public List<Class<?>> getTypeList() {
        return typeList;
    }

    public String getAnalyticsKey() {
        return analyticsKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getTag() {
        return channel;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getUserId() {
        return userId;
    }


    public String getTimeout() {
        return timeout;
    }

    public String getBrand() {
        return brand;
    }

    /**
     * False unless Builder.setEnabled(true) was called.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Its defaults match the outer class except maxRetries (1 here, 0 there), legacyMode (0 here,
     * 1 there) and trackEnabled (true here, while anonymousEnabled starts false). build() does not
     * reset the builder, so each call makes a new config from the current values.
     */
    public static final class Builder {
        private String deviceModel = "";
        private String deviceId = "";
        private String brand = "";
        private String osVersion = "";
        private String channelName = "";
        private String projectName;
        private String appName = "";
        private String appVersion = "";
        private String version = "1";
        private String extra = "17305_prdid_";
        private String channel;
        private String netChannel = "bbznet";
        //神策配置
        private String sensorsUrl = "https://data.analytics.example:4006/sa?project=app";
        private String sensorsTestUrl = "http://datatest.analytics.example/sa?project=app_test";
        private String analyticsKey = "";
        private String apiUrl;
        private String secretKey = "";
        private String userId = "";
        private String eventPrefix = "";
        @NonNull
        private Class<?> activityClass;
        @NonNull
        private String eventSource = "";
        private String projectTag = "";
        private int batchSize;
        /**
         * Default 1, copied by build(), so a built config reports 1 unless setMaxRetries supplies
         * another value; a bare instance reports 0.
         */
        private int maxRetries = 1;
        private String timeout = "200000";

        private String eventSuffix = "";

        private String userAgent = "";

        private int mode = 0;

        private SdkConfig sdkConfig;

        private EventListener eventListener;

        private String logTag;

        private String packageName;
        private List<Class<?>> typeList;
        /**
         * build() turns this into the config's anonymousEnabled.
         */
        private boolean trackEnabled = true;
        private boolean debugMode = false;
        private boolean debugEnabled;
        private boolean verbose;
        @NonNull
        private Class<?> targetClass;
        /**
         * No setter changes this, so build() always copies 0 into the config's legacyMode.
         */
        private int legacyMode;

        private Object contextObject;

        private String trackTag;
        private String operator;

        private boolean enabled;

        private boolean legacyFlag = false;

        public Builder setEventSuffix(String eventSuffix) {
            this.eventSuffix = eventSuffix;
            return this;
        }

        public Builder setTargetClass(@NonNull Class<?> targetClass) {
            this.targetClass = targetClass;
            return this;
        }

        public Builder setVerbose(boolean verbose) {
            this.verbose = verbose;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setTimeout(String timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setAnalyticsKey(String analyticsKey) {
            this.analyticsKey = analyticsKey;
            return this;
        }

        public Builder setSdkConfig(SdkConfig sdkConfig) {
            this.sdkConfig = sdkConfig;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setActivityClass(@NonNull Class<?> activityClass) {
            this.activityClass = activityClass;
            return this;
        }
        public Builder setSensorsTestUrl(String sensorsTestUrl) {
            this.sensorsTestUrl = sensorsTestUrl;
            return this;
        }
        public Builder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public Builder setMaxRetries(int maxRetries) {
            this.maxRetries = maxRetries;
            return this;
        }

        public Builder setDebugEnabled(boolean debugEnabled) {
            this.debugEnabled = debugEnabled;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder setTrackEnabled(boolean trackEnabled) {
            this.trackEnabled = trackEnabled;
            return this;
        }

        public Builder setSensorsUrl(String sensorsUrl) {
            this.sensorsUrl = sensorsUrl;
            return this;
        }

        public Builder setOperator(String operator) {
            this.operator = operator;
            return this;
        }

        public Builder setTrackTag(String trackTag) {
            this.trackTag = trackTag;
            return this;
        }

        public Builder setSecretKey(String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        public Builder setOsVersion(String osVersion) {
            this.osVersion = osVersion;
            return this;
        }

        public Builder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder setProjectTag(String projectTag) {
            this.projectTag = projectTag;
            return this;
        }

        public Builder setEventSource(@NonNull String eventSource) {
            this.eventSource = eventSource;
            return this;
        }

        public Builder setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setEventPrefix(String eventPrefix) {
            this.eventPrefix = eventPrefix;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setBatchSize(int batchSize) {
            this.batchSize = batchSize;
            return this;
        }

        /**
         * Copies field by field, so later setter calls on this builder don't alter a config
         * already built. Object fields such as sdkConfig and typeList pass along as the same
         * references.
         */
        public AnalyticsConfig build() {
            AnalyticsConfig config = new AnalyticsConfig();
            config.userAgent = userAgent;
            config.appVersion = appVersion;
            config.eventPrefix = eventPrefix;
            config.projectTag = projectTag;
            config.extra = extra;
            config.sensorsUrl = sensorsUrl;
            config.secretKey = secretKey;
            config.userId = userId;
            config.timeout = timeout;
            config.channelName = channelName;
            config.osVersion = osVersion;
            config.appName = appName;
            config.version = version;
            config.sensorsTestUrl = sensorsTestUrl;
            config.analyticsKey = analyticsKey;
            config.deviceId = deviceId;
            config.deviceModel = deviceModel;
            config.brand = brand;
            config.eventSuffix = eventSuffix;
            config.mode = mode;
            config.verbose = verbose;
            config.maxRetries = maxRetries;
            config.anonymousEnabled = trackEnabled;
            config.channel = channel;
            config.trackTag = trackTag;
            config.debugEnabled = debugEnabled;
            config.eventListener = eventListener;
            config.activityClass = activityClass;
            config.targetClass = targetClass;
            config.eventSource = eventSource;
            config.batchSize = batchSize;
            config.contextObject = contextObject;
            config.typeList = typeList;
            config.logTag = logTag;
            config.projectName = projectName;
            config.debugMode = debugMode;
            config.legacyFlag = legacyFlag;
            config.sdkConfig = sdkConfig;
            config.apiUrl = apiUrl;
            config.packageName = packageName;
            config.operator = operator;
            config.enabled = enabled;
            config.legacyMode = legacyMode;
            // Each build() call passes verbose again to DebugUtils.setDebug and Logger.setEnabled.
            // Because ToolInitializer.initialize takes a built config, this has already run by the
            // time it checks DebugUtils.isDebug().
            DebugUtils.setDebug(verbose);
            Logger.setEnabled(verbose);
            // 未设置 analyticsKey 时使用 projectTag
            if (TextUtils.isEmpty(analyticsKey)) {
                config.analyticsKey = projectTag;
            }

            return config;
        }

        /**
         * Fills deviceModel, which getDeviceModel() returns.
         */
        public Builder setDeviceModelName(String deviceModel) {
            this.deviceModel = deviceModel;
            return this;
        }

        public Builder setCacheMode(int mode) {
            this.mode = mode;
            return this;
        }

    }


}
