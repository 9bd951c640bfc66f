// Stands in for Media3's TtmlParser (androidx.media3.extractor.text; Media3 is not served).
package ttml

import parser.SubtitleParser

class TtmlParser() : SubtitleParser
