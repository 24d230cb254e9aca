/*
 * Picks one unary behavior by d. The shared instances e, f and g use d = 0, 1 and 2: they read i
 * of a q4.k, or build a value through c0_2.a or c0_2.b.
 */
package r4

import kotlin.jvm.internal.Lambda
import v.c0_2

public class t_2(arity: Int, val d: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (d) {
            0 -> (arg as q4.k).i
            1 -> {
                val scope = arg as v.l_2<*>
                c0_2.a(w.d_2.p(700, 6, null), 2)
            }
            2 -> {
                val scope = arg as v.l_2<*>
                c0_2.b(w.d_2.p(700, 6, null), 2)
            }
            else -> {
                // Any other d takes the destination from c() of the scope, iterates p0.c_2.k over
                // it and returns null.
                val destination = ((arg as v.l_2<*>).c() as q4.k).e as h_2
                for (parent in p0.c_2.k(destination)) {
                }
                null
            }
        }
    }

    companion object {
        @JvmField val e = t_2(1, 0)
        @JvmField val f = t_2(1, 1)
        @JvmField val g = t_2(1, 2)
    }
}
