/*
 * Holds a lazy list's scroll state: index and offset, layout results, scroll capability flags,
 * pinned items and tracked item keys. Scrolling is handed to an inner ScrollableState that negates
 * each delta before onScroll and negates the result after. scrollToItem runs inside scroll,
 * records the new position, clears the tracked keys and forces a remeasure through the handle
 * captured by remeasurementModifier. The Saver keeps only index and offset.
 */
package app.lazy.items

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.layout.RemeasurementModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import app.lazy.layout.BoundsInfo
import app.lazy.layout.ListScrollPosition
import app.lazy.range.EmptyKeyIndexMap
import kotlinx.coroutines.channels.BufferOverflow

@OptIn(ExperimentalFoundationApi::class)
internal class LazyListScrollState(
    initialScrollPosition: Int,
    scrollOffset: Int,
) : ScrollableState {

    var scrollInProgress: Boolean = false

    var layoutInfo: ListLayoutInfo? = null

    var pendingDelta: Float = 0f

    var snapshot: f0.k0_2? = null

    var initialized: Boolean = false

    var invalidator: Remeasurement? = null

    var scrollAnimation: ka.c_2? = null

    val scrollPosition: ListScrollPosition = ListScrollPosition(initialScrollPosition, scrollOffset)

    /**
     * Starts as EmptyLayoutInfo so readers get a non-null value before the first measure, unlike
     * the nullable layoutInfo.
     */
    val measureResultState: MutableState<ListLayoutInfo> = mutableStateOf(EmptyLayoutInfo)

    init {
        ia.r_2.b(16, 1, BufferOverflow.DROP_OLDEST)
    }

    var density: Density = Density(1f, 1f)

    /**
     * A delta of 30 reaches onScroll as -30, and if onScroll returns -30 the caller sees 30
     * consumed.
     */
    val scrollableState: ScrollableState = ScrollableState { -onScroll(-it) }

    val reverseLayout: Boolean = true

    var targetIndex: Int = -1

    // Keeps the remeasurement handle so that position jumps can force a new layout pass.
    val remeasurementModifier: RemeasurementModifier = object : RemeasurementModifier {
        // A later call replaces the stored handle, so jumps always use the most recent one.
        override fun onRemeasurementAvailable(remeasurement: Remeasurement) {
            invalidator = remeasurement
        }
    }

    val prefetchScheduler: f0.d_2 = f0.d_2(1)

    val lastKnownState: ItemKeyTracker = ItemKeyTracker(0)

    val boundsInfo: BoundsInfo = BoundsInfo(2)

    var constraints: Constraints = Constraints()

    val remeasureSignal: LazyLayoutPinnedItemList = LazyLayoutPinnedItemList()

    val canScrollForwardState: MutableState<Boolean> = mutableStateOf(false)

    val canScrollBackwardState: MutableState<Boolean> = mutableStateOf(false)

    val prefetchState: f0.l0_2 = f0.l0_2(null)

    var flingDecay: Animatable<Float, AnimationVector1D> = Animatable(0f)

    suspend fun scrollToItem(index: Int) {
        this.scroll(MutatePriority.Default) {
            scrollPosition.requestPosition(index, 0)
            // The key is dropped with the index change so no earlier key stays paired with the new
            // index.
            scrollPosition.lastKnownKey = null
            // Forget the tracked item keys so the jump does not animate from old positions.
            lastKnownState.keys.clear()
            lastKnownState.keyIndexMap = EmptyKeyIndexMap
            lastKnownState.firstVisibleIndex = -1
            // Stays null until the modifier receives a handle, and in that case no remeasure is
            // forced here.
            invalidator?.forceRemeasure()
        }
    }

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    /**
     * Reading the MutableState value lets composition observe changes to these flags.
     */
    override val canScrollForward: Boolean
        get() = canScrollForwardState.value

    override val canScrollBackward: Boolean
        get() = canScrollBackwardState.value

    override suspend fun scroll(scrollPriority: MutatePriority, block: suspend ScrollScope.() -> Unit) {
        // Wait until the first layout has happened before scrolling.
        prefetchScheduler.b()
        // The caller's block runs in the inner state's scroll scope, so its scrollBy calls pass
        // through the negating lambda.
        this.scrollableState.scroll(scrollPriority, block)
    }

    override fun dispatchRawDelta(delta: Float): Float {
        return scrollableState.dispatchRawDelta(delta)
    }

    companion object {
        /**
         * The list holds index then offset and restore reads them in that order, while every other
         * field starts fresh.
         */
        val Saver: Saver<LazyListScrollState, *> = listSaver(
            save = { listOf(it.scrollPosition.index, it.scrollPosition.scrollOffset) },
            restore = { LazyListScrollState(it[0], it[1]) },
        )
    }
}
