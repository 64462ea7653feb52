// Plain stand-in for Material's TextInputLayout password toggle (a library inside): the field it
// toggles; refreshState() redraws its end icon.
package textinput;

import android.widget.EditText;

public class PasswordToggleHolder {
    public final EditText editText;

    public PasswordToggleHolder(EditText editText) {
        this.editText = editText;
    }

    public void refreshState() {}
}
