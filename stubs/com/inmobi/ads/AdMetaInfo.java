// Stands in for the InMobi SDK's AdMetaInfo: a type the library fragments cast to.
package com.inmobi.ads;

public class AdMetaInfo {
}
