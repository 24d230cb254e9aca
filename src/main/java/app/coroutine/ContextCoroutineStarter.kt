/*
 * Runs a two-argument block once with the receiver and this continuation, keeping the given
 * coroutine context. When resumed later, it returns the block's result. label moves from 0 to 1 to
 * 2, and a third resumption throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContextCoroutineStarter(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: Function2<Continuation<Any?>, Continuation<Any?>, Any?>,
    val receiver: Continuation<Any?>,
) : ContinuationImpl(completion, context) {

    // 0: block not invoked yet, 1: waiting for the block's result, 2: completed
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            fb.d_2.f0(result)
            return result.getOrNull()
        }
        label = 1
        fb.d_2.f0(result)
        // If the block suspends, its later resumption takes the label 1 branch above.
        return block(receiver, this)
    }
}
