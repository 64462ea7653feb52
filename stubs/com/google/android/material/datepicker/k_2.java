// Plain stand-in for Material's MaterialCalendar (a library inside) under its shrunk name: e0 is
// the month shown, d0 the constraints; Q() shows a month, R() sets the selector (0 days, 1 years).
package com.google.android.material.datepicker;

public final class k_2 {
    public n_2 e0;
    public final c_2 d0;
    public int selector;

    public k_2(n_2 current, c_2 constraints) {
        this.e0 = current;
        this.d0 = constraints;
    }

    public final void Q(n_2 month) {
        e0 = month;
    }

    public final void R(int selector) {
        this.selector = selector;
    }
}
