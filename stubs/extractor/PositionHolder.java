// Stands in for media3's PositionHolder (androidx.media3.extractor.PositionHolder): the position
// an extractor asks to be read from next.
package extractor;

public final class PositionHolder {
}
