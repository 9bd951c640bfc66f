// Stands in for the Vungle SDK's internal FilePreferences: only the static helper that
// norneRex.DelayedReplyRunnable id 24 forwards to.
package com.vungle.ads.internal.persistence;

import java.util.HashMap;

public class FilePreferences {
    public static void eroPoPwo(FilePreferences preferences, HashMap values) {}
}
