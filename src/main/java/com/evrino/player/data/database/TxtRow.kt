/*
 * Carries three values, a Long id, a Long h and a String v, with equality comparing all three.
 */
package com.evrino.player.data.database

data class TxtRow(val id: Long, val h: Long, val v: String)
