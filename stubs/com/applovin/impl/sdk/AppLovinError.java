// Stands in for the AppLovin SDK's internal AppLovinError: a type the library fragments cast to.
package com.applovin.impl.sdk;

public class AppLovinError {
}
