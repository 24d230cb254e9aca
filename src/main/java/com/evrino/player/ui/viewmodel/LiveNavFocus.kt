/*
 * Single constant FIRST, a negative Long sentinel; being const, it is inlined wherever used.
 */
package com.evrino.player.ui.viewmodel

object LiveNavFocus {
    const val FIRST = -1L
}
