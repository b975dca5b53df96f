package sync.updaters

import app.api.dto.SyncPostRequestBody
import java.util.Comparator

// Orders request bodies by their update time
class ValueComparator : Comparator<SyncPostRequestBody> {

    /**
     * Ascending: an earlier updateTime sorts first, and compareValues ranks null below any value.
     */
    override fun compare(o1: SyncPostRequestBody, o2: SyncPostRequestBody): Int {
        return compareValues(o1.updateTime, o2.updateTime)
    }
}
