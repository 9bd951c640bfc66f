// Stands in for Media3's WebvttParser (androidx.media3.extractor.text; Media3 is not served).
package text

import parser.SubtitleParser

class WebvttParser(mode: Int) : SubtitleParser
