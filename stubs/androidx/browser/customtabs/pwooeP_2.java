// Stands in for an androidx.browser class under the name the code uses; AppLovin's internal
// trampolines take it as an argument.
package androidx.browser.customtabs;

public class pwooeP_2 {
}
