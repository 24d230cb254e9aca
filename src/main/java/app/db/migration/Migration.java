/*
 * Base for one step that upgrades stored data from startVersion to endVersion; each subclass does
 * its work on a PlaylistAccount in migrate.
 */
package app.db.migration;

import accounts.PlaylistAccount;

public abstract class Migration {

    public final int endVersion;
    public final int startVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(PlaylistAccount account);
}
