/*
 * Runs one of four suspend bodies on a stored argument, picked by variant. Variant 0 edits
 * preferences through block and marks the result. Variant 1 edits a copy of preferences. Variant 2
 * checks an HTTP status before calling block. Any other variant wraps a j_2 with block in j0_2 and
 * passes it to fa.c0_2.g. invoke calls create, which builds a fresh instance holding the first
 * argument in value, and then starts invokeSuspend with a success Unit. label records where to
 * resume: 0 on the first run, 1 after a call that suspended; any other value throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.lifecycle.j0_2
import app.network.HttpProtocol
import app.flow.j_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambdas for preference updates, HTTP status checks and flow collection, chosen by [variant].
class StatefulSuspendLambda(
    val block: Function2<Any?, Any?, Any?>,
    completion: Continuation<Any?>?,
    val variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set to 1 before each call that may suspend, so that a resume takes the second branch instead
     * of starting again.
     */
    var label: Int = 0
    /**
     * The argument given to create. Variant 1 replaces it with its copy so that the copy is still
     * at hand after a resume.
     */
    var value: Any? = null

    /**
     * Each call gets its own label and value, while block and variant are shared with this
     * instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val self = StatefulSuspendLambda(block, completion as Continuation<Any?>?, variant)
        self.value = value
        return self as Continuation<Unit>
    }

    /**
     * p2 must be the caller's Continuation. The result is the body's value or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as StatefulSuspendLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val edited: Any?
                if (label == 0) {
                    throwIfFailure(result)
                    val preferences = value as MutablePreferences
                    label = 1
                    edited = block.invoke(preferences, this)
                    if (edited === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    // After a suspension, the block's outcome arrives here as result; a failure is
                    // rethrown.
                    edited = throwIfFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Whether the block returned directly or resumed, its value must be
                // MutablePreferences, or this cast throws.
                val mutable = edited as MutablePreferences
                // Freeze the edited preferences before handing them back
                mutable.b.a.set(true)
                return mutable
            }
            1 -> {
                if (label == 0) {
                    throwIfFailure(result)
                    val preferences = value as MutablePreferences
                    // The block edits this new map, so the original preferences object is left
                    // untouched.
                    val mutable = preferences.a().toMutableMap()
                        .let {
                            MutablePreferences(it, false)
                        }
                    value = mutable
                    label = 1
                    // The block's own return value is ignored; the copy is the result.
                    if (block.invoke(mutable, this) != COROUTINE_SUSPENDED) return mutable
                    return COROUTINE_SUSPENDED
                } else if (label == 1) {
                    val mutable = value
                    throwIfFailure(result)
                    return mutable
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            2 -> {
                if (label == 0) {
                    throwIfFailure(result)
                    val response = value as HttpProtocol
                    // For example, 204 and 304 pass, while 301 or 404 throw with the message "HTTP
                    // 404".
                    if (response.code !in 200..299 && response.code != 304) {
                        throw e9.f_2("HTTP " + response.code)
                    }
                    label = 1
                    val out = block.invoke(response, this)
                    return if (out === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else out
                } else if (label == 1) {
                    return throwIfFailure(result)
                }
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            else -> {
                if (label == 0) {
                    throwIfFailure(result)
                    val flowCollector = value as j_2
                    val coroutine =
                        j0_2(flowCollector, block, null)
                    label = 1
                    if (fa.c0_2.g(coroutine, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    throwIfFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Unit is returned whatever fa.c0_2.g produced.
                return Unit
            }
        }
    }

    /**
     * getOrThrow returns the success value, or throws the stored exception.
     */
    private fun throwIfFailure(result: Result<Any?>): Any? = result.getOrThrow()
}
