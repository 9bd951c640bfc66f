// Stands in for the InMobi SDK's internal U2: a type the library fragments cast to.
package com.inmobi.media;

public class U2 {
}
