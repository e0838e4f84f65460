package to.sports.live

import org.chromium.support_lib_border.SplashActivity

/**
 * Declares no members; all behavior is inherited from SplashActivity.
 */
internal class SplashTvActivity : SplashActivity()
