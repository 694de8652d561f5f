// Stand-in for the GroMore wrapper (com.zx.ad).
package com.zx.ad.feed;

import com.zx.ad.ADManager;

public interface FeedAdShowListener extends ADManager.AdLoadErrorListener {
    void onAdShow(String slotId, String ecpm);
}
