package app.compat.state;

import androidx.lifecycle.k0_2;

import app.compat.filter.RegInrState;
import app.compat.model.CompatibilityItem;
import compatquery.CompatibilityQuery;
import app.compat.summary.CompatibilitySummary;

import java.util.List;

/**
 * Four observable slots for the compatibility search screen; every one holds null until first set.
 */
final public class CompatibilitySearchState {
    public final k0_2<List<CompatibilityItem>> conditions = new k0_2<>(null);
    public final k0_2<CompatibilityQuery> filter = new k0_2<>(null);
    public final k0_2<List<CompatibilitySummary>> results = new k0_2<>(null);
    public final k0_2<RegInrState> details = new k0_2<>(null);
}
