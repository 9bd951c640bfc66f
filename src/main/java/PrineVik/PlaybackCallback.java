/*
 * Declares no members, so implementing it adds no required methods.
 */
package PrineVik;

public interface PlaybackCallback {
}
