// Stands in for the InMobi SDK's internal u5 (not served here): a type the library fragments cast to.
package com.inmobi.media;

public class u5 {
}
