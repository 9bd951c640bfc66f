// Stands in for the AppLovin SDK's internal f2: a type the library fragments cast to.
package com.applovin.impl;

public class f2 {
}
