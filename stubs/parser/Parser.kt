// Stands in for Media3's SubtitleParser and SubtitleParser.Factory.
package parser

import androidx.media3.common.Format

interface SubtitleParser

interface ParserFactory {
    fun supportsFormat(format: Format): Boolean
    fun getCueReplacementBehavior(format: Format): Int
    fun create(format: Format): SubtitleParser
}
