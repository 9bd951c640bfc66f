/*
 * Reports one AppLovin MAX ad's revenue to the MBridge revenue manager once Adjust supplies the
 * advertising id through its OnAdidReadListener callback. The listener is built with the MaxAd and
 * a case id, and onAdidRead receives the id. Both switch branches do the same work. Each creates
 * an Adjust-tagged params entity, copies the ad unit id, network name, revenue precision and
 * revenue value from the held ad, and calls MBridgeRevenueManager.track with MyApp.context.
 */
package CynoTix;

import com.adjust.sdk.OnAdidReadListener;
import com.applovin.mediation.MaxAd;
import com.talvavan.power.MyApp;
import com.mbridge.msdk.out.reveue.MBridgeRevenueManager;
import com.mbridge.msdk.out.reveue.MBridgeRevenueParamsEntityForMax;

public final class AdjustRevenueListener implements OnAdidReadListener {
    @Override
    public final void onAdidRead(String adid) {
        switch (caseId) {
            case 0: {
                MyApp myApp = MyApp.context;
                // A null adid becomes an empty string, so tracking still runs when Adjust has no
                // id to give.
                MBridgeRevenueParamsEntityForMax entityForMax = new MBridgeRevenueParamsEntityForMax("Adjust", adid == null ? "" : adid);
                MaxAd maxAd = this.ad;
                String adUnitId = maxAd.getAdUnitId();
                // Each string field of the ad falls back to "" when null, while the numeric value
                // from getRevenue is passed on unchanged.
                if (adUnitId == null) {
                    adUnitId = "";
                }
                String networkName = maxAd.getNetworkName();
                if (networkName == null) {
                    networkName = "";
                }
                entityForMax.setMaxAdInfo(adUnitId, networkName);
                String revenuePrecision = maxAd.getRevenuePrecision();
                if (revenuePrecision == null) {
                    revenuePrecision = "";
                }
                entityForMax.setMaxRevenueInfo(revenuePrecision, maxAd.getRevenue());
                MBridgeRevenueManager.track(myApp, entityForMax);
                return;
            }
            default: {
                MyApp myApp = MyApp.context;
                MBridgeRevenueParamsEntityForMax revenueParams = new MBridgeRevenueParamsEntityForMax("Adjust", adid == null ? "" : adid);
                MaxAd maxAd = this.ad;
                String adUnitId = maxAd.getAdUnitId();
                if (adUnitId == null) {
                    adUnitId = "";
                }
                String network = maxAd.getNetworkName();
                if (network == null) {
                    network = "";
                }
                revenueParams.setMaxAdInfo(adUnitId, network);
                String precision = maxAd.getRevenuePrecision();
                if (precision == null) {
                    precision = "";
                }
                revenueParams.setMaxRevenueInfo(precision, maxAd.getRevenue());
                MBridgeRevenueManager.track(myApp, revenueParams);
                return;
            }
        }
    }

    public AdjustRevenueListener(MaxAd ad, int id) {
        this.caseId = id;
        this.ad = ad;
    }

    /**
     * Only 0 selects the first branch. Every other value runs the default branch, which does
     * identical work.
     */
    public final int caseId;
    public final MaxAd ad;
}
