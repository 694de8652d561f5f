// Stand-in for the Taku (AnyThink) ad SDK.
package com.anythink.core.api;

public interface ATAdSourceStatusListener {
    void onAdSourceLoaded(ATAdInfo adInfo);
}
