// Stands in for the AppLovin SDK's MaxAdRequestListener: a type the library fragments cast to.
package com.applovin.mediation;

public interface MaxAdRequestListener {
}
