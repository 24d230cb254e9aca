/*
 * Chooses between two callbacks for a scope and returns the chosen one's result. g runs when the
 * Boolean in e.c is false and p0.e_2.h(h) is false, and f runs otherwise. The d = 0 branch
 * resolves the destination from scope.c() and any other d from scope.b(); that is the only
 * difference between the branches.
 */
package r4

import kotlin.jvm.internal.Lambda
import app.store.t0_2

public class w_2(
    val e: i_2,
    val f: Function1<Any?, Any?>,
    val g: Function1<Any?, Any?>,
    val h: t0_2,
    val d: Int
): Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(t: Any?): Any? {
        val selectedDuration = f
        val onRouteButtonClick = g
        val selectedRoute = h
        val state = e
        return when (d) {
            0 -> {
                val scope = t as v.l_2<*>
                val destination = (scope.c() as q4.k).e as h_2
                // e.c.value must hold a Boolean, or the cast throws.
                return if (!(state.c.value as Boolean) && !p0.e_2.h(selectedRoute)) {
                    for (parent in p0.c_2.k(destination)) {
                    }
                    onRouteButtonClick.invoke(scope)
                } else {
                    for (parent in p0.c_2.k(destination)) {
                    }
                    selectedDuration.invoke(scope)
                }
            }
            else -> {
                val scope = t as v.l_2<*>
                val destination = (scope.b() as q4.k).e as h_2
                return if (!(state.c.value as Boolean) && !p0.e_2.h(selectedRoute)) {
                    for (parent in p0.c_2.k(destination)) {
                    }
                    onRouteButtonClick.invoke(scope)
                } else {
                    for (parent in p0.c_2.k(destination)) {
                    }
                    selectedDuration.invoke(scope)
                }
            }
        }
    }
}
