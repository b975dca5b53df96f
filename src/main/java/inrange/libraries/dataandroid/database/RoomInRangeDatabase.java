/*
 * Abstract Room database base type that also acts as a ServiceProvider.
 */
package inrange.libraries.dataandroid.database;

import app.factory.ServiceProvider;

import androidx.room.RoomDatabase;

public abstract class RoomInRangeDatabase extends RoomDatabase implements ServiceProvider {}
