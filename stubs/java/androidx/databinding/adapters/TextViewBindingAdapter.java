// Stands in for the data-binding adapters library (androidx.databinding:databinding-adapters):
// the text setter that the generated bindings call for android:text.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text unless the view already shows it (null counts as empty). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence shown = view.getText();
        CharSequence wanted = text == null ? "" : text;
        boolean same = wanted instanceof Spanned ? wanted.equals(shown) : TextUtils.equals(wanted, shown);
        if (!same) {
            view.setText(text);
        }
    }
}
