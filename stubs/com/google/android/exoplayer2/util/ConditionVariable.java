// Stands in for ExoPlayer's ConditionVariable.
package com.google.android.exoplayer2.util;

public class ConditionVariable {
}
