/*
 * Builds a JSON status object after a rewarded ad plays and hands it to the Cocos JavaScript side.
 * The run method reads the retry value and reward amount kept as static fields on AdManager. It
 * takes a current balance and a second balance from AppStore's user data, serialises them with the
 * error code given to the constructor, and evaluates a script call that also carries
 * AdManager.currentUserId. After the call it sets AdManager.rewardBalance back to 0.0, so a second
 * run without a new reward reports 0.0 for rewardB.
 */
package CynoTix;

import store.AppStore;

import com.cocos.lib.CocosJavascriptJavaBridge;
import com.talvavan.power.data.drd.UserDataResponse1;

import util.ViewHelper;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class AdPlayedNotifier implements Runnable {

    public AdPlayedNotifier(int errCode) {
        this.errCode = errCode;
    }

    @Override
    public final void run() {
        Double balance;
        Pair errCodePair = TuplesKt.to("errCode", this.errCode);
        Pair adTypePair = TuplesKt.to("adType", AdManager.rewardedLoadRetry);
        Pair rewardPair = TuplesKt.to("rewardB", AdManager.rewardBalance);
        double doubleValue = 0.0d;
        UserDataResponse1 response = AppStore.userData();
        String sdegCty;
        // When the country matches "US", ignoring case, the balance comes from getSdegBaci,
        // otherwise from getSdegBac. Missing data gives 0.0.
        if (response != null && (sdegCty = response.getSdegCty()) != null && true == StringsKt.equals(sdegCty, "US", true)) {
            UserDataResponse1 userData = AppStore.userData();
            balance = userData != null ? userData.getSdegBaci() : null;
            if (balance != null) {
                doubleValue = balance;
            }
        } else {
            UserDataResponse1 userData2 = AppStore.userData();
            if (userData2 == null) {
                balance = null;
            } else {
                balance = userData2.getSdegBac();
            }
            if (balance != null) {
                doubleValue = balance;
            }
        }
        // currentB is 0.0 when the user data or the chosen balance field is null. For example, a
        // US user whose getSdegBaci returns null still reports 0.0 rather than failing.
        Pair currentPair = TuplesKt.to("currentB", Double.valueOf(doubleValue));
        UserDataResponse1 userData3 = AppStore.userData();
        Double sdegEwl = userData3 != null ? userData3.getSdegEwl() : null;
        // The map holds six keys. rate is always the integer 0, and currentB1 falls back to 0.0
        // when the user data or getSdegEwl is null.
        String jsonString = ViewHelper.toJson(MapsKt.mutableMapOf(errCodePair, adTypePair, rewardPair, currentPair, TuplesKt.to("currentB1", Double.valueOf(sdegEwl != null ? sdegEwl : 0.0d)), TuplesKt.to("rate", 0)));
        // The user id and the JSON text are each wrapped in single quotes to form a two-argument
        // call to NI.func in the JavaScript context.
        String str = "NI.func('" + AdManager.currentUserId + "', '" + jsonString + "')";
        CocosJavascriptJavaBridge.evalString(str);
        ViewHelper.log("callAdPlayedCocos end " + str);
        // The reset happens only after the bridge call, so the rewardB just reported is the amount
        // collected before this run.
        AdManager.rewardBalance = 0.0d;
    }

    public final int errCode;
}
