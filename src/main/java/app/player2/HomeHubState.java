/*
 * Immutable value for the home hub: two optional streams, one now live and one to continue, plus
 * the forYou and watchlist lists, with value equality, a 31-based hash and a readable toString.
 */
package app.player2;

import com.evrino.player.domain.model.Stream;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeHubState {
    public final Stream nowLive;
    public final Stream continueStream;
    public final List forYou;
    public final List watchlist;

    public HomeHubState() {
        // The no-argument form leaves both streams null and passes f9.s_2.d for both lists.
        this(null, null, f9.s_2.d, f9.s_2.d);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeHubState)) {
            return false;
        }
        HomeHubState o = (HomeHubState) other;
        if (!Intrinsics.areEqual(this.nowLive, o.nowLive)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.continueStream, o.continueStream)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forYou, o.forYou)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watchlist, o.watchlist)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the two streams are null-guarded and hash as 0 when absent; both lists are
        // dereferenced directly, so they must be non-null.
        int nowLiveHash = this.nowLive == null ? 0 : this.nowLive.hashCode();
        int contHash = this.continueStream == null ? 0 : this.continueStream.hashCode();
        // Fields fold in declaration order as ((nowLive*31 + continueStream)*31 + forYou)*31 +
        // watchlist; with both streams null and both lists hashing to 1, this gives (0 + 1)*31 + 1
        // = 32.
        return this.watchlist.hashCode() + ((this.forYou.hashCode() + ((contHash + (nowLiveHash * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeHubState(nowLive=");
        sb.append(this.nowLive);
        sb.append(", continueStream=");
        sb.append(this.continueStream);
        sb.append(", forYou=");
        sb.append(this.forYou);
        sb.append(", watchlist=");
        sb.append(this.watchlist);
        sb.append(")");
        return sb.toString();
    }

    public HomeHubState(Stream nowLive, Stream continueStream, List forYou, List watchlist) {
        this.nowLive = nowLive;
        this.continueStream = continueStream;
        this.forYou = forYou;
        this.watchlist = watchlist;
    }
}
