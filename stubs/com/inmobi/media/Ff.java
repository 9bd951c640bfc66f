// Stands in for the InMobi SDK's internal Ff: a type the library fragments cast to.
package com.inmobi.media;

public class Ff {
}
