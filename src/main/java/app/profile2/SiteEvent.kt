package app.profile2

/**
 * Every action of the site settings store (view states, loads, effects); written from the types
 * that extend it.
 */
abstract class SiteEvent
