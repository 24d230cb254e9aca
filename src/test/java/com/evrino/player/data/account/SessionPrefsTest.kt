/*
 * Checks the two merge functions of SessionPrefs on plain JSON. Favourites from two devices are
 * united, and resume points and view counts are reconciled. Where both sides hold the same entry,
 * the first argument's version is the one kept.
 */
package com.evrino.player.data.account

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** How a linked account merges two devices' favourites and resume points. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SessionPrefsTest {
    private fun fav(id: String, t: String = "live", n: String = id) = JSONObject().put("id", id).put("t", t).put("n", n)

    @Test fun favouritesAreUnitedOnceEachAndASeriesIdIsNotAChannelId() {
        // Favourites match on id and type together, so "7" live and "7" series stay apart. "9"
        // appears once, with the first list's name, which gives 3 entries.
        val a = JSONArray().put(fav("7")).put(fav("9", n = "Local name"))
        val b = JSONArray().put(fav("9", n = "Remote name")).put(fav("7", t = "series"))
        val merged = SessionPrefs.fusionFavoris(a, b)
        assertEquals(3, merged.length())
        assertEquals("Local name", merged.getJSONObject(1).getString("n"))
    }

    @Test fun theMostRecentResumePointWinsAndViewCountsKeepTheirMaximum() {
        fun cw(ts: Long, pos: Int) = JSONObject().put("id", "42").put("t", "vod").put("ts", ts).put("pos", pos)
        val a = JSONObject().put("cw", JSONArray().put(cw(100, 10))).put("vus", JSONObject().put("42", 2))
        // For "42", the resume point with the later ts wins (200, pos 55), and the view count
        // takes the larger of 2 and 5.
        val b = JSONObject().put("cw", JSONArray().put(cw(200, 55))).put("vus", JSONObject().put("42", 5))
        val merged = SessionPrefs.fusionReprise(a, b)
        assertEquals(1, merged.getJSONArray("cw").length())
        assertEquals(55, merged.getJSONArray("cw").getJSONObject(0).getInt("pos"))
        assertEquals(5, merged.getJSONObject("vus").getInt("42"))
    }
}
