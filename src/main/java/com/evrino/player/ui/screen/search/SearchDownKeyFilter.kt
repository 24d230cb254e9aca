package com.evrino.player.ui.screen.search

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

// Key handler for the search field: a DPAD_DOWN key-down is checked, but no event is ever consumed
internal val SearchDownKeyFilter = { keyEvent: KeyEvent ->
    if (keyEvent.type == KeyEventType.KeyDown && keyEvent.key == Key.DirectionDown) {
        // Returning false leaves the down press unconsumed, so normal focus traversal still
        // handles it.
        false
    } else {
        false
    }
}
