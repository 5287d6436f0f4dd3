/*
 * Groups an article's Int title, optional description and platform, and localized links, which
 * default to empty.
 */
package app.content

import app.account.settings2.AccountSettings
import app.ixvevio.LocalizedLink

data class LearnMoreArticle(
  val title: Int,
  val platformType: AccountSettings.SitePlatform? = null,
  val description: Int? = null,
  val links: List<LocalizedLink> = listOf()
)
