/*
 * Reads the first row of a drug interaction query and builds one DrugInteractionEntity from its
 * id, name, strength and direction columns, or returns null when no row comes back. The stored
 * integer codes for strength and direction are translated into other codes before the entity is
 * built. Each call closes its cursor, but the query is released only in finalize, so the same
 * instance can run its query more than once.
 */
package app.data;

import android.database.Cursor;

import java.util.concurrent.Callable;

import app.entities.DrugInteractionEntity;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class MedicationFirstLoader implements Callable<DrugInteractionEntity> {
    public final DrugInteractionDaoImpl dao;
    public final RoomSQLiteQuery query;

    public MedicationFirstLoader(DrugInteractionDaoImpl drugInteractionDaoImpl, RoomSQLiteQuery roomSqlQuery) {
        this.dao = drugInteractionDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override // java.lang.Object
    public final void finalize() {
        this.query.release();
    }

    @Override // java.util.concurrent.Callable
    public final DrugInteractionEntity call() {
        int strength;
        int direction;
        RoomDatabase roomDatabase = this.dao.database;
        RoomSQLiteQuery roomSqlQuery = this.query;
        Cursor cursor = DBUtil.query(roomDatabase, roomSqlQuery, false);
        try {
            // Columns are looked up by name, so if the query lacks any of the four, the lookup
            // throws IllegalArgumentException before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int strengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "strength");
            int directionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direction");
            DrugInteractionEntity drugInteractionEntity = null;
            // Only the first row is mapped, and any further rows are ignored.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                String name = cursor.getString(nameIndex);
                // Stored strength and direction codes are remapped to the entity's values
                int storedStrength = cursor.getInt(strengthIndex);
                // Strength trace: stored 0 becomes 3, 1 becomes 2 and 2 becomes 1. Any other
                // value, such as 7 or -1, becomes 4.
                if (storedStrength != 0) {
                    if (storedStrength != 1) {
                        if (storedStrength != 2) {
                            strength = 4;
                        } else {
                            strength = 1;
                        }
                    } else {
                        strength = 2;
                    }
                } else {
                    strength = 3;
                }
                int storedDirection = cursor.getInt(directionIndex);
                // Direction trace: -1 becomes 3, 0 becomes 1 and 1 becomes 2. Any other value
                // falls through to 4.
                if (storedDirection == -1) {
                    direction = 3;
                } else if (storedDirection == 0) {
                    direction = 1;
                } else if (storedDirection == 1) {
                    direction = 2;
                } else {
                    direction = 4;
                }
                drugInteractionEntity = new DrugInteractionEntity(id, name, strength, direction);
            }
            return drugInteractionEntity;
        } finally {
            cursor.close();
        }
    }
}
