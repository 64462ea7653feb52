// Plain stand-in for Material's MaterialDatePicker (a library inside) under its shrunk name.
package com.google.android.material.datepicker;

public final class l_2 {
    public final void S() {}
}
