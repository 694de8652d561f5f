// Stand-in for the GroMore wrapper (com.zx.ad), which no registry serves: the ad slot ids.
package com.zx.ad;

public class ADConfig {
    public final String appId;
    public final String rewardId;
    public final String insertId;
    public final String feedId;
    public final String bannerId;
    public final String splashId;
    public final String splashIdExt;

    public ADConfig(String appId, String rewardId, String insertId, String feedId, String bannerId,
                    String splashId, String splashIdExt) {
        this.appId = appId;
        this.rewardId = rewardId;
        this.insertId = insertId;
        this.feedId = feedId;
        this.bannerId = bannerId;
        this.splashId = splashId;
        this.splashIdExt = splashIdExt;
    }
}
