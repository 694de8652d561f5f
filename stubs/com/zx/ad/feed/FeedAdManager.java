// Stand-in for the GroMore wrapper (com.zx.ad): a feed ad, shown as the global one is.
package com.zx.ad.feed;

import android.app.Activity;
import android.view.ViewGroup;

public class FeedAdManager {
    public FeedAdManager(Activity activity, ViewGroup container, FeedAdShowListener listener) {
        FeedAdGlobalManager.show(activity, container, listener);
    }
}
