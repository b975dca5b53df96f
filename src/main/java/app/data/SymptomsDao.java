package app.data;

/**
 * The symptoms DAO: SymptomsDao_Impl implements it, the database hands it out as EntryRepository.
 */
public abstract class SymptomsDao extends EntryRepository {
}
