package com.netease.mpay.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the payment screens: a FragmentActivity, so they can show dialog fragments.
 */
public class ActionBarActivity extends FragmentActivity {
}
