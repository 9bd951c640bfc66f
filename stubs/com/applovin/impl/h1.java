// Stands in for the AppLovin SDK's internal h1: a type the library fragments cast to.
package com.applovin.impl;

public class h1 {
}
