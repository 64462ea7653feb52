// Plain stand-in for Material's CalendarConstraints (a library inside) under its shrunk name:
// i is the first month that may be shown, j the last.
package com.google.android.material.datepicker;

public final class c_2 {
    public final n_2 i;
    public final n_2 j;

    public c_2(n_2 start, n_2 end) {
        this.i = start;
        this.j = end;
    }
}
