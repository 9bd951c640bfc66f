// Stands in for the InMobi SDK's internal c6: a type the library fragments cast to.
package com.inmobi.media;

public class c6 {
}
