// Stands in for Media3's SubripParser (androidx.media3.extractor.text; Media3 is not served).
package subrip

import parser.SubtitleParser

class SubripParser() : SubtitleParser
