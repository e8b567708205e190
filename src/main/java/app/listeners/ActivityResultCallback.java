package app.listeners;

import com.brivoria.OnBoardRecord.activity.GalleryActivity;
import com.brivoria.OnBoardRecord.activity.MainActivity;

import e5.b_2;
import e5.c_2;

/**
 * Neither branch acts on the result, whichever kind the constructor set.
 */
public final class ActivityResultCallback implements c_2 {
    // 0: used by the gallery, otherwise by the whiteboard
    public final int kind;

    public ActivityResultCallback(int i) {
        this.kind = i;
    }

    @Override
    public final void a(b_2 result) {
        switch (this.kind) {
            case 0: {
                int initialIndex = GalleryActivity.INITIAL_INDEX;
                return;
            }
            default: {
                int recordWidth = MainActivity.recordWidth;
                return;
            }
        }
    }
}
