// Stands in for the AppLovin SDK's internal f5: a type the library fragments cast to.
package com.applovin.impl;

public class f5 {
}
