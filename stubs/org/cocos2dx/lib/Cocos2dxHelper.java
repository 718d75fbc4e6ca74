/*
 * Stand-in for the Cocos2d-x engine's helper: the Lua VM is not rebuilt, so each Lua string the
 * game is told to run is logged under the tag "Lua", where a run can read it.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxHelper {
    public static void nativeExecuteLuaString(String luaString) {
        Log.i("Lua", luaString);
    }
}
