package com.google.android.gms.internal.mlkit_vision_barcode_bundled

/**
 * App code the shrinker merged into this library package, written from its callers
 * (Location.getRegionType).
 */
class v3_2 {
    companion object {
        /**
         * Country codes whose addresses carry no region at all. The tree holds no such list, so
         * it is empty: a country without predefined states is then asked for a free-text region.
         */
        @JvmField
        val i: Set<String> = emptySet()
    }
}
