/*
 * Runs the whiteboard screen. onCreate fixes the orientation from the "portrait" extra, measures
 * the screen and restores the saved board settings. It then wires each button to a listener that
 * holds this activity and works on its public fields. Screen recording takes two steps:
 * startRecording asks for capture, onActivityResult builds the virtual display, and stopRecording
 * releases everything in order. Pages live in pages and undoPages at index currentPage, and change
 * through the thumbnail callbacks and through imported images or PDFs.
 */
package com.brivoria.OnBoardRecord.activity;

import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivoria.OnBoardRecord.R;
import com.brivoria.OnBoardRecord.activity.services.NotificationService;
import com.brivoria.OnBoardRecord.activity.view.DrawView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.shockwave.pdfium.PdfiumCore;

import io.fotoapparat.Fotoapparat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.listeners.ActionClickListener;
import app.listeners.ActivityResultCallback;
import app.listeners.AdLogListener;
import app.listeners.BackgroundClickListener;
import app.listeners.BlackColorListener;
import app.listeners.BrushSeekBarListener;
import app.listeners.CameraToggleListener;
import app.listeners.DialogDismissListener2;
import app.listeners.DialogOrPenClickListener;
import app.listeners.DrawToolClickListener;
import app.listeners.EraserPenListener;
import app.listeners.GridOrOpenClickListener;
import app.listeners.MainButtonClickListener;
import app.listeners.MainInterstitialAdCallback;
import app.listeners.MainMenuClickListener;
import app.listeners.MenuActionListener;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiActionClickListener2;
import app.listeners.MultiActionTouchListener;
import app.listeners.PageNavigationListener;
import app.listeners.PageSwipeListener;
import app.listeners.PageToolClickListener;
import app.listeners.PageToolClickListener2;
import app.listeners.PaintChoiceListener;
import app.listeners.PdfPageRenderer;
import app.listeners.PolyToggleListener;
import app.listeners.SettingsClickListener;
import app.listeners.TextConfirmListener;
import app.listeners.ToggleClickHandler;
import app.listeners.ToolClickHandler;
import app.listeners.ToolbarActionListener;
import app.listeners.ToolbarActionListener2;
import app.listeners.ToolbarClickListener;
import app.listeners.ToolbarClickListener2;
import app.listeners.ToolbarClickListener3;
import app.listeners.ToolbarClickListener4;
import app.listeners.WhiteboardToolListener;
import app.pdf.PageClickCallback;
import app.pdf.PhotoAdapter;
import gestures.TapDetector;
import kotlin.jvm.internal.Ref;
import recording.Recorder;
import util.DisplayHelper;

/**
 * The whiteboard: a DrawView with pages, tools, text, a camera overlay and screen recording. The
 * listeners in app.listeners do the work on the state below; the home screen starts this screen
 * with the boolean extra "portrait".
 */
public final class MainActivity extends AppCompatActivity implements PageClickCallback {
    // Full screen size in px in the current orientation: the recorded video size.
    public static int recordWidth;
    public static int recordHeight;
    // Orientation hint by display rotation. Callers read it at rotation + 90, which is never a
    // key, so the hint is 0: a screen capture surface is already upright.
    public static final SparseIntArray rotationByOrientation = new SparseIntArray();

    static {
        rotationByOrientation.append(Surface.ROTATION_0, 90);
        rotationByOrientation.append(Surface.ROTATION_90, 0);
        rotationByOrientation.append(Surface.ROTATION_180, 270);
        rotationByOrientation.append(Surface.ROTATION_270, 180);
    }

    public final String TAG = "MainActivity";
    /**
     * This is a path relative to the public external storage root; saveBitmapToGallery creates the
     * folder before each write.
     */
    public final String recordDirName = Environment.DIRECTORY_DOWNLOADS + "/OnBoardRecord/";
    /**
     * Request codes keep the three results apart in onActivityResult. Screen capture is handled
     * first and returns before the result code test that the two imports need.
     */
    public final int requestImageOpen = 1;
    public final int requestPdfOpen = 2;
    private final int requestScreenCapture = 3;

    // Screen metrics: the app area, and the strip (tool bar and navigation bar) along its bottom.
    public float density;
    public int displayWidth;
    public int displayHeight;
    /**
     * onActivityResult subtracts this from one side of the recording size on small screens at
     * Android 10 or lower.
     */
    public int alignedHeight;

    // Pages: one snapshot per page, the imported page images, and the page on screen.
    public final ArrayList<Bitmap> pages = new ArrayList<>();
    /**
     * These are kept parallel to pages: an import resets both lists together, and a delete removes
     * the same index when it exists.
     */
    public final ArrayList<Bitmap> undoPages = new ArrayList<>();
    /**
     * This indexes pages for the page on the DrawView; onDeleteClick shifts it so it stays in
     * range.
     */
    public int currentPage;
    public boolean loadingPages;
    public boolean pageChanged;
    public boolean pageLayoutVisible;

    // Pen colour, alpha and sizes (maxStrokeWidth is the eraser's, eraserSize the text size).
    public int penColor = Color.BLACK;
    public int highlightColor = Color.YELLOW;
    public int alpha = 255;
    public float defaultStrokeWidth = 3;
    public float maxStrokeWidth = 30;
    public float eraserSize = 20;

    // Tools. penWidth is the polygon's side count.
    public int shapeType;
    public int penWidth = 5;
    public boolean shapeEnabled;
    public boolean erasing;
    public boolean isPenMode = true;
    public boolean highlighterMode;
    public boolean isCustomShape;
    // Which value the size bar edits.
    public boolean strokeSizeMode = true;
    public boolean maxStrokeSizeMode;
    public boolean textSizeMode;

    // Panels, pointer, finger and zoom modes.
    public boolean colorPanelOpen;
    public boolean shapeLayoutOpen;
    public boolean isPenShown;
    public boolean penCursorOn;
    public boolean isPenHandActive;
    public boolean penHidden;
    public boolean isDrawMode;
    public GestureDetector gestureDetector;

    // Text.
    public String noteText = "";
    public boolean editingText;
    public boolean textEdited;
    public boolean textPlaced;
    public boolean longPressEnabled;
    public float lastX;
    public float lastY;

    // Screen recording.
    public MediaRecorder mediaRecorder;
    public Recorder screenRecorder;
    public int audioSource;
    public int audioEncoder;
    public int videoFrameRate;
    public int maxBitmapSize;
    /**
     * Reset to 0 when a recording starts, together with the chronometer base.
     */
    public long pausedElapsed;
    private MediaProjectionManager projectionManager;
    private MediaProjection mediaProjection;
    private VirtualDisplay virtualDisplay;

    // Camera overlay.
    public Fotoapparat camera;
    public boolean lensSwitched;
    public boolean cameraExpanded;

    // Ads.
    public boolean adRemoved;
    public com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitialAd;
    private InterstitialAd interstitialAd;

    /**
     * Maps ids to views for findViewCached. Entries are only added, never removed, so views stay
     * referenced for the activity's lifetime.
     */
    private final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without the extra the screen opens in portrait.
        boolean portrait = getIntent().getBooleanExtra("portrait", true);
        setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // The orientation asked for may not be applied yet, so each size is taken by its side.
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics includes the system bars, so the recording covers the whole panel. For
        // example, a 1080x2400 panel in portrait gives recordWidth 1080 and recordHeight 2400,
        // even if the metrics still report the old landscape sides.
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        recordWidth = portrait ? Math.min(metrics.widthPixels, metrics.heightPixels) : Math.max(metrics.widthPixels, metrics.heightPixels);
        recordHeight = portrait ? Math.max(metrics.widthPixels, metrics.heightPixels) : Math.min(metrics.widthPixels, metrics.heightPixels);
        // getMetrics gives the app area, which can be smaller than the real size by the system
        // bars; the same min/max choice fixes its sides.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        displayWidth = portrait ? Math.min(metrics.widthPixels, metrics.heightPixels) : Math.max(metrics.widthPixels, metrics.heightPixels);
        displayHeight = portrait ? Math.max(metrics.widthPixels, metrics.heightPixels) : Math.min(metrics.widthPixels, metrics.heightPixels);
        density = metrics.density;
        // The dp value is converted at the current density. At density 3, 35 dp is 105 px, so with
        // a bar height of 126 px alignedHeight becomes 231.
        alignedHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, metrics) + DisplayHelper.getBarHeight(this);
        // Notification channels exist only from Android 8. Creating a channel with an existing id
        // again only updates its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(new NotificationChannel("DefaultNotificationOn", "OnBoardRecord", NotificationManager.IMPORTANCE_LOW));
        }
        // Read once at creation; the two ad loads at the end of onCreate depend on it.
        adRemoved = getSharedPreferences("BillingActivity", 0).getBoolean("adfree", false);

        // The board as the settings dialog left it: background, pen and hidden buttons.
        final SharedPreferences settings = getSharedPreferences("SettingActivity", MODE_PRIVATE);
        final DrawView drawView = (DrawView) findViewCached(R.id.MyView);
        // Pen type 1 is used when the settings dialog never saved one.
        drawView.setPenType(settings.getInt("penhandkey", 1));
        // Lined and squared paper are drawn at the view's size, so they wait for its layout.
        drawView.post(new Runnable() {
            @Override
            public void run() {
                // Mode 0, or any value above 4, keeps the layout's background. Modes 1 to 3 reuse
                // the settings dialog's listeners, calling onClick directly with the board as the
                // view.
                switch (settings.getInt("mode", 0)) {
                    case 1:
                        new BackgroundClickListener(MainActivity.this, settings).onClick(drawView);
                        break;
                    case 2:
                        new ActionClickListener(MainActivity.this, settings, 0).onClick(drawView);
                        break;
                    case 3:
                        new GridOrOpenClickListener(MainActivity.this, settings, 0).onClick(drawView);
                        break;
                    case 4:
                        // Mode 4 is a plain colour, white when none was saved.
                        drawView.setBackgroundColor(settings.getInt("color", Color.WHITE));
                }
            }
        });
        // With "btnhide" set, the three buttons over the board are gone from the start, not just
        // invisible, so they take no space.
        if (settings.getBoolean("btnhide", false)) {
            findViewCached(R.id.pen_show).setVisibility(View.GONE);
            findViewCached(R.id.touch).setVisibility(View.GONE);
            findViewCached(R.id.zoom_view).setVisibility(View.GONE);
        }

        RecyclerView pageList = (RecyclerView) findViewCached(R.id.pag_view);
        pageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the live pages list and this activity as its click callback, so
        // notifyDataSetChanged has to follow each change to pages.
        pageList.setAdapter(new PhotoAdapter(this, pages, this));
        // The detector is built here and exposed through the public field; this activity never
        // feeds it events itself.
        gestureDetector = new GestureDetector(this, new PageSwipeListener(this));
        drawView.setOnTouchListener(new MultiActionTouchListener(0, this));
        // A touch on the open text bar moves the text there; ToggleClickHandler stamps it at
        // lastX, lastY. A double tap on the text reopens the text dialog to edit it.
        findViewCached(R.id.text_bar).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                lastX = event.getX();
                lastY = event.getY();
                findViewCached(R.id.tv_demo).setX(lastX);
                findViewCached(R.id.tv_demo).setY(lastY);
                // Returning true keeps the whole gesture (down, moves and up) coming to this
                // listener, so the text follows the finger.
                return true;
            }
        });
        findViewCached(R.id.tv_demo).setOnTouchListener(new MultiActionTouchListener(1, new TapDetector() {
            @Override
            public void onTap() {
                // Only a quick tap reopens the dialog. Setting editingText first makes the dialog
                // start with the current noteText.
                if (this.quickTap) {
                    editingText = true;
                    showTextBar();
                }
            }
        }));
        ((SeekBar) findViewCached(R.id.v_seekbar)).setOnSeekBarChangeListener(new BrushSeekBarListener(this));
        ((CompoundButton) findViewCached(R.id.camera_toggle)).setOnCheckedChangeListener(new CameraToggleListener(this));

        // Tool strip
        findViewCached(R.id.pen_btn).setOnClickListener(new ToolbarClickListener3(this, 0));
        findViewCached(R.id.eraser_btn).setOnClickListener(new WhiteboardToolListener(this, 0));
        findViewCached(R.id.highlighter_btn).setOnClickListener(new DrawToolClickListener(this, 0));
        findViewCached(R.id.color_btn).setOnClickListener(new ToolbarClickListener(0, this));
        findViewCached(R.id.shape_btn).setOnClickListener(new PageNavigationListener(this, 1));
        findViewCached(R.id.size_btn).setOnClickListener(new PageNavigationListener(this, 0));
        findViewCached(R.id.text_btn).setOnClickListener(new ToolbarClickListener2(this, 1));
        findViewCached(R.id.undo_btn).setOnClickListener(new ToolbarActionListener(this, 0));
        findViewCached(R.id.redo_btn).setOnClickListener(new ToolbarClickListener2(this, 0));
        findViewCached(R.id.clear_btn).setOnClickListener(new ToolbarActionListener(this, 1));
        // This listener and the poly and justify listeners each get their own BooleanRef, so no
        // toggle state is shared between buttons.
        findViewCached(R.id.cursor_btn).setOnClickListener(new EraserPenListener(new Ref.BooleanRef(), this));
        findViewCached(R.id.import_btn).setOnClickListener(new PageToolClickListener(this, 0));
        findViewCached(R.id.save_btn).setOnClickListener(new MainButtonClickListener(this, 2));
        findViewCached(R.id.setting_btn).setOnClickListener(new MainMenuClickListener(this, 1));
        // Buttons over the board
        findViewCached(R.id.pen_show).setOnClickListener(new MainButtonClickListener(this, 0));
        findViewCached(R.id.pen_point).setOnClickListener(new MainMenuClickListener(this, 0));
        findViewCached(R.id.touch).setOnClickListener(new WhiteboardToolListener(this, 2));
        findViewCached(R.id.zoom_view).setOnClickListener(new ToggleClickHandler(this, 0));
        findViewCached(R.id.zoom_normal).setOnClickListener(new PageToolClickListener2(this, 0));
        // Colours
        findViewCached(R.id.color_black).setOnClickListener(new BlackColorListener(this, 0));
        findViewCached(R.id.color_red).setOnClickListener(new PaintChoiceListener(this, 0));
        findViewCached(R.id.color_green).setOnClickListener(new MenuActionListener(this, 0));
        findViewCached(R.id.color_blue).setOnClickListener(new MultiActionClickListener2(this, 0));
        findViewCached(R.id.color_yellow).setOnClickListener(new ToolbarActionListener2(0, this));
        findViewCached(R.id.color_orange).setOnClickListener(new ToolClickHandler(this, 0));
        findViewCached(R.id.color_magenta).setOnClickListener(new ToolbarClickListener4(this, 0));
        // Shapes
        findViewCached(R.id.shape_line).setOnClickListener(new BlackColorListener(this, 1));
        findViewCached(R.id.shape_circle).setOnClickListener(new PageToolClickListener2(this, 1));
        findViewCached(R.id.shape_rect).setOnClickListener(new MultiActionClickListener2(this, 1));
        findViewCached(R.id.shape_triangle).setOnClickListener(new PaintChoiceListener(this, 1));
        findViewCached(R.id.shape_poly).setOnClickListener(new PolyToggleListener(new Ref.BooleanRef(), this));
        findViewCached(R.id.shape_oval).setOnClickListener(new ToolbarClickListener4(this, 1));
        findViewCached(R.id.shape_cylinder).setOnClickListener(new ToggleClickHandler(this, 2));
        findViewCached(R.id.shape_sphere).setOnClickListener(new ToolbarActionListener(this, 2));
        findViewCached(R.id.shape_cone).setOnClickListener(new DrawToolClickListener(this, 2));
        findViewCached(R.id.shape_cube).setOnClickListener(new ToolbarClickListener3(this, 2));
        findViewCached(R.id.shape_dash).setOnClickListener(new ToolbarClickListener(1, this));
        findViewCached(R.id.shape_arrow).setOnClickListener(new MultiActionClickListener(this, 1));
        findViewCached(R.id.shape_poly_plus).setOnClickListener(new ToolbarActionListener2(1, this));
        findViewCached(R.id.shape_poly_minus).setOnClickListener(new ToolClickHandler(this, 1));
        // Text bar
        findViewCached(R.id.text_left).setOnClickListener(new DrawToolClickListener(this, 1));
        findViewCached(R.id.text_center).setOnClickListener(new ToolbarClickListener3(this, 1));
        findViewCached(R.id.text_right).setOnClickListener(new MainButtonClickListener(this, 1));
        findViewCached(R.id.text_justify).setOnClickListener(new SettingsClickListener(new Ref.BooleanRef(), this));
        findViewCached(R.id.text_bold).setOnClickListener(new WhiteboardToolListener(this, 1));
        findViewCached(R.id.text_done).setOnClickListener(new ToggleClickHandler(this, 1));
        findViewCached(R.id.text_close).setOnClickListener(new MultiActionClickListener(this, 0));
        // Pages
        findViewCached(R.id.page_btn).setOnClickListener(new PageToolClickListener(this, 1));
        findViewCached(R.id.add_page).setOnClickListener(new PageNavigationListener(this, 2));
        findViewCached(R.id.align_original).setOnClickListener(new BlackColorListener(this, 2));
        findViewCached(R.id.align_fit).setOnClickListener(new PageToolClickListener2(this, 2));
        // Recording: the timer pauses and resumes through screenRecorder
        findViewCached(R.id.record1_stop).setOnClickListener(new ToolbarClickListener2(this, 2));
        findViewCached(R.id.record1_pause).setOnClickListener(new ToolbarClickListener4(this, 2));
        findViewCached(R.id.chrom).setOnClickListener(new MultiActionClickListener2(this, 2));
        // Camera
        findViewCached(R.id.front_back).setOnClickListener(new ToolbarActionListener2(2, this));
        findViewCached(R.id.small_large).setOnClickListener(new MenuActionListener(this, 1));

        // MobileAds is initialised even when ads are removed; only the two interstitial loads
        // below are skipped.
        MobileAds.initialize(this, new ActivityResultCallback(1));
        if (!adRemoved) {
            // The Google ad arrives asynchronously through MainInterstitialAdCallback. Until it
            // arrives, googleInterstitialAd is null and showPremiumOffer does nothing.
            com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.final_interstitial_unit_ID), new AdRequest.Builder().build(), new MainInterstitialAdCallback(this));
            // With ads removed this stays null, and closeApp just finishes.
            interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial_ID));
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new AdLogListener(this)).build());
        }
    }

    /**
     * Only non-null lookups are cached, so an id that is missing from the layout is looked up
     * again on every call.
     */
    public final View findViewCached(int id) {
        View view = this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
            }
        }
        return view;
    }

    // The camera runs only while its card is shown; listeners call this after showing or
    // resizing the card.
    @Override
    public void onStart() {
        super.onStart();
        View card = findViewCached(R.id.camera_view_contener);
        if (camera != null && card.getVisibility() == View.VISIBLE) {
            card.requestLayout();
            camera.start();
        }
    }

    @Override
    public void onStop() {
        if (camera != null) {
            // The camera is stopped whenever the screen is hidden; onStart restarts it only while
            // its card is still visible.
            camera.stop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // stopRecording also stops the projection. The service is stopped whether or not a
        // recording ran.
        if (mediaRecorder != null) {
            stopRecording();
        }
        stopRecordService();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly: only the dialog's exit button, through
        // DialogOrPenClickListener, can close the screen, and cancel gets a listener that holds
        // only the dialog.
        Dialog dialog = new Dialog(this);
        View view = getLayoutInflater().inflate(R.layout.exit_massage, null);
        // The window background is made transparent so only the inflated layout's own shape shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        view.findViewById(R.id.btn_exit).setOnClickListener(new DialogOrPenClickListener(this, dialog, 0));
        view.findViewById(R.id.btn_cancel).setOnClickListener(new ToolbarClickListener(2, dialog));
        dialog.show();
    }

    /**
     * Asks for screen capture; the recording begins in onActivityResult, on the MediaRecorder that
     * ToolbarClickListener2 prepared.
     */
    public void startRecording() {
        // The manager is kept in a field because onActivityResult needs it to turn the granted
        // result into a MediaProjection.
        projectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        startActivityForResult(projectionManager.createScreenCaptureIntent(), requestScreenCapture);
    }

    public void stopRecording() {
        try {
            // The recorder stops before the virtual display that feeds its surface and the
            // projection are released. Each field is then nulled, so a second call does nothing.
            if (screenRecorder != null) {
                screenRecorder.stop();
            }
        } catch (Exception e) {
            // MediaRecorder.stop() throws when nothing was recorded.
            e.printStackTrace();
        }
        // Cleared even when stop threw, so a later call never stops this recorder again.
        screenRecorder = null;
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (virtualDisplay != null) {
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    public void stopRecordService() {
        // Stopping a service that is not running has no effect, so onDestroy calls this
        // unconditionally.
        stopService(new Intent(this, NotificationService.class));
    }

    // Leaves the whiteboard through the exit interstitial when one is ready.
    public void closeApp() {
        // The ad is shown only when it is loaded and not invalidated. finish runs in every case,
        // whether or not an ad was shown.
        if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
            interstitialAd.show();
        }
        finish();
    }

    public void showPremiumOffer() {
        // Does nothing until MainInterstitialAdCallback has stored an ad in googleInterstitialAd.
        if (googleInterstitialAd != null) {
            googleInterstitialAd.show(this);
        }
    }

    // Opens the text dialog; OK puts the text in the text bar, whose size the size bar then edits.
    public void showTextBar() {
        Dialog dialog = new Dialog(this);
        EditText input = new EditText(this);
        // New text starts empty; only an edit started by a quick tap on the placed text shows
        // noteText.
        if (editingText) {
            input.setText(noteText);
        }
        Button ok = new Button(this);
        ok.setText("OK");
        // TextConfirmListener gets both the input and the dialog, so it reads the text and closes
        // the dialog itself.
        ok.setOnClickListener(new TextConfirmListener(this, input, dialog));
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new DialogDismissListener2(dialog, this));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(input);
        layout.addView(ok);
        layout.addView(cancel);
        // This handler runs for OK, Cancel and back alike, so editingText is cleared every time
        // the dialog goes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                editingText = false;
                // The size bar switches to text size only when OK has left the text bar visible;
                // otherwise the earlier size mode stays.
                if (findViewCached(R.id.text_bar).getVisibility() == View.VISIBLE) {
                    strokeSizeMode = false;
                    maxStrokeSizeMode = false;
                    textSizeMode = true;
                }
            }
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    // Writes name.jpg into the gallery folder.
    public void saveBitmapToGallery(Bitmap bitmap, String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(recordDirName);
        // mkdirs returns false when the folder already exists, and the result is not checked. If
        // the folder still cannot be made, the open below throws IOException.
        dir.mkdirs();
        FileOutputStream out = new FileOutputStream(new File(dir, name + ".jpg"));
        // Quality 100 keeps JPEG loss lowest. An existing name.jpg is truncated and overwritten.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();
        Toast.makeText(this, "Saved to Record Gallery", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestScreenCapture) {
            try {
                // Null when the user refused.
                mediaProjection = projectionManager.getMediaProjection(resultCode, data);
                if (mediaProjection == null) {
                    throw new SecurityException("Screen capture refused");
                }
                // An empty callback is registered before capture begins, because recent Android
                // releases refuse createVirtualDisplay without one.
                mediaProjection.registerCallback(new MediaProjection.Callback() {
                }, null);
                // The same size ToolbarClickListener2 gave the recorder.
                int width = recordWidth;
                int height = recordHeight;
                // On a normal-size screen at Android 10 or lower, the strip is cut from the longer
                // side. A 1080x2400 portrait recording with alignedHeight 231 captures 1080x2169.
                // Large screens and later releases capture the full size.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE) {
                    if (width > height) {
                        width -= alignedHeight;
                    } else {
                        height -= alignedHeight;
                    }
                }
                // Mirroring renders the default display into the recorder's surface at the real
                // screen density.
                virtualDisplay = mediaProjection.createVirtualDisplay(TAG, width, height, getResources().getDisplayMetrics().densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
                Recorder recorder = new Recorder(mediaRecorder);
                recorder.start();
                // Assigned only after start succeeds, so stopRecording never calls stop on a
                // recorder that failed to start.
                screenRecorder = recorder;
                Chronometer chronometer = (Chronometer) findViewCached(R.id.chrom);
                chronometer.setVisibility(View.VISIBLE);
                // The chronometer counts from now; the pause toggle is reset to unchecked and
                // shown, and the plain stop button is hidden.
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
                pausedElapsed = 0;
                ((ToggleButton) findViewCached(R.id.record1_pause)).setChecked(false);
                findViewCached(R.id.record1_pause).setVisibility(View.VISIBLE);
                findViewCached(R.id.record_stop).setVisibility(View.GONE);
            } catch (RuntimeException e) {
                e.printStackTrace();
                Toast.makeText(this, "Recording not started", Toast.LENGTH_SHORT).show();
                ((ToggleButton) findViewCached(R.id.record1_stop)).setChecked(false);
                stopRecording();
                stopRecordService();
            }
            return;
        }
        // For both imports, a cancelled picker or an empty result changes nothing.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        DrawView drawView = (DrawView) findViewCached(R.id.MyView);
        try {
            if (requestCode == requestImageOpen) {
                // An image import only replaces the board background; the pages stay as they were.
                drawView.setBackground(new BitmapDrawable(getResources(), BitmapFactory.decodeStream(getContentResolver().openInputStream(uri))));
            } else if (requestCode == requestPdfOpen) {
                // The document replaces the pages; Original and Fit put its pages back in place.
                loadingPages = true;
                findViewCached(R.id.align_pdf).setVisibility(View.VISIBLE);
                // The type comes from the content resolver, so a PDF is recognised by the
                // provider's MIME type, not by the file name.
                if ("application/pdf".equals(getContentResolver().getType(uri))) {
                    findViewCached(R.id.progressBar).setVisibility(View.VISIBLE);
                    // Rendering is posted to the board's queue and the method returns. The
                    // descriptor is handed to PdfPageRenderer and is not closed here.
                    drawView.post(new PdfPageRenderer(getContentResolver().openFileDescriptor(uri, "r"), this, new PdfiumCore(this)));
                    return;
                }
                // An image becomes the only page, fitted to the width, or to the height if too
                // tall.
                Bitmap image = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                // For a 1080x2000 area, a 2000x1000 image has ratio 2 and height 540, so it is
                // scaled to 1080x540. A 1000x3000 image gives height 3240, which is above 2000, so
                // it is scaled to 667x2000.
                float ratio = (float) image.getWidth() / image.getHeight();
                int height = Math.round(displayWidth / ratio);
                Bitmap page = height > displayHeight
                        ? Bitmap.createScaledBitmap(image, Math.round(ratio * displayHeight), displayHeight, true)
                        : Bitmap.createScaledBitmap(image, displayWidth, height, true);
                // The same bitmap goes into both lists, so the import leaves exactly one page in
                // each, with currentPage 0.
                pages.clear();
                undoPages.clear();
                pages.add(page);
                undoPages.add(page);
                currentPage = 0;
                // The same listener and number as the Fit button place the new page.
                new PageToolClickListener2(this, 2).onClick(drawView);
                ((TextView) findViewCached(R.id.page_current)).setText("1");
                ((TextView) findViewCached(R.id.page_all)).setText("/1");
                ((RecyclerView) findViewCached(R.id.pag_view)).getAdapter().notifyDataSetChanged();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // A page thumbnail was tapped: keep the page on screen and show that one.
    @Override
    public void onImageClick(int position) {
        DrawView drawView = (DrawView) findViewCached(R.id.MyView);
        // The board's bitmap is written back into the old slot first, so strokes on the page being
        // left are kept.
        pages.set(currentPage, drawView.getBitmap());
        currentPage = position;
        drawView.setBitmap(position);
        ((TextView) findViewCached(R.id.page_current)).setText(String.valueOf(position + 1));
        findViewCached(R.id.page_layout).setVisibility(View.GONE);
        // The page panel closes after the switch, and the flag follows its visibility.
        pageLayoutVisible = false;
    }

    // Removes a page; the last one stays.
    @Override
    public void onDeleteClick(int position) {
        // With fewer than two pages nothing is removed, so pages never becomes empty.
        if (pages.size() < 2) {
            return;
        }
        DrawView drawView = (DrawView) findViewCached(R.id.MyView);
        pages.remove(position);
        // undoPages and the board's page list can be shorter than pages, so each is trimmed only
        // when the index exists in it.
        if (position < undoPages.size()) {
            undoPages.remove(position);
        }
        if (position < drawView.getMPageList().size()) {
            drawView.getMPageList().remove(position);
        }
        // With currentPage 2, deleting page 0 or 1 moves it to 1, deleting page 2 also moves it to
        // 1, and deleting page 3 keeps it at 2. Deleting page 0 while it is current keeps index 0,
        // which now holds the next page.
        if (position < currentPage || (position == currentPage && currentPage > 0)) {
            currentPage--;
        }
        // The board is redrawn from the adjusted index, and then the counters and thumbnails are
        // updated to match.
        drawView.setBitmap(currentPage);
        ((TextView) findViewCached(R.id.page_current)).setText(String.valueOf(currentPage + 1));
        ((TextView) findViewCached(R.id.page_all)).setText("/" + pages.size());
        ((RecyclerView) findViewCached(R.id.pag_view)).getAdapter().notifyDataSetChanged();
    }
}
