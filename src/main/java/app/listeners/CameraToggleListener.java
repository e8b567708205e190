/*
 * Switches the camera preview on and off from a toggle in the main activity. Checking it shows the
 * lens and size buttons and the preview card. It then builds a new Fotoapparat camera on the front
 * lens with logcat logging, stores it on the activity and calls the activity's onStart. Unchecking
 * hides the same three views and calls onStop.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.characteristic.LensPosition;
import io.fotoapparat.log.CompositeLogger;
import io.fotoapparat.log.LogcatLogger;
import io.fotoapparat.selector.LensPositionSelector;
import io.fotoapparat.view.CameraView;

import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class CameraToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        MainActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Each check builds a fresh camera object, replacing whatever the activity held before.
        if (isChecked) {
            ((ImageView) this$0.findViewCached(R.id.front_back)).setVisibility(View.VISIBLE);
            ((ImageView) this$0.findViewCached(R.id.small_large)).setVisibility(View.VISIBLE);
            ((CardView) this$0.findViewCached(R.id.camera_view_contener)).setVisibility(View.VISIBLE);
            // Looked up with plain findViewById rather than the cache; a missing view fails the
            // null check below before any camera is built.
            CameraView cameraView = (CameraView) this$0.findViewById(R.id.camera_view1);
            LensPosition.Front option = LensPosition.Front.INSTANCE;
            // Selects the front lens only, so the preview always starts on the front camera.
            LensPositionSelector settings = new LensPositionSelector(option);
            List list = CollectionsKt.listOf(new LogcatLogger());
            // All camera library logs go to logcat through a composite holding a single logger.
            CompositeLogger group = new CompositeLogger(list);
            Intrinsics.checkNotNullExpressionValue(cameraView, "cameraView");
            this$0.camera = new Fotoapparat(this$0, cameraView, settings, group);
            // The new camera is on the lens it was created with, so the lens switch starts over.
            this$0.lensSwitched = false;
            // Called after camera and lensSwitched are set, so onStart sees the new instance and
            // the reset flag.
            this$0.onStart();
            return;
        }
        ((ImageView) this$0.findViewCached(R.id.front_back)).setVisibility(View.GONE);
        ((ImageView) this$0.findViewCached(R.id.small_large)).setVisibility(View.GONE);
        ((CardView) this$0.findViewCached(R.id.camera_view_contener)).setVisibility(View.GONE);
        // Called after the views are hidden; no camera is built on this path.
        this$0.onStop();
    }

    public CameraToggleListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }


    public final MainActivity activity;
}
