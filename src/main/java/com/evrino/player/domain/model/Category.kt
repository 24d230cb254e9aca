package com.evrino.player.domain.model

/**
 * Catégorie de contenu : un nom et, éventuellement, un logo.
 */
data class Category(val name: String, val logo: String? = null)
