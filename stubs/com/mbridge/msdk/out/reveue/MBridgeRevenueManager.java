// Stand-in for the Mintegral (MBridge) SDK's revenue reporter
// (com.mbridge.msdk.out.reveue.MBridgeRevenueManager): each tracked record is kept in TRACKED.
package com.mbridge.msdk.out.reveue;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MBridgeRevenueManager {
    public static final List<MBridgeRevenueParamsEntityForMax> TRACKED = new CopyOnWriteArrayList<>();

    public static void track(Context context, MBridgeRevenueParamsEntityForMax params) {
        TRACKED.add(params);
    }
}
