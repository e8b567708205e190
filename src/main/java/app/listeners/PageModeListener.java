package app.listeners;

import android.widget.RadioGroup;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;

public final class PageModeListener implements RadioGroup.OnCheckedChangeListener {

    public final nb.n_2 isSinglePage;

    public PageModeListener(nb.n_2 isSinglePage) {
        this.isSinglePage = isSinglePage;
    }

    /**
     * multi_page sets p to false and single_page sets it to true. Any other checked id leaves p
     * unchanged.
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        nb.n_2 isSinglePage = this.isSinglePage;
        int i = MainActivity.recordWidth;
        nb.g_2.f(isSinglePage, "$isSinglePage");
        if (checkedId != R.id.multi_page) {
            if (checkedId == R.id.single_page) {
                isSinglePage.p = true;
            }
        } else {
            isSinglePage.p = false;
        }
    }
}
