// Stands in for the AppLovin SDK's internal l: a type the library fragments cast to.
package com.applovin.impl.sdk;

public class l {
}
