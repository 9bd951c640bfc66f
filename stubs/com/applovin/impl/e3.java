// Stands in for the AppLovin SDK's internal e3: a type the library fragments cast to.
package com.applovin.impl;

public class e3 {
}
