/*
 * Keeps a caller-supplied BooleanRef in step with the checked radio button: multi_page stores
 * false and single_page stores true.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.brivoria.OnBoardRecord.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PageModeListener implements RadioGroup.OnCheckedChangeListener {

    public final Ref.BooleanRef isSinglePage;

    public PageModeListener(Ref.BooleanRef isSinglePage) {
        this.isSinglePage = isSinglePage;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        Ref.BooleanRef isSinglePage = this.isSinglePage;
        Intrinsics.checkNotNullParameter(isSinglePage, "$isSinglePage");
        // Any other id, including -1 when the group is cleared, leaves the value unchanged.
        if (checkedId != R.id.multi_page) {
            if (checkedId == R.id.single_page) {
                isSinglePage.element = true;
            }
        } else {
            isSinglePage.element = false;
        }
    }
}
