// Stands in for Media3's SubtitleParser and SubtitleParser.Factory.
package parser

import androidx.media3.common.worpoooP_2

interface SubtitleParser

interface ParserFactory {
    fun supportsFormat(format: worpoooP_2): Boolean
    fun getCueReplacementBehavior(format: worpoooP_2): Int
    fun create(format: worpoooP_2): SubtitleParser
}
