// Stands in for the StringBuilder helper ExoPlayer's DolbyVisionConfig.parse uses.
package strings

object MatchState {
    @JvmStatic fun appendAndToString(value: Int, separator: String, builder: StringBuilder): String =
        builder.append(separator).append(value).toString()
}
