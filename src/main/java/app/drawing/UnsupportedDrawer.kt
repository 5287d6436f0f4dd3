/*
 * A Canvas on which every drawing, clipping, transform and reset call throws
 * UnsupportedOperationException. Any caller that reaches it fails at its first call instead of
 * silently drawing nothing. It keeps no state. Its two Rect-taking overloads, drawRect and
 * clipRect, forward the rect's edges to the matching coordinate overloads. Those overloads throw
 * before the Rect method's own throw is reached.
 */
package app.drawing

import ui.geometry.Rect
import ui.graphics.AndroidPaint
import ui.graphics.Canvas
import ui.graphics.ImageBitmap
import ui.graphics.Paint
import ui.graphics.Path

/**
 * It takes no constructor arguments and has no fields, so every instance behaves the same.
 */
internal class UnsupportedDrawer() : Canvas {

    override fun scale(scaleX: Float, scaleY: Float) {
        throw UnsupportedOperationException()
    }

    override fun drawPath(path: Path, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun drawOval(rect: Rect, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun drawImage(image: ImageBitmap, offset: Long, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun drawCircle(radius: Float, center: Long, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun drawRoundRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        radiusX: Float,
        radiusY: Float,
        paint: Paint
    ) {
        throw UnsupportedOperationException()
    }

    override fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        throw UnsupportedOperationException()
    }

    override fun translate(dx: Float, dy: Float) {
        throw UnsupportedOperationException()
    }

    override fun pushClip() {
        throw UnsupportedOperationException()
    }

    override fun drawLine(start: Long, end: Long, paint: Paint) {
        throw UnsupportedOperationException()
    }

    override fun popClip() {
        throw UnsupportedOperationException()
    }

    override fun drawRect(rect: Rect, paint: Paint) {
        // Passes the rect's edges to the four-coordinate drawRect, so the exception raised is the
        // one from that call.
        drawRect(rect.left, rect.top, rect.right, rect.bottom, paint)
        throw UnsupportedOperationException()
    }

    override fun pushTransform() {
        throw UnsupportedOperationException()
    }

    override fun popTransform() {
        throw UnsupportedOperationException()
    }

    override fun clipPath(path: Path, clipOp: Int) {
        throw UnsupportedOperationException()
    }

    override fun transform(matrix: FloatArray) {
        throw UnsupportedOperationException()
    }

    override fun drawImageRect(
        image: ImageBitmap,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        paint: Paint
    ) {
        throw UnsupportedOperationException()
    }

    override fun reset() {
        throw UnsupportedOperationException()
    }

    override fun clipRect(rect: Rect, clipOp: Int) {
        // Passes the rect's edges to the coordinate-based clipRect, which throws first, keeping
        // the same clipOp.
        clipRect(rect.left, rect.top, rect.right, rect.bottom, clipOp)
        throw UnsupportedOperationException()
    }
}
