// Stands in for ExoPlayer's MediaLoadData (not served here): a type the library fragments cast to.
package com.google.android.exoplayer2.source;

public class MediaLoadData {
}
