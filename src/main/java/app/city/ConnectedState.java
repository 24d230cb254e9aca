/*
 * Immutable value for the connected state, pairing an account summary with a device list; both
 * arguments pass through j_2.f with a label before being stored, and equality and hashing use
 * exactly those two fields.
 */
package app.city;

import app.account.AccountSummary;

import java.util.List;

import u9.j_2;

public final class ConnectedState extends ChannelHolder {
    public final AccountSummary account;
    public final List devices;

    public ConnectedState(AccountSummary accountSummary, List list) {
        j_2.f(accountSummary, "compte");
        j_2.f(list, "appareils");
        this.account = accountSummary;
        this.devices = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectedState)) {
            return false;
        }
        ConnectedState connectedState = (ConnectedState) obj;
        if (!j_2.a(this.account, connectedState.account) || !j_2.a(this.devices, connectedState.devices)) {
            return false;
        }
        return true;
    }

    /**
     * Example: an account hash of 2 and a device list hash of 5 give 2 * 31 + 5 = 67, following
     * the same field order that equals checks.
     */
    public final int hashCode() {
        return this.devices.hashCode() + (this.account.hashCode() * 31);
    }

    public final String toString() {
        return "Connecte(compte=" + this.account + ", appareils=" + this.devices + ")";
    }
}
