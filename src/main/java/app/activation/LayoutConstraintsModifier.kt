package app.activation

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.size.PixelConstraint
import app.size.Size2
import app.size.SizeConstraint
import app.size.SizeResolver
import app.size.UndefinedConstraint
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Size resolver and layout modifier that reports the constraints of the latest measure pass.
 */
class LayoutConstraintsModifier : SizeResolver, LayoutModifier {

    // Constraints of the most recent measure pass.
    private var constraintsBits: Constraints = Constraints(0L)

    // Continuation of a size() call waiting until usable constraints are measured.
    private var pendingCallback: Continuation<Unit>? = null

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        // 1. Record the constraints (and resume a suspended size() query)
        updateConstraints(constraints)

        // 2. Measure the underlying child
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.placeRelative(0, 0)
        }
    }

    override suspend fun size(): Size2 {
        // Wait for the next measure pass while the constraints are still zero
        if (constraintsBits.isZero) {
            // Only one continuation is stored. An earlier waiter is kept here and resumed after
            // this call wakes, so a second caller does not strand it.
            val previousCallback = pendingCallback
            suspendCoroutine<Unit> { cont ->
                pendingCallback = cont
            }
            previousCallback?.resume(Unit)
        }

        val packedConstraints = constraintsBits
        val width = packedConstraints.maxWidth
        val height = packedConstraints.maxHeight

        // Constraints.Infinity marks an unbounded axis, so that side becomes UndefinedConstraint
        // instead of a pixel size.
        return Size2(
            width = if (width != Constraints.Infinity) PixelConstraint(width) else UndefinedConstraint as SizeConstraint,
            height = if (height != Constraints.Infinity) PixelConstraint(height) else UndefinedConstraint as SizeConstraint
        )
    }

    fun updateConstraints(constraints: Constraints) {
        constraintsBits = constraints
        // Zero constraints are recorded but never wake a waiting size() call. Only a non-zero
        // measure pass resumes it.
        if (!constraints.isZero) {
            pendingCallback?.resume(Unit)
            pendingCallback = null
        }
    }
}
