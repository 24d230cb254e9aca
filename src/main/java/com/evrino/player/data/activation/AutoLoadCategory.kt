/*
 * Holds one category's id, name and type string, as listed in Activated.autoLoadCats.
 */
package com.evrino.player.data.activation

data class AutoLoadCategory(
    val categoryId: String,
    val categoryName: String,
    val type: String
)
