// Stands in for the InMobi SDK's internal lk: a type the library fragments cast to.
package com.inmobi.media;

public class lk {
}
