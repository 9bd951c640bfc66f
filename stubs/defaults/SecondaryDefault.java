// Stands in for a shared library default object that syteRio.DefaultValueProvider hands out for
// kind 9 (the library is not named in the tree).
package defaults;

public final class SecondaryDefault {
    public static final SecondaryDefault INSTANCE = new SecondaryDefault();
}
