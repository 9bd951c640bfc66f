// Stands in for the AppLovin SDK's internal e3 (not served here): a type the library fragments cast to.
package com.applovin.impl;

public class e3 {
}
