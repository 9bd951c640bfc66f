// Stand-in for Tencent MMKV (com.tencent.mmkv:mmkv): its AAR needs a native library that
// cannot load on the JVM. Same method names; values are kept in the SharedPreferences "mmkv" of
// the application context.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import com.talvavan.power.MyApp;

public class MMKV {
    private static final MMKV instance = new MMKV();
    private static Context context;

    /** Reads the application context on every call, so a new Application (a new test) starts afresh. */
    private SharedPreferences prefs() {
        Context ctx = context != null ? context : MyApp.context;
        return ctx.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        return context.getFilesDir() + "/mmkv";
    }

    /**
     * Unlike MMKV, which throws IllegalStateException if initialize was not called first, this
     * stub always returns its single instance, and prefs() then falls back to MyApp.context.
     */
    public static MMKV defaultMMKV() {
        return instance;
    }

    /**
     * Each encode here returns true because apply() reports no result, whereas MMKV returns
     * whether its write succeeded.
     */
    public boolean encode(String key, boolean value) { prefs().edit().putBoolean(key, value).apply(); return true; }
    public boolean encode(String key, int value) { prefs().edit().putInt(key, value).apply(); return true; }
    public boolean encode(String key, long value) { prefs().edit().putLong(key, value).apply(); return true; }
    public boolean encode(String key, float value) { prefs().edit().putFloat(key, value).apply(); return true; }
    public boolean encode(String key, double value) {
        prefs().edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
        return true;
    }
    public boolean encode(String key, String value) { prefs().edit().putString(key, value).apply(); return true; }

    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean def) { return prefs().getBoolean(key, def); }
    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int def) { return prefs().getInt(key, def); }
    public long decodeLong(String key) { return decodeLong(key, 0L); }
    public long decodeLong(String key, long def) { return prefs().getLong(key, def); }
    public float decodeFloat(String key) { return decodeFloat(key, 0f); }
    public float decodeFloat(String key, float def) { return prefs().getFloat(key, def); }
    public double decodeDouble(String key) { return decodeDouble(key, 0.0); }
    public double decodeDouble(String key, double def) {
        return prefs().contains(key) ? Double.longBitsToDouble(prefs().getLong(key, 0L)) : def;
    }
    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String def) { return prefs().getString(key, def); }

    public boolean containsKey(String key) { return prefs().contains(key); }
    public void removeValueForKey(String key) { prefs().edit().remove(key).apply(); }
    public void clearAll() { prefs().edit().clear().apply(); }
}
