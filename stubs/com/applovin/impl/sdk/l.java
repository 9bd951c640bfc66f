// Stands in for the AppLovin SDK's internal l (not served here): a type the library fragments cast to.
package com.applovin.impl.sdk;

public class l {
}
