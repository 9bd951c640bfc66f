// Stands in for the InMobi SDK's internal Hf (not served here): a type the library fragments cast to.
package com.inmobi.media;

public class Hf {
}
