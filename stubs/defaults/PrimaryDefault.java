// Stands in for a shared library default object that syteRio.DefaultValueProvider hands out for
// kind 8 (the library is not named in the tree).
package defaults;

public final class PrimaryDefault {
    public static final PrimaryDefault INSTANCE = new PrimaryDefault();
}
