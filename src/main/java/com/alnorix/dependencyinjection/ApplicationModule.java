package com.alnorix.dependencyinjection;

import android.content.Context;

import com.alnorix.network.EventBus;
import com.alnorix.network.EventBusImpl;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the application Context and an EventBus; the component keeps one bus for its lifetime.
 */
@Module
public class ApplicationModule {

    private final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    @Provides
    Context getApplicationContext() {
        return context;
    }

    @Provides
    @Singleton
    EventBus getEventBus() {
        return new EventBusImpl();
    }
}
