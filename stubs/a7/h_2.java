// Stand-in for Material Components' R.layout (com.google.android.material, R8 name a7.h_2): the app's own snackbar include layouts.
package a7;

import com.brivoria.OnBoardRecord.R;

public final class h_2 {
    public static int mtrl_layout_snackbar_include = R.layout.mtrl_layout_snackbar_include;
    public static int design_layout_snackbar_include = R.layout.design_layout_snackbar_include;
}
