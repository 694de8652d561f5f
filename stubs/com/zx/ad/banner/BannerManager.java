// Stand-in for the GroMore wrapper (com.zx.ad): a banner shows as a plain panel in the container.
package com.zx.ad.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.zx.ad.ADManager;

public class BannerManager {
    public BannerManager(Activity activity, ViewGroup container, BannerAdShowListener listener) {
        ADManager.play(listener, () -> {
            ADManager.addPanel(container);
            listener.onAdShow(ADManager.getConfig().bannerId, "0");
        });
    }
}
