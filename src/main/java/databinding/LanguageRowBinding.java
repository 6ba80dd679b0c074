/*
 * Holds one language row's views as they are handed to the constructor: the outer root, an inner
 * ConstraintLayout, the name text and the radioButton image. Nothing here checks them for null.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** One language row (language_row). */
public final class LanguageRowBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout constraintLayout;
    public final TextView name;
    public final ImageView radioButton;

    public LanguageRowBinding(ConstraintLayout root, ConstraintLayout constraintLayout, TextView name, ImageView radioButton) {
        this.root = root;
        this.constraintLayout = constraintLayout;
        this.name = name;
        this.radioButton = radioButton;
    }
}
