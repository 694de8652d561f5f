// Stand-in for the Taku (AnyThink) ad SDK: a download confirmation; never sent.
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
