/*
 * Orders EPG programs by start time through IptvComposables.compareNullable, with the argument
 * order fixed by the int given at construction. Case 1 passes the first program's start time
 * first. Case 0 and every other value pass the second program's start time first.
 */
package app.channel.ui;

import app.ui.helpers.IptvComposables;
import com.evrino.player.domain.model.EpgProgram;

import java.util.Comparator;

public final class EpgStartTimeComparator implements Comparator {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ EpgStartTimeComparator(int i) {
        this.$r8$classId = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both arguments are cast to EpgProgram, so comparing any other type throws
        // ClassCastException. Case 0 and default swap the arguments relative to case 1.
        switch (this.$r8$classId) {
            case 0:
                return IptvComposables.compareNullable(((EpgProgram) obj2).getStartTime(), ((EpgProgram) obj).getStartTime());
            case 1:
                return IptvComposables.compareNullable(((EpgProgram) obj).getStartTime(), ((EpgProgram) obj2).getStartTime());
            default:
                return IptvComposables.compareNullable(((EpgProgram) obj2).getStartTime(), ((EpgProgram) obj).getStartTime());
        }
    }
}
