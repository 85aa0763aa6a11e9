/*
 * Splash screen that starts the StartApp ad SDK, stores default reader settings, and after a fixed
 * delay opens MainActivity. onCreate writes any missing settings, begins loading an ad and posts a
 * delayed task on the handler. That task shows the ad if it is ready and opens MainActivity once
 * the ad is hidden or fails to display; otherwise it opens MainActivity at once, then finishes the
 * splash. onDestroy clears pending handler callbacks so the task cannot run after the screen is
 * gone.
 */
package com.nortator.rsohnd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import org.json.JSONArray;

public class Sl extends Activity
{
    /**
     * Name of the private preferences file that holds night_mode, font_size and bookmark.
     */
    public static final String  STORAGE_NAME = "AppStorage";
    private final String        TAG = Sl.class.getSimpleName ();
    /**
     * Delay in milliseconds before the handoff, so 5000 is five seconds.
     */
    private static int          SPLASH_TIME_OUT = 5000;

    private String bookmark, font_size, night_mode;
    private SharedPreferences settings;
    /**
     * Bound to the thread that constructs the activity, so the delayed task runs on the UI thread.
     */
    private final Handler handler = new Handler ();
    public boolean adLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppSDK.setUserConsent (this,"pas",System.currentTimeMillis(),false);
        // Turns off the SDK's own splash so that only this screen's layout is shown.
        StartAppAd.disableSplash();
		setContentView(R.layout.awsp);
		settings=getSharedPreferences(STORAGE_NAME,Context.MODE_PRIVATE);
		night_mode = settings.getString("night_mode",null);
		font_size = settings.getString("font_size",null);
		bookmark = settings.getString("bookmark",null);
		SharedPreferences.Editor editor = settings.edit();
		// Store defaults for any setting that is missing or empty
		if(night_mode == null || night_mode.isEmpty())
        {
            night_mode = "false";
			editor.putString("night_mode", night_mode);
			editor.commit();
        }
		if(font_size == null || font_size.isEmpty())
        {
            font_size = "18";
			editor.putString("font_size", font_size);
			editor.commit();
        }
		if(bookmark == null || bookmark.isEmpty())
        {
            // Stored as "[]", so the bookmark value is always a valid JSON array string.
            bookmark = new JSONArray().toString();
			editor.putString("bookmark", bookmark);
			editor.commit();
        }
		
		final StartAppAd startAppAd = new StartAppAd(this);
        // Loads in the background, but readiness is checked only when the delayed task runs, so an
        // ad still loading at the timeout is skipped.
        startAppAd.loadAd(StartAppAd.AdMode.AUTOMATIC);

        StartAppAd.disableAutoInterstitial();

        handler.postDelayed (new Runnable ()
        {
            @Override
            public void run ()
            {
                 Intent i = new Intent (Sl.this, MainActivity.class);
                // When an ad is shown, MainActivity opens from the listener after the ad closes or
                // fails; when no ad is ready, it opens immediately.
                if (startAppAd.isReady()) {
                    startAppAd.showAd(new AdDisplayListener() {
                        @Override
                        public void adHidden(Ad ad) {
                            Intent i = new Intent (Sl.this, MainActivity.class);
                            startActivity (i);
                        }

                        @Override
                        public void adDisplayed(Ad ad) {

                        }

                        @Override
                        public void adClicked(Ad ad) {

                        }

                        @Override
                        public void adNotDisplayed(Ad ad) {
                            Intent i = new Intent (Sl.this, MainActivity.class);
                            startActivity (i);
                        }
                    });
                }else{

                    startActivity (i);
                }
                // Runs on both branches, removing the splash so that Back from MainActivity does
                // not return to it.
                finish ();
            }
        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, so the handoff never fires if the splash
        // closes before the timeout.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
