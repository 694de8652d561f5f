// Stand-in for the Taku (AnyThink) ad SDK: a reward video that plays through its callbacks.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATFullScreenAd;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd extends ATFullScreenAd {
    private ATRewardVideoExListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoaded() {
        listener.onRewardedVideoAdLoaded();
    }

    @Override
    protected void onLoadFailed(AdError error) {
        listener.onRewardedVideoAdFailed(error);
    }

    /** Plays start, reward, end and close; a viewer who closes early gets start and close only. */
    public void show(Activity activity) {
        if (!startShow()) return;
        ATAdInfo adInfo = new ATAdInfo(placementId);
        ATSDK.post(() -> {
            listener.onRewardedVideoAdPlayStart(adInfo);
            paid(adInfo);
            if (!ATSDK.closeBeforeReward) {
                listener.onReward(adInfo);
                listener.onRewardedVideoAdPlayEnd(adInfo);
            }
            listener.onRewardedVideoAdClosed(adInfo);
        });
    }
}
