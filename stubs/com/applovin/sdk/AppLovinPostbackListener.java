// Stands in for the AppLovin SDK's AppLovinPostbackListener: a type the library fragments cast to.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
