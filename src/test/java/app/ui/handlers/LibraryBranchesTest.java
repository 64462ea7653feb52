/*
 * Exercises branches of the integer-coded handler classes that serve library parts: a year pick on
 * a grid, a search field's clear icon, a password visibility toggle, and two dialog choices. Each
 * handler is built with its code and target and clicked with a null view, since the branches
 * tested do not need the clicked view.
 */
package app.ui.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.k_2;
import com.google.android.material.datepicker.n_2;
import com.google.android.material.datepicker.w_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicInteger;

import adutil.PurchaseLinkHolder;
import app.sound.ButtonClickListener;
import textinput.PasswordToggleHolder;
import textinput.SearchFieldHolder;

/** The branches that the handler classes hold for library code. */
@RunWith(RobolectricTestRunner.class)
public class LibraryBranchesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Clicks the year on the year grid of a calendar showing June 2022, limited to 2020-01 .. 2024-12. */
    private static k_2 chooseYear(int year) {
        k_2 calendar = new k_2(n_2.b(2022, Calendar.JUNE), new c_2(n_2.b(2020, Calendar.JANUARY), n_2.b(2024, Calendar.DECEMBER)));
        // Code 3 with the w_2 wrapper makes the listener apply the given year, and selector must
        // read 1 afterwards.
        new ButtonClickListener(new w_2(calendar), year, 3).onClick(null);
        assertEquals(1, calendar.selector);
        return calendar;
    }

    private static String shown(k_2 calendar) {
        // Calendar months count from 0, hence the +1 that prints June as 6.
        return calendar.e0.i.get(Calendar.YEAR) + "-" + (calendar.e0.j + 1);
    }

    @Test
    public void yearGridMovesToThatYearsMonthWithinTheConstraints() {
        // A year inside the range keeps June; years past either end clamp to the range's last or
        // first month.
        assertEquals("2023-6", shown(chooseYear(2023)));
        assertEquals("2024-12", shown(chooseYear(2031)));
        assertEquals("2020-1", shown(chooseYear(2011)));
    }

    @Test
    public void clearIconEmptiesTheSearchFieldAndRefreshesIt() {
        AtomicInteger refreshed = new AtomicInteger();
        EditText field = new EditText(app);
        field.setText("engine");
        // Code 3 clears the text and then calls refreshState once, counted here through the
        // override.
        new ClickHandler(3, new SearchFieldHolder(field) {
            @Override
            public void refreshState() {
                refreshed.incrementAndGet();
            }
        }).onClick(null);
        assertEquals("", field.getText().toString());
        assertEquals(1, refreshed.get());
    }

    @Test
    public void passwordToggleShowsAndMasksKeepingTheCursor() {
        EditText field = new EditText(app);
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor is set to 3 so both toggles can be checked for keeping it there.
        field.setSelection(3);
        ClickHandler toggle = new ClickHandler(5, new PasswordToggleHolder(field));
        // The first click removes the mask; the second restores the shared
        // PasswordTransformationMethod instance.
        toggle.onClick(null);
        assertNull(field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
        toggle.onClick(null);
        assertSame(PasswordTransformationMethod.getInstance(), field.getTransformationMethod());
        assertEquals(3, field.getSelectionEnd());
    }

    @Test
    public void debugDialogStoresTheChosenIndexAndOpensTheHelpLink() {
        // Starts at -1 so a stored index of 2 can only have been written by the handler.
        AtomicInteger chosen = new AtomicInteger(-1);
        new DialogClickListener(4, chosen).onClick(null, 2);
        assertEquals(2, chosen.get());

        // Code 6 opens a fixed help page with a VIEW intent started from the held context.
        new DialogClickListener(6, new PurchaseLinkHolder(app)).onClick(null, 0);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://support.google.com/dfp_premium/answer/7160685#push", open.getDataString());
    }
}
