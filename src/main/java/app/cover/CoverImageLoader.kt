/*
 * Picks a cover image for a store: a cached or freshly scraped Open Graph image URL, or else a
 * platform icon chosen from the account settings. loadCover first checks a companion-level cache
 * keyed by admin store URL, may then send a placeholder icon, and finally fetches the store page
 * off the main thread, reporting back on the main thread. deliverCached turns a fetch result into
 * an image and caches only https results. The cache is shared by all instances and emptied by
 * refresh.
 */
package app.cover

import android.net.Uri
import app.cart.rx.TaggedConsumer
import androidx.compose.ui.platform.y_2
import app.account.settings2.AccountSettings
import app.account.settings2.AccountSettings.SitePlatform as Platform
import app.cart.rx.ForwardingConsumer
import app.content.ImageSource
import app.content.LaunchState
import app.content.StoreConfig
import app.multiaccount.StateListener
import app.sitebuilder.res.DrawableIds
import org.slf4j.LoggerFactory
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.jsoup.Jsoup

class CoverImageLoader : StateListener {
    companion object {
        /**
         * Six seconds (6000 ms), applied to the whole page fetch and parse in loadCover.
         */
        val LOAD_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(6)
        /**
         * An entry written at time t counts as expired once the current time passes t + 180000 ms.
         */
        val CACHE_EXPIRY_MILLIS = TimeUnit.MINUTES.toMillis(3)

        private val coverCache: MutableMap<String, CoverResult> by lazy { mutableMapOf() }

        /**
         * The platform comes from StoreConfig; the result carries the admin store URL so
         * shouldUpdate can compare it with other images.
         */
        fun resolveCoverIcon(info: CoverInfo): ImageSource.ResImage {
            val status = StoreConfig.resolveStatus(info.accountSettings)

            val placeholder = when(status) {
                Platform.INSTANTSITE -> DrawableIds.vec_platform_unknown
                Platform.WORDPRESS -> DrawableIds.vec_platform_wordpress
                Platform.JOOMLA -> DrawableIds.vec_platform_joomla
                Platform.RAPIDWEAVER -> DrawableIds.png_platform_rapidweaver
                Platform.SQUARESPACE -> DrawableIds.vec_platform_squarespace
                Platform.TILDA -> DrawableIds.vec_platform_tilda
                Platform.WEEBLY -> DrawableIds.vec_platform_weebly
                Platform.WIX -> DrawableIds.vec_platform_wix
                Platform.NOT_SPECIFIED -> DrawableIds.vec_platform_unknown
                // A store that is not launched yet gets the "sell" icon instead of the unknown platform icon
                Platform.UNKNOWN, Platform.NULL_OR_EMPTY ->
                    if (info.storeType.isLaunched) DrawableIds.vec_platform_unknown else DrawableIds.vec_platform_sell_accent_fg
            }
            return ImageSource.ResImage(placeholder, info.accountSettings.getAdminStoreUrl(true))
        }

        fun deliverCached(
            result: CoverResult,
            info: CoverInfo,
            callback: (ImageSource) -> Unit
        ) {
            // Blank URLs and any scheme other than https, such as http, fall through to the
            // platform icon.
            val coverUrl = result.coverUrl?.takeIf { it.isNotBlank() }?.takeIf { url ->
                Uri.parse(url).scheme == "https"
            }
            val storeUrl = info.accountSettings.getAdminStoreUrl(true)
            // Only usable URLs are cached, so a page without a cover is fetched again on the next
            // load.
            if (coverUrl != null) {
                coverCache[storeUrl] = result
            }
            val image = coverUrl?.let { url ->
                ImageSource.UrlImage(
                    url, storeUrl
                )
            } ?: resolveCoverIcon(info)
            callback(image)
        }

        /**
         * True when the store changed, or when the image changed in any way except a URL cover
         * being replaced by an icon. Example: previous UrlImage and current ResImage with the same
         * storeUrl gives urlChanged false and placeholderResolved true, so the result is false.
         */
        fun shouldUpdate(previous: ImageSource?, current: ImageSource): Boolean {
            val urlChanged = current.storeUrl != previous?.storeUrl
            val iconChanged = current != previous
            val placeholderResolved = previous is ImageSource.UrlImage && current is ImageSource.ResImage
            return urlChanged || (iconChanged && !placeholderResolved)
        }
    }

    data class CoverInfo(
        val accountSettings: AccountSettings,
        val storeType: LaunchState,
    )

    data class CoverResult(
        val coverUrl: String?,
        val timeStamp: Long = System.currentTimeMillis(),
    )

    private val loader = y_2()

    private val logger = LoggerFactory.getLogger("CoverImageLoader")

    private val timeoutMillis = LOAD_TIMEOUT_MILLIS

    override fun refresh() {
        coverCache.clear()
    }

    fun getCoverIcon(info: CoverInfo): ImageSource.ResImage {
        logger.info("getCoverIcon()")
        return resolveCoverIcon(info).also { cover ->
            logger.info("onLoaded($cover)")
        }
    }

    /**
     * May call callback twice: first with a placeholder icon, then with the fetched cover or the
     * fallback icon. Returns null when nothing is fetched (a cache hit or a blank storeUrl);
     * otherwise returns the subscription, which the caller can dispose to drop the pending result.
     */
    fun loadCover(
        info: CoverInfo,
        loadPlaceholder: Boolean,
        callback: (ImageSource) -> Unit,
    ): Disposable? {
        logger.info("loadCover()")

        val dispatch: (ImageSource) -> Unit = { image ->
            logger.info("onLoaded($image)")
            callback(image)
        }

        val settings = info.accountSettings
        // On a cache miss with a blank store URL, the icon is sent even if loadPlaceholder is
        // false, and no fetch is started.
        val hasSettings = settings.storeUrl.isNotBlank()
        val storeUrl = settings.getAdminStoreUrl(true)

        val cacheResult = coverCache[storeUrl].let { result ->
            logger.info("getCachedCoverResult() = $result")

            if (result == null) return@let null

            // Expired entries are skipped but stay in the map until they are overwritten or
            // refresh clears them.
            val isExpired = result.timeStamp + CACHE_EXPIRY_MILLIS < System.currentTimeMillis()

            if (isExpired) return@let null

            return@let result
        }

        if (cacheResult != null) {
            deliverCached(cacheResult, info, callback = dispatch)
        }

        val isDeliveredFromCache = cacheResult != null

        if (!isDeliveredFromCache && (loadPlaceholder || !hasSettings)) {
            dispatch(resolveCoverIcon(info))
        }

        // A fresh cache hit skips the network entirely.
        if (!hasSettings || isDeliveredFromCache) return null


        return Single.fromCallable {
            val document = Jsoup.connect(info.accountSettings.getAdminStoreUrl(true)).get()
            val head = document.head()

            // og:image:secure_url is checked before og:image, and the first non-blank content
            // attribute wins; if neither has one, coverUrl is null and the icon is used.
            val coverUrl = listOfNotNull(
                head.getElementsByAttributeValue("property", "og:image:secure_url")
                    .firstOrNull(),
                head.getElementsByAttributeValue("property", "og:image")
                    .firstOrNull()
            ).map { attrGroup ->
                attrGroup.attributes()?.get("content")
            }.filterNot { attr ->
                attr.isNullOrBlank()
            }.firstOrNull()

            CoverResult(coverUrl)
        }.timeout(timeoutMillis, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                TaggedConsumer(2, { cover ->
                    deliverCached(cover as CoverResult, info, callback = dispatch)
                }),
                ForwardingConsumer(1) { e ->
                    logger.info("onError(${(e as Throwable).message})")
                    // Network, parse and timeout errors all end with the platform icon.
                    dispatch(resolveCoverIcon(info))
                },
            )
    }
}
