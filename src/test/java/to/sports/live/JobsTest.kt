/*
 * Robolectric tests that check the TV launcher entry, the stored update reminder, the streams
 * LiveData, WebView teardown, connection-status errors and PlayerException formatting. Every
 * LiveData result is read through the await helper, which runs pending main-looper work and polls
 * until a value matches. Each test builds its own view models and scrapers, so the tests share
 * only the application and its stored preferences.
 */
package to.sports.live

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_BLUETOOTH
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView

import androidx.lifecycle.LiveData

import kotlinx.coroutines.Job

import org.chromium.support_lib_border.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

import to.sports.live.screens.player.PlayerException
import to.sports.live.storage.AppPrefsViewModel
import to.sports.live.viewmodel.StreamsViewModel
import to.sports.live.viewmodel.WebPageScraper

@RunWith(RobolectricTestRunner::class)
class JobsTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms between checks, so it waits
     * about 5 seconds at most. If nothing matches, it returns the last value so the assertion
     * shows it.
     */
    private fun <T> LiveData<T>.await(matches: (T?) -> Boolean = { it != null }): T? {
        // An empty observer keeps the LiveData active, so its source runs and delivers values.
        observeForever {}
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (matches(value)) return value
            Thread.sleep(10)
        }
        return value
    }

    @Test
    fun tvLauncherStartsTheSplashWithTheAppName() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage(app.packageName)
        // The leanback launcher intent must resolve to the TV splash activity.
        assertEquals(SplashTvActivity::class.java.name, app.packageManager.resolveActivity(launch, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(SplashTvActivity::class.java, launch).setup().get()
        // The TV splash content view must be a single TextView showing the app name.
        assertEquals("Sports Live", (shadowOf(activity).contentView as TextView).text)
    }

    @Test
    fun updateReminderIsStoredAndDeliveredByState() {
        val model = AppPrefsViewModel(AppPrefsRepository(app))
        // An empty store reads as reminder 0.
        assertEquals(AppPrefs(0), model.state.await())
        model.setUpdateAvailableReminder(5)
        // The matcher skips the earlier value of 0 until the write shows up.
        assertEquals(AppPrefs(5), model.state.await { it == AppPrefs(5) })
        // A fresh view model on the same app also reads 5, so the value was persisted and not just
        // held in memory.
        assertEquals(AppPrefs(5), AppPrefsViewModel(AppPrefsRepository(app)).state.await())
    }

    @Test
    fun streamsDeliverWhatIsPosted() {
        val model = StreamsViewModel(StreamsRepository())
        model.streams.postValue(sortedMapOf("tennis" to arrayListOf(), "football" to arrayListOf()))
        // The keys come back as football then tennis, because the sorted map orders them.
        assertEquals(listOf("football", "tennis"), model.streams.await()!!.keys.toList())
    }

    @Test
    fun destroyWebViewStopsThePageAndCancelsItsLoader() {
        val scraper = WebPageScraper()
        val webView = WebView(app).apply { settings.javaScriptEnabled = true }
        val job = Job()
        scraper.pageLoader = job
        scraper.destroyWebView(webView)
        val shadow = shadowOf(webView)
        // Expected, in order: the view is gone, JavaScript is off, the cache was cleared, the view
        // was paused, the loader job was cancelled, the loader was cleared to null, and loading is
        // false.
        assertEquals(listOf(View.GONE, false, true, true, true, null, false), listOf(
            webView.visibility, webView.settings.javaScriptEnabled, shadow.wasClearCacheCalled(),
            shadow.wasOnPauseCalled(), job.isCancelled, scraper.pageLoader, scraper.loading.await()
        ))
    }

    @Test
    fun connectionStatusIsNoInternetUnlessWifiCellularOrEthernetIsThere() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val kind = ErrorKind()
        fun status(transport: Int): ErrorMessage? {
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(transport)
            // Gives the active network, if one exists, only the chosen transport.
            connectivity.activeNetwork?.let { shadowOf(connectivity).setNetworkCapabilities(it, capabilities) }
            val scraper = WebPageScraper()
            WebPageScraper.postConnectionStatus(scraper, app, kind)
            // Loading must end as false before the error is read.
            assertEquals(false, scraper.loading.await())
            return scraper.errorMessage.await()
        }
        // With Wi-Fi the connection counts as present, so the generic error text is posted.
        assertEquals(ErrorMessage(kind, R.string.something_went_wrong_text), status(TRANSPORT_WIFI))
        // Bluetooth alone counts as no internet.
        assertEquals(ErrorMessage(kind, R.string.no_internet_connection_text), status(TRANSPORT_BLUETOOTH))
        // An inactive default network yields no internet even when Wi-Fi is present.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        assertEquals(ErrorMessage(kind, R.string.no_internet_connection_text), status(TRANSPORT_WIFI))
    }

    @Test
    fun playerExceptionMaskSelectsDefaultsAndToStringPrintsAll() {
        // Mask 5 (1 or 4) keeps only the player type, prints the no-stream description, and prints
        // the url and error code as null.
        assertEquals("Failing Url: null, Player Type: p, errorCode: null, description: No stream available to play",
            PlayerException(1 or 4, "u", "p", "E").toString())
        // Mask 10 (2 or 8) keeps the url and error code, and prints the player type and
        // description as null.
        assertEquals("Failing Url: u, Player Type: null, errorCode: E, description: null",
            PlayerException(2 or 8, "u", "p", "E").toString())
        // With no arguments every field prints null.
        assertEquals("Failing Url: null, Player Type: null, errorCode: null, description: null",
            PlayerException().toString())
    }
}
