// Stands in for a shared library default object that syteRio.DefaultValueProvider hands out for
// any other kind (the library is not named in the tree).
package defaults;

public final class FallbackDefault {
    public static final FallbackDefault INSTANCE = new FallbackDefault();
}
