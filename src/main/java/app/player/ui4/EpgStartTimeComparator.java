/*
 * Orders EpgProgram objects by passing both start times to j6.g_2.z and returning its result
 * unchanged; any other element type fails the cast.
 */
package app.player.ui4;

import com.evrino.player.domain.model.EpgProgram;

import java.util.Comparator;

public final class EpgStartTimeComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return j6.g_2.z(((EpgProgram) first).getStartTime(), ((EpgProgram) second).getStartTime());
    }
}
