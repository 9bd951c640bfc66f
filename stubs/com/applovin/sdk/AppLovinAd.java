// Stands in for the AppLovin SDK's AppLovinAd: a type the library fragments cast to.
package com.applovin.sdk;

public interface AppLovinAd {
}
