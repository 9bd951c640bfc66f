// Stands in for Media3's PgsParser (androidx.media3.extractor.text; Media3 is not served).
package text

import parser.SubtitleParser

class PgsParser(mode: Int) : SubtitleParser
