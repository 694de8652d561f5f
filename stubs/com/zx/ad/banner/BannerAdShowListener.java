// Stand-in for the GroMore wrapper (com.zx.ad).
package com.zx.ad.banner;

import com.zx.ad.ADManager;

public interface BannerAdShowListener extends ADManager.AdLoadErrorListener {
    void onAdShow(String slotId, String ecpm);
}
