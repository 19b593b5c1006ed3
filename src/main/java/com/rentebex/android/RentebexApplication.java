package com.rentebex.android;

import android.app.Application;

/** The application: the process-wide start of the app. */
public class RentebexApplication extends Application {
}
