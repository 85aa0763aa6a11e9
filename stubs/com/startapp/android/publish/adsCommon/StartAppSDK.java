// Stand-in for the StartApp ad SDK.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK
{
    /**
     * Does nothing in this stub, unlike the real SDK, which sets itself up with the given app id.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }

    public static void setUserConsent(Context context, String type, long time, boolean enabled) {
    }
}
