/*
 * Value object for a host made of a schema, a domain and an optional port, compared and hashed
 * over all three fields.
 */
package app.catchup;

import u9.Intrinsics;

public final class HostAddress {
    public final String domain;
    public final Integer port;
    public final String schema;

    public HostAddress(String schema, String domain, Integer port) {
        this.schema = schema;
        this.domain = domain;
        this.port = port;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HostAddress)) {
            return false;
        }
        HostAddress other = (HostAddress) obj;
        return Intrinsics.a(this.schema, other.schema) && Intrinsics.a(this.domain, other.domain) && Intrinsics.a(this.port, other.port);
    }

    public final int hashCode() {
        int hash = ((this.schema.hashCode() * 31) + this.domain.hashCode()) * 31;
        Integer portValue = this.port;
        // A null port adds 0 to the hash, so ("http", "a", null) and ("http", "a", 0) share a
        // hash.
        return hash + (portValue == null ? 0 : portValue.hashCode());
    }

    public final String toString() {
        // The text form uses the labels "Hote" and "domaine" rather than the field names.
        return "Hote(schema=" + this.schema + ", domaine=" + this.domain + ", port=" + this.port + ")";
    }
}
