// Stands in for Media3's SubripParser (androidx.media3.extractor.text).
package subrip

import parser.SubtitleParser

class SubripParser() : SubtitleParser
