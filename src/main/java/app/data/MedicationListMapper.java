/*
 * Pages drug interaction rows through Room's LimitOffsetPagingSource and turns each row of a page
 * into a DrugInteractionEntity. It uses the same strength and direction remapping as
 * MedicationFirstLoader. The base class runs the query with its own limit and offset and passes
 * the page cursor to convertRows. The table names given to the constructor tell it which table
 * changes make the source stale.
 */
package app.data;

import android.database.Cursor;

import java.util.ArrayList;

import app.entities.DrugInteractionEntity;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class MedicationListMapper extends androidx.room.paging.LimitOffsetPagingSource<DrugInteractionEntity> {

    public MedicationListMapper(RoomDatabase roomDatabase, RoomSQLiteQuery roomSqlQuery, String... strArr) {
        super(roomDatabase, roomSqlQuery, strArr);
    }

    @Override
    protected final java.util.List convertRows(Cursor cursor) {
        int strength;
        int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
        int strengthIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "strength");
        int directionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "direction");
        // The list is sized to the page's row count, and the loop visits every remaining row, so
        // an empty page yields an empty list.
        ArrayList list = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            int id = cursor.getInt(idIndex);
            String name = cursor.getString(nameIndex);
            // Stored strength and direction codes are remapped to the entity's values
            int storedStrength = cursor.getInt(strengthIndex);
            // Stored strength 0, 1 and 2 map to 3, 2 and 1, and any other value maps to 4.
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
            // Direction starts at 4 and is overwritten only for stored -1 (to 3), 0 (to 1) and 1
            // (to 2). A stored 5 therefore stays 4, the same result as the chained checks in
            // MedicationFirstLoader.
            int direction = 4;
            int storedDirection = cursor.getInt(directionIndex);
            if (storedDirection != -1) {
                if (storedDirection != 0) {
                    if (storedDirection == 1) {
                        direction = 2;
                    }
                } else {
                    direction = 1;
                }
            } else {
                direction = 3;
            }
            list.add(new DrugInteractionEntity(id, name, strength, direction));
        }
        return list;
    }
}
