// Stands in for the AppLovin SDK's internal AppLovinNativeAdImpl: a type the library fragments cast to.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
}
