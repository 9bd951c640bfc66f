// Stands in for Media3's Tx3gParser (androidx.media3.extractor.text).
package tx3g

import parser.SubtitleParser

class Tx3gParser(initializationData: List<ByteArray>?) : SubtitleParser
