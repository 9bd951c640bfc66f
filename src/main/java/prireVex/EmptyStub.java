/*
 * Declares a final class with no members, so only its type is usable.
 */
package prireVex;

public final class EmptyStub {
}
