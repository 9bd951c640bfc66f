// Stands in for the InMobi SDK's internal Eo: a type the library fragments cast to.
package com.inmobi.media;

public class Eo {
}
