/*
 * Application that gives WorkManager a configuration built around the workerFactory field. After
 * super.onCreate() returns, it calls initialize(this) on each AppInitializer in
 * appInitializers.initializers, in the set's iteration order. appInitializers is dereferenced
 * without a null check, so it must be set by the time onCreate gets past super.onCreate().
 */
package com.valvaro.inrange;

import androidx.work.Configuration;

import app.time.AppInitializer;

import core.UpdateHelper;

import java.util.Iterator;
import java.util.Set;

import androidx.hilt.work.HiltWorkerFactory;

import app.base.InjectableApplication;

public final class App extends InjectableApplication implements Configuration.Provider {
    public HiltWorkerFactory workerFactory;

    public UpdateHelper appInitializers;

    @Override
    public final Configuration getWorkManagerConfiguration() {
        Configuration.Builder builder = new Configuration.Builder();
        builder.setWorkerFactory(workerFactory);
        return builder.build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Set<AppInitializer> set = appInitializers.initializers;
        Iterator<AppInitializer> iter = set.iterator();

        while (iter.hasNext()) {
            iter.next().initialize(this);
        }

    }
}
