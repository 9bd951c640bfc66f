// Stands in for the InMobi SDK's internal V1: a type the library fragments cast to.
package com.inmobi.media;

public class V1 {
}
