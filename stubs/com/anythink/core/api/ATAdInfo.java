// Stand-in for the Taku (AnyThink) ad SDK: the info of one shown ad.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String requestId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    /** A stand-in ad earns nothing. */
    public double getEcpm() {
        return 0;
    }

    public String getRequestId() {
        return requestId;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + ", requestId=" + requestId + "}";
    }
}
