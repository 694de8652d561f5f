// Stand-in for the Taku (AnyThink) ad SDK.
package com.anythink.banner.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATBannerListener {
    void onBannerFailed(AdError error);

    void onBannerShow(ATAdInfo adInfo);
}
