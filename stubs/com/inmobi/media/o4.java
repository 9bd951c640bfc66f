// Stands in for the InMobi SDK's internal o4: a type the library fragments cast to.
package com.inmobi.media;

public class o4 {
}
