// Stands in for the InMobi SDK's internal hh: a type the library fragments cast to.
package com.inmobi.media;

public class hh {
}
