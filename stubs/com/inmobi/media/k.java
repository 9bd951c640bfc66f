// Stands in for the InMobi SDK's internal k (not served here): a type the library fragments cast to.
package com.inmobi.media;

public class k {
}
