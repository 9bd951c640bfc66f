// Stands in for the AppLovin SDK's internal d: a type the library fragments cast to.
package com.applovin.impl.sdk.network;

public class d {
}
