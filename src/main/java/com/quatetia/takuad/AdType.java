package com.quatetia.takuad;

/**
 * Each ad type carries a fixed numeric code as a string.
 */
public enum AdType {

    /**
     * banner
     */
    BANNER("7"),
    /**
     * 插屏
     */
    INTERSTITIAL("4"),
    /**
     * 开屏
     */
    SPLASH("2"),
    /**
     * 信息流
     */
    NATIVE("5"),
    /**
     * 激励视频
     */
    REWARD("1");

    AdType(String id) {
        this.id = id;
    }

    /**
     * Package-private, so it is read only within com.quatetia.takuad.
     */
    final String id;
}
