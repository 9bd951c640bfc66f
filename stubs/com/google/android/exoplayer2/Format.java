// Stands in for ExoPlayer's Format: a type the library fragments cast to.
package com.google.android.exoplayer2;

public class Format {
}
