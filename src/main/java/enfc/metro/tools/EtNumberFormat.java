/*
 * After each edit, strips spaces from the field and regroups the remaining characters in blocks of
 * four through SplitString. The field is rewritten only when the grouped text differs from what is
 * there.
 */
package enfc.metro.tools;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a card number field in groups of four digits as the user types.
 */
public class EtNumberFormat implements TextWatcher {
    private final EditText editText;

    public EtNumberFormat(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String grouped = SplitString.SString(text.replace(" ", ""), 4);
        if (!grouped.equals(text)) {
            // Detached around setText so writing the grouped text does not re-enter this method.
            // The cursor is then put at the end.
            editText.removeTextChangedListener(this);
            editText.setText(grouped);
            editText.setSelection(grouped.length());
            editText.addTextChangedListener(this);
        }
    }
}
