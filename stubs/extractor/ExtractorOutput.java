// Stands in for media3's ExtractorOutput (androidx.media3.extractor.ExtractorOutput): where an
// extractor puts its tracks.
package extractor;

public interface ExtractorOutput {
}
