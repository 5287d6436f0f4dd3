/*
 * Concrete, unchanged subclass that makes the abstract deep link activity instantiable.
 */
package com.ecwid.android.whitelabelwelcome

class WhiteLabelDeepLinkActivity : AbstractWhiteLabelDeepLinkActivity()
