// Stands in for ExoPlayer's Format (not served here): a type the library fragments cast to.
package com.google.android.exoplayer2;

public class Format {
}
