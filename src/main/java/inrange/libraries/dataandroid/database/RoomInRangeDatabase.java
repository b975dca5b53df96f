package inrange.libraries.dataandroid.database;

import app.factory.ServiceProvider;

import v1.m_2;

/**
 * Abstract, so a concrete subclass provides the actual database and the ServiceProvider members.
 */
public abstract class RoomInRangeDatabase extends m_2 implements ServiceProvider {}
