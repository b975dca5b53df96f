/*
 * Looks up a work spec by id through the database. When one exists and its b check is true, it
 * records the spec in the service's m map and n collection and passes n to o.c.
 */
package app.work.foreground;

import androidx.work.impl.WorkDatabase;

import q2.o_2;
import q2.r_2;

public final class ForegroundWorkSpecUpdater implements Runnable {
    public final androidx.work.impl.foreground.a_2 service;
    public final WorkDatabase database;
    public final String workSpecId;

    public ForegroundWorkSpecUpdater(androidx.work.impl.foreground.a_2 a_2, WorkDatabase workDatabase, String str) {
        this.service = a_2;
        this.database = workDatabase;
        this.workSpecId = str;
    }

    @Override
    public final void run() {
        // The lookup runs outside the lock; only the three updates hold service.j, so they happen
        // together relative to other code locking it.
        o_2 spec = ((r_2) this.database.B()).j(this.workSpecId);
        if (spec != null && spec.b()) {
            synchronized (this.service.j) {
                this.service.m.put(this.workSpecId, spec);
                this.service.n.add(spec);
                androidx.work.impl.foreground.a_2 a_2 = this.service;
                a_2.o.c(a_2.n);
            }
        }
    }
}
