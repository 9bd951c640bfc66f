// Stands in for the InMobi SDK's internal u5: a type the library fragments cast to.
package com.inmobi.media;

public class u5 {
}
