package app.ui.ads;

import c.d.b.b.a.a_2;
import c.d.b.b.a.l;

import com.XCall8.V8.AcallX88.Ads.AppOpenManager;

public class AppOpenAdCallback extends l
{
    private final AppOpenManager manager;

    public AppOpenAdCallback(AppOpenManager manager)
    {
        this.manager = manager;
    }


    /**
     * A load failure changes nothing, so isShowingAd and appOpenAd keep their values.
     */
    @Override
    public void b(a_2 loadAdError) {
    }
    @Override
    public void a() {
        // Set the ad reference to null so you don't show the ad a second time.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        // A replacement ad is requested at once so one is ready for the next show.
        manager.loadAd();
    }

    @Override
    public void c() {
        // Set the flag to true already.
        AppOpenManager.isShowingAd = true;
    }
}
