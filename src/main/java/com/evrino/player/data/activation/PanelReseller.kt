package com.evrino.player.data.activation

/**
 * The seller / reseller details.
 */
data class PanelReseller(
    val name: String = "",
    val logoUrl: String = "",
    val contact: String = "",
    val whatsapp: String = "",
    val email: String = "",
    val website: String = ""
)
