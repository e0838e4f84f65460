/*
 * Holds the LiveData that a screen observes for page data, loading state and error messages, plus
 * the Job of the page load in progress. destroyWebView stops a WebView, cancels that Job and
 * clears the loading flag. postConnectionStatus checks whether the device has an active network,
 * uses the answer to pick the error text, and also ends loading.
 */
package to.sports.live.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.webkit.WebView
import java.util.logging.Logger

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import kotlinx.coroutines.Job

import org.chromium.support_lib_border.ErrorKind
import org.chromium.support_lib_border.ErrorMessage
import org.chromium.support_lib_border.PageData
import org.chromium.support_lib_border.Views

import to.sports.live.R

class WebPageScraper : ViewModel() {

    val log = Logger.getLogger(WebPageScraper::class.java.name)

    val pageData = MutableLiveData<Map<String, PageData>>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<ErrorMessage>()

    /**
     * Set by callers outside this class; destroyWebView cancels it and resets it to null, so a
     * repeat call does nothing to it.
     */
    var pageLoader: Job? = null

    /**
     * Loading is stopped before the view is hidden, JavaScript is disabled, the cache is cleared
     * and the view is paused.
     */
    fun destroyWebView(webView: WebView) = webView.run {
        stopLoading()
        Views.setVisible(webView, false)
        settings.javaScriptEnabled = false
        clearCache(true)
        onPause()
        pageLoader?.cancel(null)
        pageLoader = null
        loading.postValue(false)
    }

    companion object {
        @JvmStatic
        fun postConnectionStatus(
            scraper: WebPageScraper,
            context: Context,
            kind: ErrorKind
        ) = scraper.run {
            // Stays false when there is no active network or it reports no capabilities, which
            // selects the no-internet text.
            var connected = false
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .run {
                    // On API 23 and up the transports of the active network are checked. Older
                    // releases read the network type instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activeNetwork?.also {
                            getNetworkCapabilities(it)?.run {
                                // Any transport other than Wi-Fi, cellular or Ethernet, such as
                                // Bluetooth, leaves this false.
                                connected =
                                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            }
                        }
                    } else {
                        activeNetworkInfo?.run {
                            connected = when (type) {
                                ConnectivityManager.TYPE_WIFI,
                                ConnectivityManager.TYPE_MOBILE,
                                ConnectivityManager.TYPE_ETHERNET ->
                                    true
                                else ->
                                    false
                            }
                        }
                    }
                }
            // Connected gives something_went_wrong_text, otherwise no_internet_connection_text.
            // kind is passed through unchanged.
            errorMessage.postValue(
                ErrorMessage(
                    kind, if (connected) R.string.something_went_wrong_text
                    else R.string.no_internet_connection_text
                )
            )
            // postValue can be called from any thread; observers get the value later on the main
            // thread.
            loading.postValue(false)
        }
    }
}
