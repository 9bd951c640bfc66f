// Stands in for ExoPlayer's DecoderReuseEvaluation: a type the library fragments cast to.
package com.google.android.exoplayer2.decoder;

public class DecoderReuseEvaluation {
}
