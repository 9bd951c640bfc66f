// Stands in for a shared library default object that syteRio.DefaultValueProvider hands out for
// kind 10 (the library is not named in the tree).
package defaults;

public final class TertiaryDefault {
    public static final TertiaryDefault INSTANCE = new TertiaryDefault();
}
