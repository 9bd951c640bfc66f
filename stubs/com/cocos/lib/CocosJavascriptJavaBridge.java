// Stand-in for the Cocos engine's JavaScript bridge (com.cocos.lib.CocosJavascriptJavaBridge): there
// is no JavaScript engine, so each script the app sends to the game is printed ("[game] ...") and
// kept in order in SCRIPTS, where a run or a test reads what the game was told.
package com.cocos.lib;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CocosJavascriptJavaBridge {
    /** Every script passed to evalString, oldest first. */
    public static final List<String> SCRIPTS = new CopyOnWriteArrayList<>();

    public static void evalString(String script) {
        SCRIPTS.add(script);
        System.out.println("[game] " + script);
    }
}
