package to.sports.live

/**
 * The app's preferences: the version code that the update reminder was set for.
 */
data class AppPrefs(val updateAvailableReminder: Int)
