/*
 * Declares an empty abstract base class with no fields or methods.
 */
package base;

public abstract class BaseHelper {}
