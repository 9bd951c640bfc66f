// Stands in for Media3's WebvttParser (androidx.media3.extractor.text).
package text

import parser.SubtitleParser

class WebvttParser(mode: Int) : SubtitleParser
