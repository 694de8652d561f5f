// Stand-in for the Taku (AnyThink) ad SDK: what the reward and interstitial ads share.
package com.anythink.core.api;

import android.content.Context;

public abstract class ATFullScreenAd {
    protected final String placementId;
    protected ATAdRevenueListener revenueListener;
    protected ATAdSourceStatusListener sourceStatusListener;
    private boolean ready;

    protected ATFullScreenAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdRevenueListener(ATAdRevenueListener listener) {
        revenueListener = listener;
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
        sourceStatusListener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        ATSDK.answerLoad(() -> {
            ready = true;
            if (sourceStatusListener != null) sourceStatusListener.onAdSourceLoaded(new ATAdInfo(placementId));
            onLoaded();
        }, this::onLoadFailed);
    }

    /** Plays the loaded ad through its callbacks on the main looper; without one, does nothing. */
    protected boolean startShow() {
        if (!ready) return false;
        ready = false;
        return true;
    }

    protected void paid(ATAdInfo adInfo) {
        if (revenueListener != null) revenueListener.onAdRevenuePaid(adInfo);
    }

    protected abstract void onLoaded();

    protected abstract void onLoadFailed(AdError error);
}
