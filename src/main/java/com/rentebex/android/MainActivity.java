package com.rentebex.android;

import android.app.Activity;

/** The launcher screen. */
public class MainActivity extends Activity {
}
