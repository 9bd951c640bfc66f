// Stands in for Material Components's DateSelector: the static helpers the library fragments forward to.
package com.google.android.material.datepicker;

public class DateSelector {
    public static Object roewwPrwC(Object p0) {
        return null;
    }
}
