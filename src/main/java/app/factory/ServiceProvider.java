package app.factory;

import app.data.SyncRepository;
import app.data.DrugInteractionDao;
import app.data.WarfarinQueries;
import app.data.PlanRepository;
import app.data.ItemRepository;
import app.data.CyraRelDao;
import app.data.SettingRepository;
import app.data.EntryRepository;
import app.data.RecordRepository;

/**
 * Each getter returns the repository or DAO named by its return type. Choose a getter by that
 * type, not by the getter's name.
 */
public interface ServiceProvider {
    SyncRepository getConfigStore();

    DrugInteractionDao getUserStore();

    WarfarinQueries getSettingsStore();

    PlanRepository getSyncStore();

    ItemRepository getNotificationStore();

    CyraRelDao getReminderStore();

    SettingRepository getTagStore();

    EntryRepository getReportStore();

    RecordRepository getExportStore();
}
