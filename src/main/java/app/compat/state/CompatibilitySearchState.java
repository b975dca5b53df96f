package app.compat.state;

import androidx.lifecycle.MutableLiveData;

import app.compat.filter.RegInrState;
import app.compat.model.CompatibilityItem;
import app.compat.query.CompatibilityQuery;
import app.compat.summary.CompatibilitySummary;

import java.util.List;

/**
 * Four observable slots for the compatibility search screen; every one holds null until first set.
 */
final public class CompatibilitySearchState {
    public final MutableLiveData<List<CompatibilityItem>> conditions = new MutableLiveData<>(null);
    public final MutableLiveData<CompatibilityQuery> filter = new MutableLiveData<>(null);
    public final MutableLiveData<List<CompatibilitySummary>> results = new MutableLiveData<>(null);
    public final MutableLiveData<RegInrState> details = new MutableLiveData<>(null);
    // The names the schedule registration binding uses: the common time and pills, and the week list
    // it clears when they change.
    public final MutableLiveData<CompatibilityQuery> query = this.filter;
    public final MutableLiveData<List<CompatibilitySummary>> status = this.results;
    // The INR step's entry, by the name its focus listener uses.
    public final MutableLiveData<RegInrState> data = this.details;
    public final MutableLiveData<RegInrState> state = this.details;
}
