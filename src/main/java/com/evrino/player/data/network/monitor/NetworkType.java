/*
 * Names the four connection kinds WIFI, ETHERNET, MOBILE and NONE, and exposes them as an
 * EnumEntries list built once from values().
 */
package com.evrino.player.data.network.monitor;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Type de connexion réseau. */
public enum NetworkType {
    WIFI, ETHERNET, MOBILE, NONE;

    public static EnumEntries<NetworkType> getEntries() {
        return ENTRIES;
    }

    private static final EnumEntries<NetworkType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
