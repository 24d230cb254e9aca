/*
 * Key-event callback, shared through the INSTANCE singleton, that unwraps the native Android
 * KeyEvent and checks it against AccountScreens.mapKeyAction and the tracked key code.
 */
package app.ui.search;

import android.view.KeyEvent;

import app.home.ui.AccountScreens;

import app.home.ui.KeyCodes;

import app.home.ui.KeyEventWrapper;

import keypad.KeyCodeMapper;

import jvm.Intrinsics;

public final class KeyEventHandler implements functions.Function1 {
    public static final KeyEventHandler INSTANCE = new KeyEventHandler();

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
        Intrinsics.checkNotNullParameter(keyEvent, "it");
        // Every path returns Boolean.FALSE, so this handler never returns true; only a
        // mapKeyAction result of 2 goes on to the key-code match below.
        if (AccountScreens.mapKeyAction(keyEvent) != 2) {
            return Boolean.FALSE;
        }
        KeyCodes.matches(KeyCodeMapper.keyOf(keyEvent.getKeyCode()), KeyCodes.trackedKey);
        return Boolean.FALSE;
    }
}
