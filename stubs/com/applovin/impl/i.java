// Stands in for the AppLovin SDK's internal i: a type the library fragments cast to.
package com.applovin.impl;

public class i {
}
