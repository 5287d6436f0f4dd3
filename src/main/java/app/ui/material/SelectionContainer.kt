/*
 * Provides two composables: a popup magnifier and a toolbar that passes its arguments to
 * SelectionToolbarImpl. The magnifier uses a transition state to track visibility. Its position
 * provider reports the anchor and popup bounds through a callback, which turns them into a
 * transform origin kept in remembered state for the inner content.
 */
package app.ui.material

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.collections.EventBus
import state.flow.SharedEventBus

@Composable
fun SelectionMagnifier(
    enabled: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,

    sourceCenter: DpOffset = DpOffset(0.dp, 0.dp),

    properties: PopupProperties = PopupProperties(focusable = true),

    content: @Composable ColumnScope.() -> Unit,
) {
    val contentVisible = remember { MutableTransitionState(false) }
    contentVisible.targetState = enabled
    // The popup stays composed while either state is true, so after enabled turns false it remains
    // until currentState catches up.
    if (contentVisible.currentState || contentVisible.targetState) {
        // The origin starts at the centre until the first bounds are reported.
        val cropRect: MutableState<TransformOrigin> = remember { mutableStateOf(TransformOrigin.Center) }
        val density = LocalDensity.current

        // Pivots the popup on the centre of the part of it that overlaps the anchor
        val onPositionCalculated: (IntRect, IntRect) -> Unit = remember(cropRect) {
            { anchorBounds: IntRect, popupContentSize: IntRect ->
                val pivotX = when {
                    // A popup lying wholly right of the anchor pivots on its left edge, and one
                    // lying wholly left pivots on its right edge.
                    popupContentSize.left >= anchorBounds.right -> 0f
                    popupContentSize.right <= anchorBounds.left -> 1f
                    // A zero width would divide by zero below, so the left edge is used instead.
                    popupContentSize.width == 0 -> 0f
                    else -> {
                        // Example: an anchor from 100 to 300 and a popup from 200 to 600 give
                        // visibleLeft 200 and centre (300+200)/2 = 250. The pivot is then
                        // (250-200)/400 = 0.125, and the halving is integer division.
                        val visibleLeft = Math.max(anchorBounds.left, popupContentSize.left)
                        val visibleCenter =
                            (Math.min(anchorBounds.right, popupContentSize.right) + visibleLeft) / 2
                        (visibleCenter - popupContentSize.left).toFloat() / popupContentSize.width
                    }
                }
                // The same rules apply vertically: wholly below the anchor pivots on the top edge,
                // wholly above on the bottom, and zero height on the top.
                val pivotY = when {
                    popupContentSize.top >= anchorBounds.bottom -> 0f
                    popupContentSize.bottom <= anchorBounds.top -> 1f
                    popupContentSize.height == 0 -> 0f
                    else -> {
                        val visibleTop = Math.max(anchorBounds.top, popupContentSize.top)
                        val visibleCenter =
                            (Math.min(anchorBounds.bottom, popupContentSize.bottom) + visibleTop) / 2
                        (visibleCenter - popupContentSize.top).toFloat() / popupContentSize.height
                    }
                }

                // Within this code, only this callback changes cropRect, and
                // SelectionMagnifierImpl reads it as sourceCenter.
                cropRect.value = TransformOrigin(pivotX, pivotY)
            }
        }

        Popup(
            popupPositionProvider = MagnifierPositionProvider(sourceCenter, density, onPositionCalculated),
            onDismissRequest = onDismiss,
            properties = properties,
        ) {
            // The caller's modifier goes to the inner content, not to the Popup.
            SelectionMagnifierImpl(
                contentVisible = contentVisible,
                sourceCenter = cropRect,
                modifier = modifier,
                content = content
            )
        }
    }
}

/**
 * Passes every argument to SelectionToolbarImpl, with contentPadding as style and eventBus as
 * idleDialog. The default bus is remembered, so one SharedEventBus lasts across recompositions.
 */
@Composable
fun SelectionToolbar(
    onAction: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,

    contentPadding: PaddingValues = RealmObjectHelper.contentPadding,
    eventBus: EventBus = remember { SharedEventBus() },
    content: @Composable RowScope.() -> Unit,
) {
    SelectionToolbarImpl(
        onAction = onAction,
        modifier = modifier,
        enabled = enabled,
        style = contentPadding,
        idleDialog = eventBus,
        content = content,
    )
}
