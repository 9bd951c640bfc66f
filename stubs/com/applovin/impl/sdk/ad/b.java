// Stands in for the AppLovin SDK's internal b: a type the library fragments cast to.
package com.applovin.impl.sdk.ad;

public class b {
}
