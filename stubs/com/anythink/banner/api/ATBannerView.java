// Stand-in for the Taku (AnyThink) ad SDK: a banner that shows as a plain strip once loaded.
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ATSDK.answerLoad(() -> {
            setBackgroundColor(Color.rgb(0x00, 0x96, 0x88));
            setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
            // In this stub a load calls onBannerShow directly; Taku's banner reports
            // onBannerLoaded before it shows.
            listener.onBannerShow(new ATAdInfo(placementId));
        }, listener::onBannerFailed);
    }
}
