/*
 * Orders JSON entries by their SessionPrefs.ident string, putting "f:" keys before "s:" keys.
 */
package com.evrino.player.data.account

import org.json.JSONObject

class IdentComparator : Comparator<JSONObject> {
    override fun compare(a: JSONObject, b: JSONObject): Int =
        compareValues(SessionPrefs.ident(a), SessionPrefs.ident(b))
}
