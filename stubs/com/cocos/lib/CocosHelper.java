// Stand-in for the Cocos engine's com.cocos.lib.CocosHelper: the "game thread" is the main looper.
package com.cocos.lib;

import android.os.Handler;
import android.os.Looper;

public class CocosHelper {
    /** Runs the task on the game thread (here: posted to the main looper). */
    public static void runOnGameThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
