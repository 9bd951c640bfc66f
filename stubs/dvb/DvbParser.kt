// Stands in for Media3's DvbParser (androidx.media3.extractor.text).
package dvb

import parser.SubtitleParser

class DvbParser(initializationData: List<ByteArray>?) : SubtitleParser
