/*
 * Does the same one-shot start as ContextCoroutineStarter, but on RestrictedContinuationImpl, so
 * no context is passed in. The block runs with the receiver and this continuation, and the next
 * resumption returns its result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

class CoroutineStarter(
    completion: Continuation<Any?>,
    val receiver: Continuation<Any?>,
    val block: Function2<Continuation<Any?>, Continuation<Any?>, Any?>,
) : RestrictedContinuationImpl(completion) {

    // 0: block not invoked yet, 1: waiting for the block's result, 2: completed
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                // Reached only on a resumption after label 2, that is, a third call.
                throw IllegalStateException("This coroutine had already completed")
            }
            label = 2
            fb.d_2.f0(result)
            return result.getOrNull()
        }
        label = 1
        fb.d_2.f0(result)
        return block(receiver, this)
    }
}
