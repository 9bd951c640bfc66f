// Stands in for the AppLovin SDK's internal AppLovinNativeAdImpl (not served here): a type the library fragments cast to.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
