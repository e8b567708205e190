// Stand-in for Material Components' PasswordToggleEndIconDelegate (com.google.android.material.textfield). Reached only by an
// unused branch of a merged listener class.
package com.google.android.material.textfield;

import android.widget.EditText;

public abstract class PasswordToggleEndIconDelegate {
    public EditText editText;

    public abstract void refreshIconState();
}
