package settingsevents

/**
 * Posted on AccountSettingsManager's bus once a settings load ends, whether it succeeded or failed.
 */
object SettingsLoadFinished
