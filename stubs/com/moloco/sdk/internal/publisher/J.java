// Stands in for the Moloco SDK's internal J: a type the library fragments cast to.
package com.moloco.sdk.internal.publisher;

public class J {
}
