package core;

import java.util.Set;

import app.time.AppInitializer;

/**
 * The set of initializers the application runs once after it has been injected (App.onCreate).
 */
public final class UpdateHelper {
    public final Set<AppInitializer> initializers;

    public UpdateHelper(Set<AppInitializer> initializers) {
        this.initializers = initializers;
    }
}
