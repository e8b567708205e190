// Stand-in for Material Components' Snackbar (com.google.android.material.snackbar; real name, R8 member names): a plain bar holding a
// SnackbarContentLayout. s = the two style attributes make() reads (here the framework's button and text-view styles).
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class Snackbar extends BaseTransientBottomBar {
    public static int[] s = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};
    public boolean r;

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        super(context, parent, content);
    }
}
