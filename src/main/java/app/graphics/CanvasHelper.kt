package app.graphics

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

object CanvasHelper {
    val sharedCanvas = android.graphics.Canvas()

    /**
     * Throws ClassCastException when the Compose canvas is not an AndroidCanvas.
     */
    fun asAndroidCanvas(canvas: Canvas): android.graphics.Canvas {
        return canvas.nativeCanvas
    }
}
