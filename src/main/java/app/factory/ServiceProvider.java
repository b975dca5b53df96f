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
 * Each getter returns the DAO named by its return type, under the name the app's component
 * calls it by.
 */
public interface ServiceProvider {
    SyncRepository accountDao();

    DrugInteractionDao drugDao();

    WarfarinQueries historyDao();

    PlanRepository inrMeasureDao();

    ItemRepository warfarinScheduleDao();

    CyraRelDao foodDao();

    SettingRepository inrScheduleDao();

    EntryRepository symptomDao();

    RecordRepository warfarinMarkDao();
}
