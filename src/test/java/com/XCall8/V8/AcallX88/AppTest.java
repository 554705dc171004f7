/*
 * Drives the screens under Robolectric against a local Server on port 8089 that serves generated
 * settings and a three-url video list. Each test walks from Splash through Start_Activity_MM and
 * Activity_Connecting_MM to Call_MM as each screen starts the next. reset restores the static ad
 * flag and the media player shadows and serves one settings element before each test, and stop
 * closes the server afterwards. Tests needing other settings or tokens call serve, which replaces
 * the running server. Volley replies arrive on other threads, so await polls while idling the main
 * looper.
 */
package com.XCall8.V8.AcallX88;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.database.Cursor;
import android.net.*;
import android.os.Looper;
import app.ui.ads.AdConfig;
import c.d.b.b.a.AppOpenAd;
import com.XCall8.V8.AcallX88.Ads.AppOpenManager;
import com.sun.net.httpserver.HttpServer;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import server.Server;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Served as the video list. Tests check that the call's url is one of these, not a fixed one.
     */
    static final List<String> URLS = List.of("http://localhost/a", "http://localhost/b", "http://localhost/c");
    HttpServer server;
    /**
     * The create listener sets this to the shadow of the newest MediaPlayer, the one the call's
     * player makes.
     */
    ShadowMediaPlayer player;

    @Before
    public void reset() throws Exception {
        // isShowingAd is static, so a value left by an earlier test would otherwise carry over.
        AppOpenManager.isShowingAd = false;
        // Every source reports a 1000 ms duration with no preparation delay. Playback therefore
        // starts once the looper idles and completes one second of looper time later.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
        // The item list is served only to a request carrying this token.
        // wrongTokenClosesWithAToast serves a different one to get a refusal.
        serve(settings(1), "YOUR_API_TOKEN");
    }

    @After
    public void stop() {
        server.stop(0);
    }

    void serve(String settings, String token) throws Exception {
        // The old server is stopped first because the new one binds the same port 8089 and could
        // not while the old one holds it.
        if (server != null) stop();
        server = Server.start(8089, settings, token, new JSONObject().put("data", new JSONArray(URLS)).toString());
    }

    /**
     * Builds {"message":[...]} with one object per element, mapping every column to its name plus
     * the element number. settings(2) gives admob_open1, then admob_open2, so a test can tell
     * which element a stored value came from.
     */
    static String settings(int elements) throws Exception {
        JSONArray message = new JSONArray();
        for (int i = 1; i <= elements; i++) {
            JSONObject element = new JSONObject();
            for (String column : DatabaseHelper.COLUMNS) element.put(column, column + i);
            message.put(element);
        }
        return new JSONObject().put("message", message).toString();
    }

    static boolean await(BooleanSupplier condition) throws Exception {
        // Checks up to 500 times, 10 ms apart (about five seconds), idling the main looper each
        // time so responses posted from Volley's threads get delivered. It returns the final check
        // instead of failing, leaving the assertion to the caller.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        // Peeking does not consume the intent, so getNextStartedActivity can still take it below.
        assertTrue(await(() -> shadowOf(from).peekNextStartedActivity() != null));
        // Building from the started intent carries extras such as url into the new screen.
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    static Start_Activity_MM start() throws Exception {
        // setupActivity runs Splash through create, start and resume, which queues the settings
        // request.
        return next(Robolectric.setupActivity(Splash.class), Start_Activity_MM.class);
    }

    static Activity_Connecting_MM connect() throws Exception {
        Start_Activity_MM start = start();
        start.findViewById(R.id.startCall).performClick();
        return next(start, Activity_Connecting_MM.class);
    }

    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
    }

    @Test
    public void splashStoresEachSettingThenStarts() throws Exception {
        // Two elements, so the last one can be told apart. An empty token is enough because this
        // test never asks for items.
        serve(settings(2), "");
        Splash splash = Robolectric.setupActivity(Splash.class);
        next(splash, Start_Activity_MM.class);
        // Expects AdConfig to hold the last element's values while the table keeps a row for each
        // element.
        assertEquals("admob_open2", AdConfig.admobOpen);
        Cursor rows = splash.databaseHelper.getReadableDatabase().rawQuery("select * from adview", null);
        assertEquals(2, rows.getCount());
        rows.moveToLast();
        for (String column : DatabaseHelper.COLUMNS) assertEquals(column + "2", rows.getString(rows.getColumnIndex(column)));
    }

    @Test
    public void badOrMissingSettingsAreReportedAndStillStart() throws Exception {
        // First a body that is not JSON, then no server at all. Each should give the same toast
        // and still reach the start screen.
        serve("no json", "");
        start();
        assertEquals("Could not load the settings", ShadowToast.getTextOfLatestToast());
        // With the server stopped, the settings request fails to connect, which exercises the
        // error path.
        stop();
        ShadowToast.reset();
        start();
        assertEquals("Could not load the settings", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void acceptedNoticeIsNotShownAgain() throws Exception {
        Start_Activity_MM start = start();
        // Accepting should close the notice and store acceptance, so a second start shows no
        // notice and leaves noticeDialog null.
        click(start.noticeDialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(start.noticeDialog.isShowing());
        assertNull(start().noticeDialog);
    }

    @Test
    public void retryOfflineStaysThenOnlineGoesToSplash() throws Exception {
        // The online network info is saved so it can be restored. Setting null models having no
        // active network.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Start_Activity_MM start = start();
        // The retry prompt is the only dialog, since being offline skips the notice.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        // While still offline, the retry is expected to toast and leave the dialog open.
        assertEquals("Please turn on your internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        // Once online, the retry is expected to close the start screen and relaunch Splash.
        assertTrue(start.isFinishing());
        next(start, Splash.class);
    }

    @Test
    public void appOpenAdShowsAndClosingLoadsTheNext() throws Exception {
        Start_Activity_MM start = start();
        // start() already ran onStart, so the ad is expected to be showing at this point.
        AppOpenAd shown = start.appOpenManager.appOpenAd;
        assertTrue(AppOpenManager.isShowingAd);
        start.appOpenManager.showAdIfAvailable(start);
        // The two dialogs are the notice and the ad. A third would mean the second
        // showAdIfAvailable call showed the ad again.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // Closing the ad dialog dismisses it, which runs the callback. The manager is then
        // expected to clear the flag and load a new ad object.
        click((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(start.appOpenManager.appOpenAd);
        assertNotSame(shown, start.appOpenManager.appOpenAd);
    }

    @Test
    public void videoListStartsACallWithOneOfItsUrls() throws Exception {
        assertTrue(URLS.contains(next(connect(), Call_MM.class).getIntent().getStringExtra("url")));
    }

    @Test
    public void wrongTokenClosesWithAToast() throws Exception {
        // Settings are served as usual, but the token differs, so /items answers 403 with an empty
        // body.
        serve(settings(1), "other");
        Activity_Connecting_MM connecting = connect();
        // Waits for the finished-listener, which closes the screen once the refused request is
        // done.
        assertTrue(await(connecting::isFinishing));
        assertEquals("No call available", ShadowToast.getTextOfLatestToast());
        // Null shows that no call screen was started.
        assertNull(shadowOf(connecting).getNextStartedActivity());
    }

    @Test
    public void callEndsWithItsVideo() throws Exception {
        Call_MM call = next(connect(), Call_MM.class);
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // With the 1000 ms media info, one second of looper time reaches completion. The call is
        // then expected to close, with the player reset to IDLE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(call.isFinishing());
        assertEquals(ShadowMediaPlayer.State.IDLE, player.getState());
    }

    @Test
    public void menuBlockEndsTheCallAndDismissOnlyClosesTheMenu() throws Exception {
        Call_MM call = next(connect(), Call_MM.class);
        call.findViewById(R.id.menuButton).performClick();
        // Cancel should dismiss only the menu.
        click(call.menuDialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(call.menuDialog.isShowing() || call.isFinishing());
        call.findViewById(R.id.menuButton).performClick();
        // Block should show a toast, close the call and reset the player.
        click(call.menuDialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("User Blocked", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
        assertEquals(ShadowMediaPlayer.State.IDLE, player.getState());
    }
}
