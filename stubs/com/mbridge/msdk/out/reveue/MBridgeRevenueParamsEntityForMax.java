// Stand-in for the Mintegral (MBridge) SDK's revenue record for a MAX impression
// (com.mbridge.msdk.out.reveue.MBridgeRevenueParamsEntityForMax): keeps what is set.
package com.mbridge.msdk.out.reveue;

public class MBridgeRevenueParamsEntityForMax {
    public final String attributionPlatformName;
    public final String attributionPlatformUserId;
    public String adUnitId;
    public String networkName;
    public String revenuePrecision;
    public double revenue;

    public MBridgeRevenueParamsEntityForMax(String attributionPlatformName, String attributionPlatformUserId) {
        this.attributionPlatformName = attributionPlatformName;
        this.attributionPlatformUserId = attributionPlatformUserId;
    }

    public void setMaxAdInfo(String adUnitId, String networkName) {
        this.adUnitId = adUnitId;
        this.networkName = networkName;
    }

    public void setMaxRevenueInfo(String revenuePrecision, double revenue) {
        this.revenuePrecision = revenuePrecision;
        this.revenue = revenue;
    }
}
