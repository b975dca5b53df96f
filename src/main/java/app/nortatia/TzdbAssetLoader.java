/*
 * Supplies ThreeTenBP's time-zone rules from an Android asset. initializeProviders opens the TZDB
 * data file from the app assets, builds a TzdbZoneRulesProvider from the stream, closes the stream
 * and then registers the provider. The initializer has to be installed before ThreeTenBP first
 * looks up zone rules.
 */
package app.nortatia;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class TzdbAssetLoader extends ZoneRulesInitializer {
    public final Context context;
    public final String dataPath;

    public TzdbAssetLoader(Context context) {
        this.context = context;
        this.dataPath = "org/threeten/bp/TZDB.dat";
    }

    @Override
    public final void initializeProviders() {
        InputStream is = null;
        TzdbZoneRulesProvider provider;
        try {
            AssetManager assets = context.getAssets();
            is = assets.open(dataPath);
            // The provider loads all rule data in its constructor, so the stream can be closed
            // once this returns.
            provider = new TzdbZoneRulesProvider(is);
        } catch (IOException e) {
            // initializeProviders declares no checked exceptions, so an absent or unreadable asset
            // is rethrown as an unchecked error carrying the cause.
            throw new IllegalStateException(dataPath + " missing from assets", e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        // Registration fails if a provider for the same region IDs is already registered.
        ZoneRulesProvider.registerProvider(provider);
    }

}
