// Stands in for the InMobi SDK's internal W: a type the library fragments cast to.
package com.inmobi.media;

public class W {
}
