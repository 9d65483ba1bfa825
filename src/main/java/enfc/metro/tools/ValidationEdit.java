package enfc.metro.tools;

import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

/**
 * Points the user at a field whose input is wrong: it takes the focus and shakes.
 */
public class ValidationEdit {
    public static void ValidationEditText(EditText editText) {
        editText.requestFocus();
        TranslateAnimation shake = new TranslateAnimation(0, 10, 0, 0);
        shake.setInterpolator(new CycleInterpolator(4));
        shake.setDuration(500);
        editText.startAnimation(shake);
    }
}
