// Stands in for ExoPlayer's MediaLoadData: a type the library fragments cast to.
package com.google.android.exoplayer2.source;

public class MediaLoadData {
}
