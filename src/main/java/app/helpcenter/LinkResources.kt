/*
 * Pairs English and Russian string resource IDs for one help section.
 */
package app.helpcenter

internal class LinkResources(
    val enTitleRes: Int,
    val ruTitleRes: Int)
