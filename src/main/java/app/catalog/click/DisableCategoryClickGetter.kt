/*
 * No-argument function that returns the adapter's current onDisableCategoryClick value on every
 * call.
 */
package app.catalog.click

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class DisableCategoryClickGetter(val adapter: CatalogAdapter): Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = adapter.onDisableCategoryClick
}
