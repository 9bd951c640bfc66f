// Stands in for the AppLovin SDK's internal h1 (not served here): a type the library fragments cast to.
package com.applovin.impl;

public class h1 {
}
