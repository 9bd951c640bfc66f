// Stands in for the InMobi SDK's internal Hj: a type the library fragments cast to.
package com.inmobi.media;

public class Hj {
}
