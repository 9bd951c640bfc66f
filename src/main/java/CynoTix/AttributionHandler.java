package CynoTix;

import android.support.v4.media.session.worpoooP_2;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

/**
 * Serves both as an Adjust attribution listener and as a Gson object constructor, with the two
 * roles sharing userId.
 */
public final class AttributionHandler implements OnAttributionChangedListener, ObjectConstructor {


    public AttributionHandler(String userId, int index) {
        this.caseIndex = index;
        this.userId = userId;
    }

    @Override
    public Object construct() {
        // Cases 1 to 4 pick a ConstructorConstructor factory, while 0 and any other index use the
        // default one.
        switch (caseIndex) {
            case 1:
                return ConstructorConstructor.pprrolwrloo(userId);

            case 2:
                return ConstructorConstructor.oeCPpooloCC(userId);

            case 3:
                return ConstructorConstructor.oCoPpPloor(userId);

            case 4:
                return ConstructorConstructor.PorCwrCoe(userId);

            default:
                return ConstructorConstructor.CeCrPoPowwr(userId);
        }
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        String customUserId = this.userId;
        try {
            if (attribution != null) {

                String adgroup = attribution.adgroup;
                // Null attribution fields are stored as empty strings, so earlier stored values
                // are always overwritten.
                worpoooP_2.ClrCPooP("colorppop_SP_ADJUST_GROUP", adgroup != null ? adgroup : "");

                String campaign = attribution.campaign;
                worpoooP_2.ClrCPooP("colorppop_SP_ADJUST_CAMPAIGN", campaign != null ? campaign : "");

                String network = attribution.network;
                worpoooP_2.ClrCPooP("colorppop_SP_ADJUST_NETWORK", network != null ? network : "");


                // The adid is requested only while the colorppop_SP_ADJUST_SUBMITED flag reads
                // false.
                if (!worpoooP_2.orPoPo("colorppop_SP_ADJUST_SUBMITED")) {
                    Adjust.getAdid(new AdidReadListener(attribution, customUserId));
                }
            }
        } catch (Exception e) {
            // Storage or Adjust failures are printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    public final int caseIndex;
    public final String userId;

}
