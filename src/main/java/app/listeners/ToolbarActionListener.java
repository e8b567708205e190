package app.listeners;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.MainActivity;
import com.brivoria.OnBoardRecord.activity.view.DrawView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;

import drawing.Stroke;
import kotlin.jvm.internal.Intrinsics;

// Toolbar click handlers: undo (0), confirm clearing the screen (1), or select a shape tool
public final class ToolbarActionListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public ToolbarActionListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Action 0 undoes the last stroke and action 1 asks before clearing the screen. Any other
     * value closes the shape panel and selects tool type 8.
     */
    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final DrawView drawView = (DrawView) activity.findViewCached(R.id.MyView);
                // Undo does nothing when the stroke list is empty.
                if (drawView.moveList.size() > 0) {
                    // A stroke that is already drawn cannot be taken out of the bitmaps, so both
                    // canvases are cleared here and every remaining stroke is drawn again in list
                    // order. The removed stroke moves to undoList.
                    drawView.pageCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    drawView.overlayCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
                    Stroke stroke = drawView.moveList.removeLast();
                    drawView.undoList.add(stroke);
                    // For each stroke, the dashed path is drawn before the main path, so the
                    // line sits on top of its dashed part. An attached bitmap is drawn onto
                    // pageCanvas at its stored position.
                    for (final Stroke dp : drawView.moveList) {
                        Intrinsics.checkNotNullExpressionValue(dp, "dp");
                        drawView.applyPen(dp);
                        drawView.overlayCanvas.drawPath(dp.dashPath, dp.dashPaint);
                        drawView.overlayCanvas.drawPath(dp.path, dp.paint);
                        Bitmap bitmap = dp.bitmap;
                        if (bitmap != null) {
                            drawView.pageCanvas.drawBitmap(bitmap, dp.bitmapX, dp.bitmapY, new Paint(Paint.FILTER_BITMAP_FLAG));
                        }
                    }
                    drawView.commitPage();
                    drawView.invalidate();
                    return;
                }
                return;
            }
            case 1: {
                MainActivity activity1 = this.activity;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                // The search starts at root_layout, and the cast requires that view to be a
                // RelativeLayout.
                View candidate = (RelativeLayout) activity1.findViewCached(R.id.root_layout);
                CharSequence text = "Are you sure clear all screen";
                int[] styleAttrs = Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS;
                ViewGroup viewGroup = null;
                // Walk up the hierarchy looking for a parent the snackbar can attach to
                do {
                    if (candidate instanceof CoordinatorLayout) {
                        viewGroup = (ViewGroup) candidate;
                        break;
                    } else if (candidate instanceof FrameLayout) {
                        if (candidate.getId() == android.R.id.content) {
                            // If we've hit the decor content view, then we didn't find a CoL in the
                            // hierarchy, so use it.
                            viewGroup = (ViewGroup) candidate;
                            break;
                        }

                        // If this isn't the decor content view, lets keep scanning up for a CoL.
                        // If we find one, it will be this one, which will be returned using the
                        // FrameLayout check above.
                        viewGroup = (ViewGroup) candidate;
                    }
                    if (candidate != null) {
                        ViewParent parent = candidate.getParent();
                        candidate = parent instanceof View ? (View) parent : null;
                    }
                } while (candidate != null);
                // This is reached only when there is neither a CoordinatorLayout nor a FrameLayout
                // at or above root_layout.
                if (viewGroup == null) {
                    throw new IllegalArgumentException(
                            "No suitable parent found from the given view. Please provide a valid view.");
                }
                Context context = viewGroup.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);

                // The mtrl layout is used only when both style attributes resolve. If either one
                // reads as -1, the design layout is used.
                TypedArray a = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
                int snackbarStyleResId = a.getResourceId(0, -1);
                int backgroundOverlayColorAlphaStyleResId = a.getResourceId(1, -1);
                // The TypedArray is recycled once both ids have been copied out, and a is not read
                // after this point.
                a.recycle();

                SnackbarContentLayout contentLayout = (SnackbarContentLayout) inflater.inflate(
                        snackbarStyleResId != -1 && backgroundOverlayColorAlphaStyleResId != -1
                                ? R.layout.mtrl_layout_snackbar_include
                                : R.layout.design_layout_snackbar_include,
                        viewGroup, false
                );
                final Snackbar snackbar = new Snackbar(context, viewGroup, contentLayout, contentLayout);
                ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(text);
                snackbar.duration = -1;

                // Clearing happens only when Clear is pressed. That press reaches
                // ToolbarClickListener2 with action 3 through NibClickListener.
                final ToolbarClickListener2 clearListener = new ToolbarClickListener2(activity1, 3);
                final Button actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
                String actionText = "Clear";
                int color = -256;
                // actionText is a non-empty constant, so only this branch runs here.
                if (!TextUtils.isEmpty(actionText)) {
                    snackbar.hasAction = true;
                    actionView.setVisibility(View.VISIBLE);
                    actionView.setText(actionText);
                    actionView.setOnClickListener(new NibClickListener(snackbar, 1, clearListener));
                } else {
                    actionView.setVisibility(View.GONE);
                    actionView.setOnClickListener((View.OnClickListener) null);
                    snackbar.hasAction = false;
                }
                ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(color);
                ColorStateList csl = ColorStateList.valueOf(ResourcesCompat.getColor(activity1.getResources(), R.color.color_carban_black_tr, null));
                snackbar.view.setBackgroundTintList(csl);

                // Queue the snackbar for display
                SnackbarManager manager = SnackbarManager.getInstance();
                int duration = snackbar.getDuration();
                SnackbarManager.Callback callback = snackbar.managerCallback;
                // All queue changes are made while holding manager.lock, so manager.currentSnackbar
                // and manager.nextSnackbar change together.
                synchronized (manager.lock) {
                    // If manager.currentSnackbar already matches this callback, its duration is updated
                    // in place instead of a second entry being queued.
                    if (manager.isCurrentSnackbarLocked(callback)) {
                        SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                        current.duration = duration;
                        manager.handler.removeCallbacksAndMessages(current);
                        manager.scheduleTimeoutLocked(manager.currentSnackbar);
                    } else {
                        SnackbarManager.SnackbarRecord next = manager.nextSnackbar;
                        // manager.nextSnackbar is reused when it already holds this callback, so
                        // repeated clicks do not stack entries.
                        if (next != null && callback != null && next.callback.get() == callback) {
                            manager.nextSnackbar.duration = duration;
                        } else {
                            manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, callback);
                        }
                        SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                        // The queued entry is shown at once only if manager.currentSnackbar is null
                        // or manager.cancelSnackbarLocked(current, 4) is false. If
                        // queued.callback.get() returns null, nothing is shown and
                        // manager.currentSnackbar is reset.
                        if (current == null || !manager.cancelSnackbarLocked(current, 4)) {
                            manager.currentSnackbar = null;
                            SnackbarManager.SnackbarRecord queued = manager.nextSnackbar;
                            if (queued != null) {
                                manager.currentSnackbar = queued;
                                manager.nextSnackbar = null;
                                SnackbarManager.Callback queuedCallback = queued.callback.get();
                                if (queuedCallback != null) {
                                    queuedCallback.show();
                                } else {
                                    manager.currentSnackbar = null;
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                LinearLayout v_shape_layout = (LinearLayout) activity.findViewCached(R.id.shape_layout);
                v_shape_layout.setVisibility(View.GONE);
                activity.shapeLayoutOpen = false;
                final DrawView drawView = (DrawView) activity.findViewCached(R.id.MyView);
                drawView.setErase(false);

                // shapeType has to be set before configureShape, because the call reads activity.shapeType.
                // Like the other shape buttons, the view draws the shape while shapeEnabled is on.
                activity.shapeType = 8;
                DrawView d = (DrawView) activity.findViewCached(R.id.MyView);
                d.configureShape(activity.shapeType, 0, activity.shapeEnabled);
                return;
            }
        }
    }
}
