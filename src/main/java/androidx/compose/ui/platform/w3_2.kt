package androidx.compose.ui.platform

/**
 * App code the shrinker merged into this package, written from its callers. SyncService only
 * creates one.
 */
class w3_2
