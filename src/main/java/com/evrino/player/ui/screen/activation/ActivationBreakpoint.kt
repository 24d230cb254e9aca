/*
 * Three ordered size buckets; declaration order gives Compact the lowest ordinal and Expanded the
 * highest.
 */
package com.evrino.player.ui.screen.activation

internal enum class ActivationBreakpoint { Compact, Medium, Expanded }
