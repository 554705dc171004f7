/*
 * Holds ad unit ids and other ad settings as process-wide static strings. Each field is null until
 * something assigns it, and every reader sees the latest assignment. AppOpenManager, for one,
 * reads admobOpen, so these fields must be filled before such readers run.
 */
package app.ui.ads;

/** The ad settings of the last config element loaded. */
public class AdConfig
{
    /**
     * The names pair in order with DatabaseHelper.COLUMNS, e.g. admobOpen with admob_open. Counts,
     * flags and loaderSec are kept as strings like the rest.
     */
    public static String admobBanner, admobInter, admobBanner1, admobInter1, admobIntervid, admobNative,
            admobReward, fbBanner, fbInter, fbBanner1, fbInter1, fbReward, fbNative, fbNativebanner, webLink,
            startapp, isUpdate, console, loaderSec, admobInter2, admobInter3, admobInter4, admobBanner2,
            admobBanner3, admobBanner4, admobNative1, admobNative2, admobNative3, admobNative4, fbInter2,
            fbInter3, fbInter4, fbBanner2, fbBanner3, fbBanner4, fbNative1, fbNative2, fbNative3, fbNative4,
            admobCount, fbCount, showAds, admobOpen, admobIntervid1, admobReward1, fbIntervid1,
            fbNativebanner1, fbReward1, link, link1;
}
