/*
 * Supplies colors, drawables, strings and pixel dimensions from the context's resources, along
 * with an English-locale Resources that is built lazily and a helper that fills placeholders in a
 * template. Colors and drawables are exposed through ResourceProvider.
 */
package app.async

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.util.Locale

class AppResources(val context: Context) : ResourceProvider {
  val resources: Resources = context.resources
  /**
   * Built on first access from a copy of the current configuration with its locale set to English;
   * it falls back to the default resources if no configuration context comes back.
   */
  val englishResources: Resources by lazy {
    val config = Configuration(resources.configuration)
    config.setLocale(Locale.ENGLISH)
    context.createConfigurationContext(config)?.resources ?: resources
  }

  fun getString(@StringRes resId: Int): String = resources.getString(resId)

  override fun getColor(@ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

  /**
   * If the themed compat lookup throws, the drawable is fetched again through ContextCompat using
   * the context itself.
   */
  override fun getDrawable(@DrawableRes resId: Int): Drawable? {
    return try {
      ResourcesCompat.getDrawable(context.resources, resId, context.theme)
    } catch (e: Exception) {
      ContextCompat.getDrawable(context, resId)
    }
  }

  fun getDimensionPixelSize(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

  companion object {
    // Replaces each "{key}" with the value's toString, in pair order; for example, "{n} of {m}"
    // with n to 2 and m to 5 gives "2 of 5", and a null value becomes "null".
    fun formatTemplate(template: String, vararg pairs: Pair<String, Any?>): String {
      return pairs.fold(template) { t, (k, v) -> t.replace("{$k}", v.toString()) }
    }
  }
}
