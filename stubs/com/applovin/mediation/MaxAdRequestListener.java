// Stands in for the AppLovin SDK's MaxAdRequestListener (not served here): a type the library fragments cast to.
package com.applovin.mediation;

public interface MaxAdRequestListener {
}
