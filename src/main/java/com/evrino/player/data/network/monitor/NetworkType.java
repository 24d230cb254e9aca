package com.evrino.player.data.network.monitor;

import app.support.a_2;

/** Type de connexion réseau. */
public enum NetworkType {
    /**
     * Declaration order fixes the ordinals and the order of values() and of ENTRIES.
     */
    WIFI, ETHERNET, MOBILE, NONE;

    public static l9.a_2 getEntries() {
        return ENTRIES;
    }

    private static final l9.a_2 ENTRIES = a_2.o(values());
}
