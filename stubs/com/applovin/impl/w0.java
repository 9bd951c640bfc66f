// Stands in for the AppLovin SDK's internal w0: a type the library fragments cast to.
package com.applovin.impl;

public class w0 {
}
