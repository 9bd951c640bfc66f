// Stands in for a shared library default object that syteRio.DefaultValueProvider hands out for
// kind 11 (the library is not named in the tree).
package defaults;

public final class QuaternaryDefault {
    public static final QuaternaryDefault INSTANCE = new QuaternaryDefault();
}
