package app.api.dto;

/**
 * Base type of every sync payload: the "data" object of a pushed or pulled change. Which subtype
 * a payload is follows from the change's type (see SyncType and SyncRecordAdapter).
 */
public abstract class ApiModel {
}
