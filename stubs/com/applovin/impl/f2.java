// Stands in for the AppLovin SDK's internal f2 (not served here): a type the library fragments cast to.
package com.applovin.impl;

public class f2 {
}
