// Plain stand-in for Material's YearGridAdapter (a library inside) under its shrunk name: c is
// the calendar its years belong to.
package com.google.android.material.datepicker;

public final class w_2 {
    public final k_2 c;

    public w_2(k_2 calendar) {
        this.c = calendar;
    }
}
