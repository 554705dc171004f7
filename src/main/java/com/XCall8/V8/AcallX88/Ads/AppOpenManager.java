/*
 * Loads an app-open ad for AdConfig.admobOpen as soon as it is constructed, so that id must be set
 * by then. It shows the ad only when one has loaded and none is showing. isShowingAd is static, so
 * an ad showing from any instance blocks every instance.
 */
package com.XCall8.V8.AcallX88.Ads;

import android.app.Activity;

import app.ui.ads.AdConfig;
import app.ui.ads.AppOpenAdCallback;
import c.d.b.b.a.AppOpenAd;

/** Keeps an app-open ad loaded for AdConfig.admobOpen and shows it when asked. */
public class AppOpenManager
{
    public AppOpenAd appOpenAd;
    public static boolean isShowingAd;

    public AppOpenManager()
    {
        loadAd();
    }

    public void loadAd()
    {
        // The callback only assigns appOpenAd. Until it runs, or when no ad loads,
        // showAdIfAvailable does nothing.
        AppOpenAd.load(AdConfig.admobOpen, ad -> appOpenAd = ad);
    }

    public void showAdIfAvailable(Activity activity)
    {
        if (!isShowingAd && appOpenAd != null)
        {
            appOpenAd.setFullScreenContentCallback(new AppOpenAdCallback(this));
            appOpenAd.show(activity);
        }
    }
}
