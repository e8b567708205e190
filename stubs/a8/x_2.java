// Stand-in for Material Components' PasswordToggleEndIconDelegate (com.google.android.material.textfield, R8 name a8.x_2): f = editText,
// q = refreshIconState. Reached only by an unused branch of a merged listener class.
package a8;

import android.widget.EditText;

public abstract class x_2 {
    public EditText f;

    public abstract void q();
}
