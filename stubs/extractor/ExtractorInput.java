// Stands in for media3's ExtractorInput (androidx.media3.extractor.ExtractorInput): the bytes an
// extractor reads.
package extractor;

public interface ExtractorInput {
}
