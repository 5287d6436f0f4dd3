/*
 * Declares typed singleton keys whose type argument fixes the kind of value each key stands for.
 * Thirteen keys carry a Float.
 */
package app.animation2

import app.graphics.ColorRef

sealed class TypedValue2<out T> {
    object FloatWidth    : TypedValue2<Float>()
    object FloatDepth    : TypedValue2<Float>()
    object FloatHeight   : TypedValue2<Float>()
    object FloatRadius   : TypedValue2<Float>()
    object FloatOffset   : TypedValue2<Float>()
    object FloatScale    : TypedValue2<Float>()
    object FloatAlpha    : TypedValue2<Float>()
    object FloatRotation : TypedValue2<Float>()
    object FloatSpacing  : TypedValue2<Float>()
    object FloatPadding  : TypedValue2<Float>()
    object FloatOpacity  : TypedValue2<Float>()
    object FloatSize     : TypedValue2<Float>()
    object FloatDuration : TypedValue2<Float>()
    /**
     * This key carries a list of DataRecord. The two keys below carry a ColorRef, whatever their
     * names suggest, and out lets any key be used where a TypedValue2 of a supertype is expected.
     */
    object FloatListValue: TypedValue2<List<DataRecord>>()
    object OffsetValue   : TypedValue2<ColorRef>()
    object OffsetTarget  : TypedValue2<ColorRef>()
}
