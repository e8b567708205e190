// Stand-in for Material Components' ClearTextEndIconDelegate (com.google.android.material.textfield, R8 name a8.f_2): e = editText,
// q = refreshIconState. Reached only by an unused branch of a merged listener class.
package a8;

import android.widget.EditText;

public abstract class f_2 {
    public EditText e;

    public abstract void q();
}
