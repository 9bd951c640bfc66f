// Stands in for the Moloco SDK's internal e: a type the library fragments cast to.
package com.moloco.sdk.internal.ortb.model;

public class e {
}
