package com.rentebex.android;

import android.app.Application;
import app.di.AppContainer;

/** The application: the process-wide start of the app. */
public class RentebexApplication extends Application {
    public AppContainer container;

    @Override
    public void onCreate() {
        super.onCreate();
        container = new AppContainer(this);
    }
}
