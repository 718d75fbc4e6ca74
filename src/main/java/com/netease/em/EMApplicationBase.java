/*
 * Application subclass with no members; it only inherits Application behaviour.
 */
package com.netease.em;

import android.app.Application;

public class EMApplicationBase extends Application {
}
