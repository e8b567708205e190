// Stand-in for Material Components' Snackbar (com.google.android.material.snackbar): a plain bar holding a SnackbarContentLayout.
// SNACKBAR_CONTENT_STYLE_ATTRS = the two style attributes make() reads (here the framework's button and text-view styles).
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class Snackbar extends BaseTransientBottomBar {
    public static int[] SNACKBAR_CONTENT_STYLE_ATTRS = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};
    public boolean hasAction;

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        super(context, parent, content);
    }
}
