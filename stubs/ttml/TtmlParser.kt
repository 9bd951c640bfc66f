// Stands in for Media3's TtmlParser (androidx.media3.extractor.text).
package ttml

import parser.SubtitleParser

class TtmlParser() : SubtitleParser
