package app.data;

/**
 * Every lookup returns Object and takes its continuation last; the continuation types differ
 * between methods.
 */
public interface WarfarinQueries {
    Object findEntriesBetween(long start, long end, QueryParams continuation);
    Object findSyncBetween(long start, long end, FetchParams continuation);
    Object findByIdAndName(int id, String name, IdNameParams continuation);
    Object findByUuid(String uuid, QueryParams continuation);
    Object findByNameAndRange(String name, String range, QueryParams continuation);
    Object findByName(String name, FetchParams continuation);
    Object findByUuidAndTimestamp(String uuid, String timestamp, QueryParams continuation);
}
