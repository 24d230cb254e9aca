/*
 * Immutable value record of a device, made of mac, nom and the long vuLe, with field-by-field
 * equality, hashing and text output.
 */
package app.account;

import app.search.MessageBuilder;
import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Device {
    public final String mac;

    public final String nom;

    public final long vuLe;

    /**
     * The long comes first in the constructor, unlike the field order, so callers pass (vuLe, mac,
     * nom).
     */
    public Device(long vuLe, String mac, String nom) {
        this.mac = mac;
        this.nom = nom;
        this.vuLe = vuLe;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Device)) {
            return false;
        }
        Device that = (Device) other;
        if (!Intrinsics.areEqual(mac, that.mac)) {
            return false;
        }
        if (!Intrinsics.areEqual(nom, that.nom)) {
            return false;
        }
        if (vuLe != that.vuLe) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The folded halves of vuLe are added last, with no further multiply by 31, so vuLe = 5
        // adds 5. A null mac throws NullPointerException because mac.hashCode() is called
        // directly.
        return HashUtils.mixString(mac.hashCode() * 31, 31, nom) + ((int) (vuLe ^ (vuLe >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = MessageBuilder.begin("Appareil(mac=", mac, ", nom=", nom, ", vuLe=");
        return MessageBuilder.finish(vuLe, ")", sb);
    }
}
