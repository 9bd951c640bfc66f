// Stands in for the InMobi SDK's InMobiNative: a type the library fragments cast to.
package com.inmobi.ads;

public class InMobiNative {
}
