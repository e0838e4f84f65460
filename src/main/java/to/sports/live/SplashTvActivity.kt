package to.sports.live

import org.chromium.support_lib_border.hg0

/**
 * Declares no members; all behavior is inherited from hg0.
 */
internal class SplashTvActivity : hg0()
