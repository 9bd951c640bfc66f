// Stand-in for the Cocos Creator engine activity (com.cocos.lib.CocosActivity, shipped inside the
// Cocos engine, not on Maven). A plain Activity: the engine's surface and native game are not run.
package com.cocos.lib;

import android.app.Activity;

public class CocosActivity extends Activity {
}
