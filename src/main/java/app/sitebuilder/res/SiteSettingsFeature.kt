package app.sitebuilder.res

import app.contracts.ModuleHolder

/**
 * Module holder for the site settings feature, listed in AppEcwidModule. The modules it uses are
 * listed there as well, so it names no children of its own.
 */
object SiteSettingsFeature : ModuleHolder(name = "features/sitesettings")
