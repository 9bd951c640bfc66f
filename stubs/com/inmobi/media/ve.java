// Stands in for the InMobi SDK's internal ve: a type the library fragments cast to.
package com.inmobi.media;

public class ve {
}
