/*
 * Implements a four-argument function whose branch is picked by variant, with owner supplying its
 * state. Variant 0 passes the query to owner.m, then builds an SQLiteCursor from the driver, table
 * name and query. Other variants resolve a Typeface through the owner's resolver.
 */
package app.fonts

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import kotlin.jvm.internal.Lambda

// Four-argument lambdas: a SQLite cursor factory (variant 0) and a typeface resolver (otherwise).
class CursorOrTypefaceLambda(
    val variant: Int,
    val owner: Any?,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (variant) {
        0 -> {
            // A null query throws at the !! below, before any cursor is built.
            val query = p4 as SQLiteQuery?
            (owner as c5.f_2).m(d5.i_2(query!!))
            SQLiteCursor(p2 as SQLiteCursorDriver?, p3 as String?, query)
        }
        else -> {
            val resolver = owner as x2.c_2
            val result = (resolver.e as u2.j_2)
                .b(
                    p1 as u2.i_2?,
                    p2 as u2.s_2?,
                    (p3 as u2.o_2).a,
                    (p4 as u2.p_2).a,
                )
            if (result is u2.b0_2) {
                result.d as Typeface
            } else {
                val holder =
                    a2.f_2(
                        result,
                        resolver.j,
                    )
                // Each new holder receives the previous j and replaces it.
                resolver.j = holder
                holder.g as Typeface
            }
        }
    }
}
