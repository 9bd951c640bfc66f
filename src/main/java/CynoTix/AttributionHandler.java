/*
 * Saves Adjust attribution details locally and may ask Adjust for the advertising id, so that an
 * AttributionAdidListener can handle the attribution together with the user id.
 * onAttributionChanged writes adgroup, campaign and network to AppStore, putting "" in place of
 * null, and requests the id only while the stored submitted flag is false. construct, the Gson
 * side of the class, throws for every index.
 */
package CynoTix;

import store.AppStore;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.google.gson.internal.ObjectConstructor;

public final class AttributionHandler implements OnAttributionChangedListener, ObjectConstructor {


    public AttributionHandler(String userId, int index) {
        this.caseIndex = index;
        this.userId = userId;
    }

    @Override
    public Object construct() {
        // Every index fails with UnsupportedOperationException.
        switch (caseIndex) {
            case 1:

            case 2:

            case 3:

            case 4:

            default:
                throw new UnsupportedOperationException("Gson constructor factory " + caseIndex);
        }
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        String customUserId = this.userId;
        try {
            if (attribution != null) {

                String adgroup = attribution.adgroup;
                // An empty string overwrites any earlier stored value when a field is null, so the
                // stored values mirror the latest non-null attribution.
                AppStore.putString("colorppop_SP_ADJUST_GROUP", adgroup != null ? adgroup : "");

                String campaign = attribution.campaign;
                AppStore.putString("colorppop_SP_ADJUST_CAMPAIGN", campaign != null ? campaign : "");

                String network = attribution.network;
                AppStore.putString("colorppop_SP_ADJUST_NETWORK", network != null ? network : "");


                // The submitted flag is only read here, so every attribution change sends another
                // getAdid request while the flag is false.
                if (!AppStore.getBoolean("colorppop_SP_ADJUST_SUBMITED")) {
                    Adjust.getAdid(new AttributionAdidListener(attribution, customUserId));
                }
            }
        } catch (Exception e) {
            // Any exception from storage or from the Adjust call is printed and swallowed, so the
            // callback never passes a failure back to its caller.
            e.printStackTrace();
        }
    }

    public final int caseIndex;
    public final String userId;

}
