/*
 * Function2 that answers whether two items share an id. Label 0 treats both arguments as Stream
 * and any other label as PlaylistEntity, and the boxed ids are compared with areEqual.
 */
package app.player2;

import com.evrino.player.data.database.PlaylistEntity;
import com.evrino.player.domain.model.Stream;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Comparateur par identifiant unique (mode 0 : flux, sinon : playlists)
 */
public final class SameIdComparator implements Function2 {
    public final int label;

    public SameIdComparator(int label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                Stream oldItem = (Stream) obj;
                Stream newItem = (Stream) obj2;
                // A null item maps to a null id, so two nulls give true and one null gives false,
                // while ids 7 and 7 give true. Arguments of another type fail the cast.
                return Boolean.valueOf(Intrinsics.areEqual(oldItem != null ? Long.valueOf(oldItem.getId()) : null, newItem != null ? Long.valueOf(newItem.getId()) : null));
            default:
                PlaylistEntity oldItem2 = (PlaylistEntity) obj;
                PlaylistEntity newItem2 = (PlaylistEntity) obj2;
                return Boolean.valueOf(Intrinsics.areEqual(oldItem2 != null ? Long.valueOf(oldItem2.getId()) : null, newItem2 != null ? Long.valueOf(newItem2.getId()) : null));
        }
    }
}
