// Plain stand-in for Material's Month (a library inside) under its shrunk name: b() makes a month,
// i is its first day, j its month of the year.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class n_2 {
    public final Calendar i;
    public final int j;

    private n_2(Calendar firstDay) {
        this.i = firstDay;
        this.j = firstDay.get(Calendar.MONTH);
    }

    public static n_2 b(int year, int month) {
        Calendar firstDay = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        firstDay.clear();
        firstDay.set(year, month, 1);
        return new n_2(firstDay);
    }
}
