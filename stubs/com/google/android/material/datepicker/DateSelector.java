// Stands in for Material Components's DateSelector (not served here): the static helpers the library fragments forward to.
package com.google.android.material.datepicker;

public class DateSelector {
    public static Object roewwPrwC(Object p0) {
        return null;
    }
}
