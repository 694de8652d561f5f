// Stand-in for the GroMore wrapper (com.zx.ad): a feed ad shows as a plain panel in the container.
package com.zx.ad.feed;

import android.app.Activity;
import android.view.ViewGroup;

import com.zx.ad.ADManager;

public class FeedAdGlobalManager {
    public static void show(Activity activity, ViewGroup container, FeedAdShowListener listener) {
        ADManager.play(listener, () -> {
            ADManager.addPanel(container);
            listener.onAdShow(ADManager.getConfig().feedId, "0");
        });
    }
}
