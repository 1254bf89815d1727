// Stands in for the data-binding adapters library (androidx.databinding:databinding-adapters):
// the setter that the generated bindings call for android:src given as a uri string.
package androidx.databinding.adapters;

import android.net.Uri;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageUri(ImageView view, String imageUri) {
        view.setImageURI(imageUri == null ? null : Uri.parse(imageUri));
    }
}
