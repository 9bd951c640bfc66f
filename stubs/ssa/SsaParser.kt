// Stands in for Media3's SsaParser (androidx.media3.extractor.text).
package ssa

import parser.SubtitleParser

class SsaParser(initializationData: List<ByteArray>?) : SubtitleParser
