// Stand-in for Material Components' ClearTextEndIconDelegate (com.google.android.material.textfield). Reached only by an unused
// branch of a merged listener class.
package com.google.android.material.textfield;

import android.widget.EditText;

public abstract class ClearTextEndIconDelegate {
    public EditText editText;

    public abstract void refreshIconState();
}
