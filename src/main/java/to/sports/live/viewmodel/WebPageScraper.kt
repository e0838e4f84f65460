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

import org.chromium.support_lib_border.j20
import org.chromium.support_lib_border.l20
import org.chromium.support_lib_border.nm0
import org.chromium.support_lib_border.of1

import to.sports.live.R

class WebPageScraper : ViewModel() {

    val log = Logger.getLogger(WebPageScraper::class.java.name)

    val pageData = MutableLiveData<Map<String, of1>>()
    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<j20>()

    var pageLoader: Job? = null

    /**
     * Loading stops first so nothing is still running when JavaScript is disabled and the cache is
     * cleared.
     */
    fun destroyWebView(webView: WebView) = webView.run {
        stopLoading()
        nm0.d(webView, false)
        settings.javaScriptEnabled = false
        clearCache(true)
        onPause()
        // pageLoader is released and nulled, so a later destroy call skips this step.
        pageLoader?.cancel(null)
        pageLoader = null
        loading.postValue(false)
    }

    companion object {
        @JvmStatic
        fun postConnectionStatus(
            scraper: WebPageScraper,
            context: Context,
            en: l20
        ) = scraper.run {
            // Stays false when there is no active network or no capabilities, which selects the
            // no-internet text.
            var connected = false
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .run {
                    // activeNetwork needs API 23 (M); older versions use activeNetworkInfo
                    // instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activeNetwork?.also {
                            getNetworkCapabilities(it)?.run {
                                // Only Wi-Fi, cellular and Ethernet count; any other transport
                                // alone leaves connected false.
                                connected =
                                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            }
                        }
                    } else {
                        activeNetworkInfo?.run {
                            connected = when (type) {
                                android.net.ConnectivityManager.TYPE_WIFI,
                                android.net.ConnectivityManager.TYPE_MOBILE,
                                android.net.ConnectivityManager.TYPE_ETHERNET ->
                                    true
                                else ->
                                    false
                            }
                        }
                    }
                }
            // The generic error text is shown only when a network is present; otherwise the
            // no-connection text is shown.
            errorMessage.postValue(
                j20(
                    en, if (connected) R.string.something_went_wrong_text
                    else R.string.no_internet_connection_text
                )
            )
            loading.postValue(false)
        }
    }
}
