package com.qualezo.eyes;

import android.app.Activity;

/**
 * The superclass of the app's screens.
 */
public class BaseActivity extends Activity {
}
