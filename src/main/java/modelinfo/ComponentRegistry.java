/*
 * Builds a HashMap from model class to provider out of a set of registrations.
 */
package modelinfo;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.firebase.inject.Provider;

import java.util.HashMap;
import java.util.Set;

public final class ComponentRegistry {
    public final HashMap components = new HashMap();

    @KeepForSdk
    public ComponentRegistry(@RecentlyNonNull Set<Registration> set) {
        for (Registration entry : set) {
            // A later registration with the same key replaces an earlier one, in whatever order
            // the set iterates.
            components.put(entry.modelClass, entry.provider);
        }
    }

    @KeepForSdk
    public static final class Registration {
        public final Class<? extends RemoteModelBase> modelClass;
        public final Provider<Object> provider;

        @KeepForSdk
        public Registration(@RecentlyNonNull Provider provider) {
            // Every registration uses this one key, so the map holds at most one entry, taken from
            // the last registration iterated.
            modelClass = RemoteModelImpl.class;
            this.provider = provider;
        }
    }
}
