package config;

import app.time.ResourceStrings;

/**
 * The texts of the drug details screen: the string resources the interaction levels are worded
 * with.
 */
public final class ConfigStore {
    public final ResourceStrings resources;

    public ConfigStore(ResourceStrings resources) {
        this.resources = resources;
    }

    public final ResourceStrings getResourceStrings() {
        return resources;
    }
}
