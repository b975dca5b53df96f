package sync;

import android.content.ContentValues;

import java.util.ArrayList;

/**
 * Rows of a version 1 database not yet sent to the server, read by Migration1To2 before the
 * tables are rebuilt and written into the sync tables after. Single-row tables keep one
 * ContentValues (null when none), the others a list.
 */
public final class SyncPendingRecords {
    public ContentValues diagnosis;

    public final ArrayList<ContentValues> inrList = new ArrayList<>();

    public ContentValues nextMeasurementDate;

    public final ArrayList<ContentValues> schedules = new ArrayList<>();

    public ContentValues lastSchedule;

    public final ArrayList<ContentValues> symptoms = new ArrayList<>();

    public ContentValues targetRange;

    public ContentValues user;

    public final ArrayList<ContentValues> warfarin = new ArrayList<>();
}
