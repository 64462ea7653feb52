/*
 * Single click listener that picks its behaviour from an integer kind fixed at construction and
 * casts the stored target to the type that kind expects. Kinds 0 to 4 handle exiting the app,
 * dismissing a dialog, a date picker, clearing a search field and scrolling. Any other value
 * toggles password masking. A kind paired with the wrong target type fails with a
 * ClassCastException on the first click.
 */
package app.ui.handlers;

import android.app.AlertDialog;
import android.os.Process;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import textinput.PasswordToggleHolder;
import textinput.ScrollHolder;
import textinput.SearchFieldHolder;

import com.example.sound.ActivityHome;

public final class ClickHandler implements View.OnClickListener
{
    /**
     * Selects the branch in onClick; only 0 through 4 have their own case, and every other value
     * reaches the password toggle.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type must match what that kind casts to.
     */
    public final Object target;
    
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 4: {
                ((ScrollHolder)target).handleClick();
                return;
            }
            case 3: {
                final SearchFieldHolder searchFieldHolder = (SearchFieldHolder)target;
                final EditText editText = searchFieldHolder.editText;
                // With no attached field there is nothing to clear, and refreshState is skipped as
                // well.
                if (editText != null) {
                    final Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchFieldHolder.refreshState();
                    return;
                }
                return;
            }
            case 2: {
                final com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2)target;
                picker.S();
                throw null;
            }
            case 1: {
                ((AlertDialog)target).dismiss();
                return;
            }
            // Moves the home task behind other tasks, then ends this process outright.
            case 0: {
                ((ActivityHome)target).moveTaskToBack(true);
                Process.killProcess(Process.myPid());
                System.exit(1);
                return;
            }
            default: {
                final PasswordToggleHolder passwordToggleHolder = (PasswordToggleHolder)target;
                final TextView input = passwordToggleHolder.editText;
                if (input == null) {
                    return;
                }
                // The caret position is read before the transformation method changes and is
                // restored afterwards; getSelectionEnd returns -1 when there is no selection,
                // which the later check skips.
                final int selectionEnd = input.getSelectionEnd();
                int n;
                TextView textView;
                PasswordTransformationMethod method = null;
                // n is 1 when the text is currently masked: masked fields then get a null method
                // and show plain text, while unmasked ones get the shared password instance.
                if (passwordToggleHolder.editText != null && passwordToggleHolder.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    n = 1;
                }
                else {
                    n = 0;
                }
                // Toggles between visible text and masked password text
                if (n != 0) {
                    textView = passwordToggleHolder.editText;
                }
                else {
                    textView = passwordToggleHolder.editText;
                    method = PasswordTransformationMethod.getInstance();
                }
                textView.setTransformationMethod(method);
                if (selectionEnd >= 0) {
                    passwordToggleHolder.editText.setSelection(selectionEnd);
                }
                // The holder is refreshed after the toggle so its state matches the new masking.
                passwordToggleHolder.refreshState();
                return;
            }
        }
    }
}
