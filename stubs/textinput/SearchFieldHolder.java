// Plain stand-in for Material's TextInputLayout clear-text icon (a library inside): the field it
// clears; refreshState() redraws its end icon.
package textinput;

import android.widget.EditText;

public class SearchFieldHolder {
    public final EditText editText;

    public SearchFieldHolder(EditText editText) {
        this.editText = editText;
    }

    public void refreshState() {}
}
