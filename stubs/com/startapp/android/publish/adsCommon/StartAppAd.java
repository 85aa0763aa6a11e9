// Stand-in for the StartApp ad SDK.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppAd
{
    public enum AdMode { AUTOMATIC }

    private Ad ad;

    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public static void disableAutoInterstitial() {
    }

    /**
     * Loading completes at once in this stub, so isReady is true straight away, unlike the real
     * SDK, which fetches the ad first.
     */
    public void loadAd(AdMode mode) {
        ad = new Ad();
    }

    public boolean isReady() {
        return ad != null;
    }

    /**
     * This stub shows nothing and calls adHidden at once, unlike the real SDK, which displays the
     * ad first.
     */
    public void showAd(AdDisplayListener listener) {
        listener.adHidden(ad);
    }
}
