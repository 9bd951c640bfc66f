// Stands in for the AppLovin SDK's MaxAdReviewListener: a type the library fragments cast to.
package com.applovin.mediation;

public interface MaxAdReviewListener {
}
