// Stands in for Media3's Mp4WebvttParser (androidx.media3.extractor.text).
package mp4vtt

import parser.SubtitleParser

class Mp4WebvttParser(mode: Int) : SubtitleParser
