// Stands in for the InMobi SDK's internal I2: a type the library fragments cast to.
package com.inmobi.media;

public class I2 {
}
