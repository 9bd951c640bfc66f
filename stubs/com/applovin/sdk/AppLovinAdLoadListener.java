// Stands in for the AppLovin SDK's AppLovinAdLoadListener: a type the library fragments cast to.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
}
