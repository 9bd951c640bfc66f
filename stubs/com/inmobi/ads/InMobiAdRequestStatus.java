// Stands in for the InMobi SDK's InMobiAdRequestStatus: a type the library fragments cast to.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
