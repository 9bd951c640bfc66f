// Stands in for Media3's PgsParser (androidx.media3.extractor.text).
package text

import parser.SubtitleParser

class PgsParser(mode: Int) : SubtitleParser
