// Stands in for an androidx.browser customtabs class (its name not shown by any use); AppLovin's
// internal g1 trampolines take it as their third argument.
package androidx.browser.customtabs;

public class CustomTabsArgument {
}
