/*
 * Applies a user id either to AppLovin's SDK settings (index 0) or, for any other index, to
 * another SDK call, wrapped as a Function0 for deferred use.
 */
package CynoTix;

import store.AppStore;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.talvavan.power.MyApp;
import com.inmobi.media.gi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class UserIdSetter implements Function0 {
    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                AppLovinSdkSettings settings = AppLovinSdk.getInstance(MyApp.context).getSettings();
                // When the settings are null, nothing is set and Unit is still returned.
                if (settings != null) {
                    String currentId = this.userId;
                    // A blank id, the empty string included, is replaced by the one saved in
                    // AppStore, so AppLovin gets the stored id when the caller passed none.
                    if (StringsKt.isBlank(currentId)) {
                        currentId = AppStore.getString("colorppop_SP_USER_ID");
                    }
                    settings.setUserIdentifier(currentId);
                }
                return Unit.INSTANCE;
            }
            default:
                return gi.l(this.userId);
        }
    }

    public UserIdSetter(String userId, int index) {
        caseIndex = index;
        this.userId = userId;
    }
    public final int caseIndex;
    public final String userId;
}
