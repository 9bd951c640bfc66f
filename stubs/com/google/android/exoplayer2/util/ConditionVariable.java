// Stands in for ExoPlayer's ConditionVariable (ExoPlayer is not served).
package com.google.android.exoplayer2.util;

public class ConditionVariable {
}
