/*
 * Implements a zoomable note-taking canvas: with zoom on, touches pan and pinch the view through
 * transformMatrix; with zoom off, they draw freehand strokes or shape outlines, or place and
 * adjust an image. Finished ink is drawn into overlayBitmap and placed images into pageBitmap,
 * both in unzoomed content coordinates, and onDraw paints them through transformMatrix. Live
 * previews and image handles are drawn straight in screen coordinates. Each finished item is also
 * recorded as a Stroke in moveList, and commitPage snapshots that list into pageList at pageIndex
 * so setBitmap can clear both layers and replay any page. onSizeChanged must run before onDraw,
 * because onDraw draws the two bitmaps it creates without checking them.
 */
package com.brivoria.OnBoardRecord.activity.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.brivoria.OnBoardRecord.R;

import java.util.ArrayList;
import java.util.LinkedList;

import drawing.Stroke;
import kotlin.math.MathKt;

public class DrawView extends View {

    /**
     * Values held in touchMode, where 0 (see getNONE) means no gesture. MODE_ZOOM is set when a
     * second finger goes down or a pinch begins, and MODE_DRAG is set on a first-finger press
     * while zoom is enabled.
     */
    public final int MODE_DRAG = 1, MODE_ZOOM = 2;
    /**
     * Scratch buffer refilled from transformMatrix by getValues before each read; indices 0, 2 and
     * 5 hold the x scale and the x and y translation.
     */
    public final float[] matrixValues = new float[9];
    public final String logTag = "DebugTag";
    /**
     * Freehand preview in screen coordinates, reset on release; the stored copy of the same stroke
     * is built in currentPath in content coordinates.
     */
    public final Path drawPath = new Path(); // Current path being drawn
    public final Path touchCirclePath = new Path(); // Touch indicator circle
    public final Path touchRingPath = new Path(); // Touch indicator ring
    public Paint strokePaint; // Paint for regular pen stroke
    public final Paint eraserPaint; // Paint for erasing
    public final Paint shapePaint; // Paint for shape drawing
    public Paint thicknessPaint;
    public final Paint outlinePaint;
    public final float density_; // Screen density for DPI adjustment
    /**
     * Built in content coordinates (touch point minus translation, divided by scale) so it can go
     * straight onto overlayCanvas. On release it is handed to a Stroke and then replaced by a new
     * Path rather than reset, because the Stroke keeps this very object.
     */
    public Path currentPath = new Path(); // Path currently being drawn by the pen
    public Paint activePaint = new Paint(); // Currently active paint (pen or eraser)
    public boolean eraseMode;
    public int pageIndex;
    public boolean zoomEnabled;
    public int touchMode = 0; // Current touch interaction mode (none, drag, zoom)
    public float saveScale = 1f; // Scale factor for zooming
    public Matrix transformMatrix = new Matrix(); // Transformation matrix for zoom and pan
    public boolean showPointer;
    /**
     * Holds the parts of a shape that are drawn with dashPaint. Like currentPath it is replaced
     * after each release, because the saved Stroke keeps the reference.
     */
    public Path secondaryPath = new Path();
    /**
     * Screen coordinates of the latest touch, used by shape previews and the pen cursor; release
     * sets them back to 0.
     */
    public float currentX, currentY;
    /**
     * pathStart and pathPrev are content coordinates used to build the stored path; startX and
     * startY are the screen position of the press, used by previews. All are zeroed on release,
     * and the shape size clamps rely on that by testing for a non-zero start.
     */
    public float pathStartX, pathStartY, pathPrevX, pathPrevY, startX, startY;
    public Paint guidePaint = new Paint(), highlightPaint = new Paint(), dashPaint = new Paint(); // Paint for guide lines and dash paths
    public final Paint gridPaint = new Paint(); // Paint for ruled and squared backgrounds
    public Canvas overlayCanvas = new Canvas(); // Canvas for drawing overlay (erasable strokes)
    public Canvas pageCanvas = new Canvas(); // Canvas for drawing page
    public Bitmap overlayBitmap; // Bitmap for overlay (erasable strokes)
    public Bitmap pageBitmap; // Bitmap for page content
    /**
     * When true, a release neither draws the stroke onto the overlay nor records it.
     */
    public boolean skipSave;
    public Stroke penSettings = new Stroke(0); // Settings for the pen stroke
    /**
     * Kept equal to penSettings.width by setStrokeWidth; it sets the freehand preview width and
     * the arrowhead length.
     */
    public float strokeWidth; // Width of the stroke
    public boolean isDrawing; // Flag indicating if the user is currently drawing
    public float lastTouchX, lastTouchY; // Last touch coordinates
    /**
     * Recreated by every onDraw while image mode is on, from imageBitmap rotated by imageRotation.
     * Touch handling reads its size and stamps it onto the page when the check handle is pressed.
     */
    public Bitmap transformedImage; // Rotated image being placed on the canvas
    public float imageX = 50, imageY = 50; // Default image position
    /**
     * The image being placed, before rotation. Resizing replaces it with sourceImage scaled to the
     * dragged size, so sourceImage acts as the unscaled reference and must be set before a resize.
     */
    public Bitmap imageBitmap;
    public Bitmap sourceImage;
    /**
     * sideCount is used only by polygon shapes; scaledWidth and scaledHeight hold the last
     * computed resize target.
     */
    public int sideCount, scaledWidth, scaledHeight;
    public ScaleGestureDetector scaleDetector; // Detector for zoom gestures
    public PointF startPoint = new PointF(); // Start point of the touch interaction
    public PointF lastPoint = new PointF(); // Last point touched
    public float minScale = 1f; // Minimum zoom scale
    public float scaleDelta = 1f; // Zoom scale factor
    public float maxScale = 4f; // Maximum zoom scale
    public float scaleX = 1f, scaleY = 1f; // Scaling factors for x and y axes
    /**
     * One stroke list per page. Entries are snapshots made by commitPage, except the entry addPage
     * inserts, which is the live moveList until the next commit replaces it.
     */
    public ArrayList<LinkedList<Stroke>> pageList = new ArrayList<>(); // Page list containing strokes/paths
    /**
     * Half of the space left over on each axis when content of size bmWidth by bmHeight is fitted
     * into the view; it shrinks the pan limits.
     */
    public float redundantYSpace, redundantXSpace; // Redundant space for zooming
    public float imageRotation;
    /**
     * Largest distance the content may be shifted left or up at the current zoom; pans and
     * zoom-outs keep the translation between minus this value and 0.
     */
    public float bottomLimit, rightLimit; // Limits for zoom panning
    public float origWidth, origHeight; // Content size inside the view
    public float bmWidth, bmHeight;
    public boolean resizingImage = false;
    /**
     * Handles for the image being placed. Their top-left positions are computed in onDraw and read
     * by the touch hit tests, so a tap is tested against the positions from the last frame.
     */
    public Bitmap rotateBitmap, aspectBitmap, checkBitmap, cancelBitmap;
    public float rotateIconX, rotateIconY, aspectIconX, aspectIconY, checkIconX, checkIconY, cancelIconX, cancelIconY;
    /**
     * penBitmap follows the finger as a cursor in draw and shape modes; rotatedPenBitmap is the
     * pointer shown in pointer mode.
     */
    public Bitmap penBitmap, rotatedPenBitmap;
    public boolean showPenCursor;
    public boolean imageMode;
    public int shapeType;
    public boolean shapeMode;
    public boolean drawingLocked;
    /**
     * moveList is the working list of the current page, moveLastList is the last snapshot handed
     * to pageList, and undoList is cleared whenever the page changes.
     */
    public LinkedList<Stroke> moveLastList;
    public LinkedList<Stroke> moveList;
    public LinkedList<Stroke> undoList;

    /**
     * Sets up every paint, the pinch detector, and the cursor and handle bitmaps. The pen and dash
     * paints start from penSettings and are synced with it again through applyPen before each
     * draw.
     */
    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Context & Resources - Initialize context and resources
        this.density_ = context.getResources().getDisplayMetrics().density;// Get screen density
        this.moveLastList = new LinkedList<>();
        this.moveList = new LinkedList<>(); // Create the actual list
        this.undoList = new LinkedList<>(); // Create the actual list

        // Paint for Drawing Path - Configure paint for the drawing brush
        this.strokeWidth = 3; // Set default stroke width
        this.strokePaint = new Paint();
        strokePaint.setColor(this.penSettings.color); // Set stroke color
        strokePaint.setStyle(Paint.Style.STROKE); // Set style to stroke
        strokePaint.setStrokeJoin(Paint.Join.ROUND); // Set stroke join style
        strokePaint.setStrokeCap(Paint.Cap.ROUND); // Set stroke cap style
        strokePaint.setStrokeWidth(this.penSettings.width); // Set stroke width
        strokePaint.setAntiAlias(true); // Enable anti-aliasing
        strokePaint.setDither(true); // Enable dithering
        strokePaint.setFilterBitmap(true); // Enable bitmap filtering
        strokePaint.setTextSize(35f); // Set text size for stroke

        this.eraserPaint = new Paint(); // Paint for erasing
        eraserPaint.setStrokeWidth(this.penSettings.width); // Set stroke width for eraser
        eraserPaint.setStyle(Paint.Style.FILL); // Set style to fill for eraser
        eraserPaint.setStrokeJoin(Paint.Join.ROUND); // Set stroke join style
        eraserPaint.setStrokeCap(Paint.Cap.ROUND); // Set stroke cap style
        eraserPaint.setAntiAlias(true); // Enable anti-aliasing
        // CLEAR mode makes drawing with this paint remove pixels. Erase strokes drawn on
        // overlayCanvas therefore cut through earlier ink but leave the images in pageBitmap
        // untouched.
        PorterDuffXfermode xfer = new PorterDuffXfermode(PorterDuff.Mode.CLEAR); // Create erase mode
        eraserPaint.setXfermode(xfer); // Set erase mode

        // Translucent red fill used for the eraser preview in onDraw.
        Paint paint = this.highlightPaint;// Set highlight paint
        paint.setColor(Color.RED);
        paint.setAlpha(100);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

        Paint paint2 = this.guidePaint;// Configure guide paint
        paint2.setColor(Color.RED);
        paint2.setStrokeWidth(this.penSettings.width);
        // Dash pattern of 10 pixels on and 10 off, shared with dashPaint.
        paint2.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeJoin(Paint.Join.ROUND);
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setAntiAlias(true);

        // Draws the dashed edges of shapes; applyPen keeps its colour and width in step with
        // strokePaint.
        Paint paint3 = this.dashPaint; // Configure dash paint
        paint3.setColor(this.penSettings.color);
        paint3.setStrokeWidth(this.penSettings.width);
        paint3.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
        paint3.setStyle(Paint.Style.STROKE);
        paint3.setStrokeJoin(Paint.Join.ROUND);
        paint3.setStrokeCap(Paint.Cap.ROUND);
        paint3.setAntiAlias(true);

        // Used for shape previews; onDraw sets its width to the pen width times the current zoom,
        // so the preview matches the committed stroke on screen.
        this.shapePaint = new Paint();  // Configure shape paint
        shapePaint.setColor(Color.BLUE);
        shapePaint.setStrokeWidth(this.penSettings.width);
        shapePaint.setStyle(Paint.Style.STROKE);
        shapePaint.setStrokeJoin(Paint.Join.ROUND);
        shapePaint.setStrokeCap(Paint.Cap.ROUND);
        shapePaint.setAntiAlias(true);

        this.thicknessPaint = new Paint(); // Configure thickness paint
        thicknessPaint.setColor(Color.BLUE);
        thicknessPaint.setStrokeWidth(5.0f);
        thicknessPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        thicknessPaint.setStrokeJoin(Paint.Join.ROUND);
        thicknessPaint.setStrokeCap(Paint.Cap.ROUND);
        thicknessPaint.setAntiAlias(true);

        // Attributes - Configure paint for general use
        Paint paint5 = this.gridPaint;// Configure grid paint

        paint5.setColor(Color.BLUE);
        paint5.setStrokeWidth(1.0f);
        paint5.setStyle(Paint.Style.STROKE);
        paint5.setStrokeJoin(Paint.Join.ROUND);
        paint5.setStrokeCap(Paint.Cap.ROUND);
        paint5.setAntiAlias(true);

        this.outlinePaint = new Paint();// Configure outline paint
        outlinePaint.setColor(Color.BLUE);
        outlinePaint.setDither(true);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeJoin(Paint.Join.ROUND);
        outlinePaint.setStrokeCap(Paint.Cap.ROUND);
        outlinePaint.setStrokeWidth(1.0f);

        TextPaint textPaint = new TextPaint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(15 * density_);
        textPaint.setColor(Color.RED);

        // Drawing starts in pen mode; setErase swaps this reference between strokePaint and
        // eraserPaint.
        this.activePaint = strokePaint;

        // The detector sees events only when onTouchEvent forwards them, which happens only while
        // zoom is enabled.
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() { // Initialize ScaleGestureDetector
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                Log.i(DrawView.this.logTag, "onScaleBegin");
                // Marks the gesture as a zoom, so move events pan whatever the current scale.
                DrawView.this.setMode(DrawView.this.getZOOM());
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float two = 2;
                // Factor since the previous callback, not since the gesture began.
                DrawView.this.scaleDelta = detector.getScaleFactor();

                float origScale = DrawView.this.saveScale;
                // Clamps the accumulated scale to minScale..maxScale and recomputes the step so
                // the matrix lands exactly on the bound. At saveScale 3.5 with factor 1.5, the
                // product 5.25 becomes 4 and scaleDelta becomes 4 / 3.5, about 1.14.
                DrawView.this.saveScale = DrawView.this.saveScale * DrawView.this.scaleDelta;
                if (DrawView.this.saveScale > DrawView.this.maxScale) {
                    DrawView.this.saveScale = DrawView.this.maxScale;
                    DrawView.this.scaleDelta = DrawView.this.maxScale / origScale;
                } else if (DrawView.this.saveScale < DrawView.this.minScale) {
                    DrawView.this.saveScale = DrawView.this.minScale;
                    DrawView.this.scaleDelta = DrawView.this.minScale / origScale;
                }
                // Pan limits for the new scale. With a 1000-pixel-wide view, scale 2 and no
                // redundant space, rightLimit = 2000 - 1000 - 0 = 1000, so translation x may range
                // from -1000 to 0.
                DrawView.this.rightLimit = (DrawView.this.getWidth() * DrawView.this.saveScale) - DrawView.this.getWidth() - ((DrawView.this.redundantXSpace * two) * DrawView.this.saveScale);
                DrawView.this.bottomLimit = (DrawView.this.getHeight() * DrawView.this.saveScale) - DrawView.this.getHeight() - ((two * DrawView.this.redundantYSpace) * DrawView.this.saveScale);
                // While the scaled content does not exceed the view on at least one axis, scaling
                // is about the view centre; otherwise it is about the pinch focus.
                if (DrawView.this.origWidth * DrawView.this.saveScale <= DrawView.this.getWidth() || DrawView.this.origHeight * DrawView.this.saveScale <= DrawView.this.getHeight()) {
                    Matrix transformMatrix = DrawView.this.getMMatrix();
                    float f2 = DrawView.this.scaleDelta;
                    transformMatrix.postScale(f2, f2, DrawView.this.getWidth() / 2, DrawView.this.getHeight() / 2);
                    // Only shrinking can push content past its limits, so the translation is
                    // corrected only when scaleDelta is below 1.
                    if (DrawView.this.scaleDelta < 1) {
                        DrawView.this.getMMatrix().getValues(DrawView.this.getM());
                        float x = DrawView.this.getM()[2];
                        float y = DrawView.this.getM()[5];
                        if (DrawView.this.scaleDelta < 1) {
                            // When the scaled width fits inside the view, only the vertical offset
                            // is pulled back into range; otherwise only the horizontal one.
                            if (MathKt.roundToInt(DrawView.this.origWidth * DrawView.this.saveScale) < DrawView.this.getWidth()) {
                                // With bottomLimit 300 and y at -350, the content moves down by 50
                                // and ends at -300; a positive y is moved back to 0.
                                if (y < (-DrawView.this.bottomLimit)) {
                                    DrawView.this.getMMatrix().postTranslate(0, -(DrawView.this.bottomLimit + y));
                                } else if (y > 0) {
                                    DrawView.this.getMMatrix().postTranslate(0, -y);
                                }
                            } else if (x < (-DrawView.this.rightLimit)) {
                                DrawView.this.getMMatrix().postTranslate(-(DrawView.this.rightLimit + x), 0);
                            } else if (x > 0) {
                                DrawView.this.getMMatrix().postTranslate(-x, 0);
                            }
                        }
                    }
                } else {
                    Matrix transformMatrix2 = DrawView.this.getMMatrix();
                    float f3 = DrawView.this.scaleDelta;
                    transformMatrix2.postScale(f3, f3, detector.getFocusX(), detector.getFocusY());
                    DrawView.this.getMMatrix().getValues(DrawView.this.getM());
                    float x2 = DrawView.this.getM()[2];
                    float y2 = DrawView.this.getM()[5];
                    // After a zoom about the focus, both axes are clamped: x above 0 returns to 0,
                    // x below -rightLimit returns to -rightLimit, and y is handled the same way.
                    if (DrawView.this.scaleDelta < 1) {
                        if (x2 < (-DrawView.this.rightLimit)) {
                            DrawView.this.getMMatrix().postTranslate(-(DrawView.this.rightLimit + x2), 0);
                        } else if (x2 > 0) {
                            DrawView.this.getMMatrix().postTranslate(-x2, 0);
                        }

                        if (y2 < (-DrawView.this.bottomLimit)) {
                            DrawView.this.getMMatrix().postTranslate(0, -(DrawView.this.bottomLimit + y2));
                        } else if (y2 > 0) {
                            DrawView.this.getMMatrix().postTranslate(0, -y2);
                        }
                    }
                }
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                Log.i(DrawView.this.logTag, "onScaleEnd");
            }
        });

        this.rotateBitmap = loadBitmapFromResource(context, R.drawable.ic_twotone_screen_rotation_24); // Rotate icon
        this.aspectBitmap = loadBitmapFromResource(context, R.drawable.ic_twotone_aspect_ratio_24); // Aspect ratio icon
        this.checkBitmap = loadBitmapFromResource(context, R.drawable.ic_twotone_check_circle_24); // Check icon
        this.cancelBitmap = loadBitmapFromResource(context, R.drawable.ic_twotone_cancel_24); // Cancel icon
        this.penBitmap = loadBitmapFromResource(context, R.drawable.pencil_48); // Drawable resource of the pen

        // The matrix only rotates. penBitmap is turned 90 degrees, then the opposite rotation
        // brings the matrix back to identity, so rotatedPenBitmap is a copy with the same
        // orientation as the turned penBitmap.
        Matrix flipHorizontalMatrix = new Matrix();
        flipHorizontalMatrix.postRotate(90f); // Rotate by 90 degrees
        penBitmap = Bitmap.createBitmap(penBitmap, 0, 0, penBitmap.getWidth(), penBitmap.getHeight(), flipHorizontalMatrix, true);
        flipHorizontalMatrix.postRotate(-90f); // Rotate back by 90 degrees
        rotatedPenBitmap = Bitmap.createBitmap(penBitmap, 0, 0, penBitmap.getWidth(), penBitmap.getHeight(), flipHorizontalMatrix, true);
    }

    /**
     * Draws a drawable at its intrinsic size into a new ARGB bitmap. A drawable without an
     * intrinsic size reports -1, and Bitmap.createBitmap rejects that with an exception.
     */
    public static Bitmap loadBitmapFromResource(Context context, int resourceId) {
        Drawable drawable = ContextCompat.getDrawable(context, resourceId);
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Stores a copy of moveList as the current page, so later edits to moveList do not change the
     * stored page until the next commit. With no pages yet it appends; otherwise it overwrites the
     * slot at pageIndex, which must then be a valid index.
     */
    public final void commitPage() {
        this.moveLastList = new LinkedList<>(this.moveList);
        if (this.pageList.isEmpty()) {
            this.pageList.add(this.moveLastList);
        } else {
            pageList.set(pageIndex, this.moveLastList);
        }
    }

    /**
     * Copies a stroke's colour and width into the pen and dash paints. Stored strokes keep
     * references to these shared paint objects, so callers run this before drawing to make the
     * paints match the stroke or pen being drawn.
     */
    public final void applyPen(Stroke stroke) {
        this.strokePaint.setColor(stroke.color);
        this.strokePaint.setStrokeWidth(stroke.width);
        this.dashPaint.setColor(stroke.color);
        this.dashPaint.setStrokeWidth(stroke.width);
    }

    /**
     * Stamps the bitmap onto the page layer at (x, y), records it as a bitmap-only Stroke for
     * replay, and commits the page; its steps are the same as addImageBitmap.
     */
    public final void addTextBitmap(Bitmap bitmap, float x, float y) {
        this.imageX = x;
        this.imageY = y;
        // Paint flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the bitmap as it is drawn.
        this.pageCanvas.drawBitmap(bitmap, x, y, new Paint(2));
        Stroke stroke = new Stroke(0);
        stroke.bitmap = bitmap;
        stroke.bitmapX = x;
        stroke.bitmapY = y;
        this.moveList.add(stroke);
        this.commitPage();

    }

    /**
     * While locked, shape previews are hidden, drags only move the cursor position, and a release
     * records nothing.
     */
    public final void setDrawingLocked(boolean b) {
        this.drawingLocked = b;
        this.invalidate();
    }

    /**
     * In pointer mode, drags only move currentX and currentY, onDraw shows rotatedPenBitmap above
     * the finger instead of the ink preview, and releases record nothing.
     */
    public final void setPointerVisible(boolean value) {
        this.showPointer = value;
        this.invalidate();
    }

    /**
     * Shows penBitmap at the touch point during freehand and shape drags.
     */
    public final void setCursorVisible(boolean value) {
        this.showPenCursor = value;
        this.invalidate();
    }

    /**
     * While enabled, touches pan and pinch the view and nothing is drawn.
     */
    public final void setZoomEnabled(boolean value) {
        this.zoomEnabled = value;
        this.invalidate();
    }

    /**
     * Renders the view as it is currently shown, including zoom, previews and image handles, into
     * a new bitmap of the view's size.
     */
    public final Bitmap getBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        draw(canvas);
        return bitmap;
    }

    /**
     * shapeType picks one of cases 1 to 12, handled in onDraw and on release; sideCount matters
     * only for type 5.
     */
    public final void configureShape(int shapeType, int sideCount, boolean shapeMode) {
        this.shapeMode = shapeMode;
        this.shapeType = shapeType;
        this.sideCount = sideCount;
    }

    /**
     * Saves the current page, then inserts a new page at index i and makes it current; later pages
     * shift up by one, and i must be between 0 and the page count. The inserted entry is the
     * moveList object itself, which the clear right after empties, so the new page starts empty
     * until the next commitPage replaces it with a snapshot.
     */
    public final void addPage(int i, boolean silent) {
        this.commitPage();
        this.pageIndex = i;
        this.pageList.add(i, this.moveList);
        this.moveList.clear();
        this.undoList.clear();
        // The toast appears only when the page is added by hand.
        if (!silent) {
            Context context = this.getContext();
            Toast.makeText(context, "New Page", Toast.LENGTH_SHORT).show();
        }
        // Both layers are wiped so nothing from the previous page stays on screen.
        this.overlayCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        this.pageCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        this.currentPath.reset();
    }

    /**
     * Loads one of six cursor images; values outside 1 to 6 keep the current cursors. Types 1 to 4
     * are turned 90 degrees as in the constructor, while 5 and 6 keep their orientation. In every
     * case the second rotation cancels the first on the matrix, so rotatedPenBitmap has the same
     * orientation as penBitmap.
     */
    public final void setPenType(int i) {
        Matrix flipHorizontalMatrix;
        switch (i) {
            case 1:
                this.penBitmap = DrawView.loadBitmapFromResource(this.getContext(), R.drawable.pencil_48);
                flipHorizontalMatrix = new Matrix();
                flipHorizontalMatrix.postRotate(90.0f);
                penBitmap = Bitmap.createBitmap(penBitmap, 0, 0, penBitmap.getWidth(), penBitmap.getHeight(), flipHorizontalMatrix, true);
                flipHorizontalMatrix.postRotate(-90.0f);
                rotatedPenBitmap = Bitmap.createBitmap(penBitmap, 0, 0, penBitmap.getWidth(), penBitmap.getHeight(), flipHorizontalMatrix, true);
                break;
            case 2:
                this.penBitmap = DrawView.loadBitmapFromResource(this.getContext(), R.drawable.icons8_fountain_pen96);
                flipHorizontalMatrix = new Matrix();
                flipHorizontalMatrix.postRotate(90.0f);
                penBitmap = Bitmap.createBitmap(penBitmap, 0, 0, penBitmap.getWidth(), penBitmap.getHeight(), flipHorizontalMatrix, true);
                flipHorizontalMatrix.postRotate(-90.0f);
                rotatedPenBitmap = Bitmap.createBitmap(penBitmap, 0, 0, penBitmap.getWidth(), penBitmap.getHeight(), flipHorizontalMatrix, true);
                break;
            case 3:
                this.penBitmap = DrawView.loadBitmapFromResource(this.getContext(), R.drawable.icons8_pen_nib);
                flipHorizontalMatrix = new Matrix();
                flipHorizontalMatrix.postRotate(90.0f);
                penBitmap = Bitmap.createBitmap(penBitmap, 0, 0, penBitmap.getWidth(), penBitmap.getHeight(), flipHorizontalMatrix, true);
                flipHorizontalMatrix.postRotate(-90.0f);
                rotatedPenBitmap = Bitmap.createBitmap(penBitmap, 0, 0, penBitmap.getWidth(), penBitmap.getHeight(), flipHorizontalMatrix, true);
                break;
            case 4:
                this.penBitmap = DrawView.loadBitmapFromResource(this.getContext(), R.drawable.pen_feather);
                flipHorizontalMatrix = new Matrix();
                flipHorizontalMatrix.postRotate(90.0f);
                penBitmap = Bitmap.createBitmap(penBitmap, 0, 0, penBitmap.getWidth(), penBitmap.getHeight(), flipHorizontalMatrix, true);
                flipHorizontalMatrix.postRotate(-90.0f);
                rotatedPenBitmap = Bitmap.createBitmap(penBitmap, 0, 0, penBitmap.getWidth(), penBitmap.getHeight(), flipHorizontalMatrix, true);
                break;
            case 5:
                this.penBitmap = DrawView.loadBitmapFromResource(this.getContext(), R.drawable.pointing);
                flipHorizontalMatrix = new Matrix();
                flipHorizontalMatrix.postRotate(0.0f);
                penBitmap = Bitmap.createBitmap(penBitmap, 0, 0, penBitmap.getWidth(), penBitmap.getHeight(), flipHorizontalMatrix, true);
                flipHorizontalMatrix.postRotate(-0.0f);
                rotatedPenBitmap = Bitmap.createBitmap(penBitmap, 0, 0, penBitmap.getWidth(), penBitmap.getHeight(), flipHorizontalMatrix, true);
                break;
            case 6:
                this.penBitmap = DrawView.loadBitmapFromResource(this.getContext(), R.drawable.pointed_finger);
                flipHorizontalMatrix = new Matrix();
                flipHorizontalMatrix.postRotate(0.0f);
                penBitmap = Bitmap.createBitmap(penBitmap, 0, 0, penBitmap.getWidth(), penBitmap.getHeight(), flipHorizontalMatrix, true);
                flipHorizontalMatrix.postRotate(-0.0f);
                rotatedPenBitmap = Bitmap.createBitmap(penBitmap, 0, 0, penBitmap.getWidth(), penBitmap.getHeight(), flipHorizontalMatrix, true);
        }
    }

    /**
     * Returns to the unzoomed view; the pan limits keep their last values until the next pinch
     * recomputes them.
     */
    public final void resetMatrix() {
        this.transformMatrix = new Matrix();
        this.saveScale = 1f;
        this.invalidate();
    }

    /**
     * Combines an RGB colour with a 0-255 alpha and stores it in penSettings; the paints pick it
     * up through applyPen on the next draw or release.
     */
    public final void setPenColor(int rgb, int alpha) {
        int color = ColorUtils.setAlphaComponent(rgb, alpha);
        this.penSettings.color = color;
        this.invalidate();
    }

    //Adds an image or text bitmap to the canvas
    @SuppressLint("RestrictedApi")
    public final void addImageBitmap(Bitmap bitmap, float x, float y) {
        imageX = x;
        imageY = y;
        pageCanvas.drawBitmap(bitmap, x, y, new Paint(2));
        Stroke stroke = new Stroke(0);
        stroke.bitmap = bitmap;
        stroke.bitmapX = x;
        stroke.bitmapY = y;
        this.moveList.add(stroke);
        commitPage();
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    public final void onDraw(Canvas canvas) {
        this.transformMatrix.getValues(this.matrixValues);
        // Current zoom, used to scale preview widths so they match committed strokes, which are
        // drawn in content space and enlarged by the matrix.
        this.scaleX = this.matrixValues[0];
        // Images are drawn under the ink layer, so ink over a placed image stays visible and
        // erasing never removes the image.
        canvas.drawBitmap(this.pageBitmap, this.transformMatrix, new Paint(2));
        canvas.drawBitmap(this.overlayBitmap, this.transformMatrix, new Paint(2));
        // Shape preview from the press point to the current finger position, redrawn every frame
        // until release builds the stored path.
        if (this.shapeMode && !drawingLocked) {

            if (showPenCursor && isDrawing) {
                canvas.drawBitmap(this.penBitmap, this.currentX, this.currentY, null);
            }

            this.applyPen(this.penSettings);
            this.dashPaint.setStrokeWidth((float) this.penSettings.width * this.scaleX);
            this.dashPaint.setColor(this.penSettings.color);

            shapePaint.setStrokeWidth((float) this.penSettings.width * this.scaleX);
            shapePaint.setColor(this.penSettings.color);
            float f14;
            float f15;
            switch (this.shapeType) {
                case 1:
                    canvas.drawLine(this.startX, this.startY, this.currentX, this.currentY, this.shapePaint);
                    break;
                case 2:
                    // Type 2 is a circle centred on the press point with the drag distance as
                    // radius; a drag of (30, 40) gives radius 50.
                    f14 = this.currentX - this.startX;
                    f15 = this.currentY - this.startY;
                    canvas.drawCircle(this.startX, this.startY, (float) Math.sqrt(f15 * f15 + f14 * f14), this.shapePaint);
                    break;
                case 3:
                    // Type 3 is an axis-aligned rectangle between the press and current points.
                    canvas.drawRect(this.startX, this.startY, this.currentX, this.currentY, this.shapePaint);
                    break;
                case 4:
                    // Type 4 is an isosceles triangle with its apex at the press point and a
                    // horizontal base at the finger's height, mirrored about the apex. A press at
                    // (100,100) and finger at (140,160) give base corners (60,160) and (140,160).
                    f14 = this.currentX - this.startX;
                    f15 = this.currentY;
                    canvas.drawLine(this.startX, this.startY, this.currentX, f15, this.shapePaint);
                    canvas.drawLine(this.startX, this.startY, this.startX - f14, f15, this.shapePaint);
                    canvas.drawLine(this.startX - f14, f15, this.currentX, f15, this.shapePaint);
                    break;
                case 5:
                    int i8 = this.sideCount;
                    // Fewer than three sides draw nothing.
                    if (i8 < 3) {

                        break;
                    } else {

                        // Vertices are spaced 2π/n apart on a circle whose radius is the larger of
                        // the horizontal and vertical drag. With n = 4 and a 30 by 10 drag, the
                        // vertices lie at about (30,0), (0,30), (-30,0) and (0,-30) around the
                        // press point.
                        float f = 6.2831855F / (float) i8;
                        float max = Math.max(Math.abs(this.currentX - this.startX), Math.abs(this.currentY - this.startY));
                        // The translation lets vertices be computed around the origin; restore
                        // undoes it for everything drawn afterwards.
                        canvas.save();
                        canvas.translate(this.startX, this.startY);
                        Path path = new Path();
                        path.moveTo(max, 0.0F);
                        // Adds vertices 1 to n-1 after the starting vertex at angle 0; close then
                        // draws the last edge back to it.
                        if (1 < i8) {
                            int i9 = 1;

                            while (true) {
                                double d = (double) ((float) i9 * f);
                                path.lineTo((float) (Math.cos(d) * (double) max), (float) (Math.sin(d) * (double) max));
                                if (i9 == i8 - 1) {
                                    break;
                                }

                                ++i9;
                            }
                        }

                        path.close();
                        canvas.drawPath(path, this.shapePaint);
                        canvas.restore();
                        break;
                    }
                case 6:
                    // Type 6 is an oval inscribed in the press-to-finger rectangle.
                    canvas.drawOval(this.startX, this.startY, this.currentX, this.currentY, this.shapePaint);
                    break;
                case 7:
                    // Type 7 draws an ellipse of height w/2 on top, two vertical sides of height
                    // h, and a bottom ellipse whose upper half is dashed and lower half solid.
                    float f7 = this.currentX - this.startX;
                    float f8 = this.currentY - this.startY;
                    // A drag narrower than 5 pixels, including any leftward drag, is widened to 5;
                    // dragging 20 pixels left gives width 5, not -20. The non-zero start test
                    // skips the clamp when no press is active, because release zeroes the start
                    // point.
                    if (f7 < 5.0F && this.startX != 0.0F) {
                        f7 = 5.0F;

                    }

                    if (f8 < 5.0F && this.startY != 0.0F) {
                        f8 = 5.0F;

                    }

                    canvas.drawOval(this.startX, this.startY - f7 / (float) 4, this.startX + f7, this.startY + f7 / (float) 4, this.shapePaint);
                    canvas.drawLine(this.startX, this.startY, this.startX, this.startY + f8, this.shapePaint);
                    canvas.drawLine(this.startX + f7, this.startY, this.startX + f7, this.startY + f8, this.shapePaint);
                    // A sweep from -180 by +180 runs over the top of the ellipse, since y grows
                    // downward; that half is dashed, and the next arc draws the bottom half solid.
                    canvas.drawArc(this.startX, this.startY + f8 - f7 / (float) 4, this.startX + f7, this.startY + f8 + f7 / (float) 4, -180.0F, 180.0F, false, this.dashPaint);
                    canvas.drawArc(this.startX, this.startY + f8 - f7 / (float) 4, this.startX + f7, this.startY + f8 + f7 / (float) 4, 180.0F, -180.0F, false, this.shapePaint);
                    break;
                case 8:
                    f7 = this.currentX - this.startX;
                    f8 = this.currentY - this.startY;
                    if (f7 < 5.0F && this.startX != 0.0F) {
                        f7 = 5.0F;

                    }

                    if (f8 < 5.0F && this.startY != 0.0F) {
                        f8 = 5.0F;

                    }

                    // Type 8 is a circle whose radius is the drag distance, with a flat ellipse
                    // across its middle that is solid on one half and dashed on the other. During
                    // a press the clamps keep the radius at least sqrt(50), about 7.1.
                    canvas.drawCircle(this.startX, this.startY, (float) Math.sqrt((double) (f8 * f8 + f7 * f7)), this.shapePaint);
                    canvas.drawArc(this.startX - (float) Math.sqrt((double) (f8 * f8 + f7 * f7)), this.startY - (float) Math.sqrt((double) (f8 * f8 + f7 * f7)) / (float) 4, this.startX + (float) Math.sqrt((double) (f8 * f8 + f7 * f7)), this.startY + (float) Math.sqrt((double) (f8 * f8 + f7 * f7)) / (float) 4, 180.0F, -180.0F, false, this.shapePaint);
                    canvas.drawArc(this.startX - (float) Math.sqrt((double) (f8 * f8 + f7 * f7)), this.startY - (float) Math.sqrt((double) (f8 * f8 + f7 * f7)) / (float) 4, this.startX + (float) Math.sqrt((double) (f8 * f8 + f7 * f7)), this.startY + (float) Math.sqrt((double) (f8 * f8 + f7 * f7)) / (float) 4, -180.0F, 180.0F, false, this.dashPaint);
                    break;
                case 9:
                    f7 = this.currentX - this.startX;
                    f8 = this.currentY - this.startY;
                    if (f7 < 5.0F && this.startX != 0.0F) {
                        f7 = 5.0F;

                    }

                    if (f8 < 10.0F && this.startY != 0.0F) {
                        f8 = 10.0F;

                    }

                    // Type 9 draws two slanted sides from the apex at the press point down to a
                    // base ellipse of half-width w, plus dashed axis and base-radius lines; the
                    // height is held to at least 10.
                    canvas.drawLine(this.startX, this.startY, this.startX - f7, this.startY + f8, this.shapePaint);
                    canvas.drawLine(this.startX, this.startY, this.startX + f7, this.startY + f8, this.shapePaint);
                    canvas.drawLine(this.startX, this.startY, this.startX, this.startY + f8, this.dashPaint);
                    canvas.drawLine(this.startX, this.startY + f8, this.startX + f7, this.startY + f8, this.dashPaint);
                    canvas.drawArc(this.startX - f7, this.startY + f8 - f7 / (float) 4, this.startX + f7, this.startY + f8 + f7 / (float) 4, -180.0F, 180.0F, false, this.dashPaint);
                    canvas.drawArc(this.startX - f7, this.startY + f8 - f7 / (float) 4, this.startX + f7, this.startY + f8 + f7 / (float) 4, 180.0F, -180.0F, false, this.shapePaint);
                    break;
                case 10:
                    f7 = this.currentX - this.startX;
                    f8 = this.currentY - this.startY;
                    if (f7 < 5.0F && this.startX != 0.0F) {
                        f7 = 5.0F;

                    }

                    if (f8 < 5.0F && this.startY != 0.0F) {
                        f8 = 5.0F;

                    }

                    // Type 10 draws a w by h front face with its top and left edges solid and the
                    // other two dashed, a second face offset by a quarter of w and h, and four
                    // edges joining matching corners.
                    canvas.drawLine(this.startX, this.startY, this.startX + f7, this.startY, this.shapePaint);
                    canvas.drawLine(this.startX + f7, this.startY, this.startX + f7, this.startY + f8, this.dashPaint);
                    canvas.drawLine(this.startX + f7, this.startY + f8, this.startX, this.startY + f8, this.dashPaint);
                    canvas.drawLine(this.startX, this.startY + f8, this.startX, this.startY, this.shapePaint);
                    canvas.drawRect(this.startX + f7 / (float) 4, this.startY + f8 / (float) 4, this.startX + f7 + f7 / (float) 4, this.startY + f8 + f8 / (float) 4, this.shapePaint);
                    canvas.drawLine(this.startX, this.startY, this.startX + f7 / (float) 4, this.startY + f8 / (float) 4, this.shapePaint);
                    canvas.drawLine(this.startX + f7, this.startY, this.startX + f7 + f7 / (float) 4, this.startY + f8 / (float) 4, this.shapePaint);
                    canvas.drawLine(this.startX, this.startY + f8, this.startX + f7 / (float) 4, this.startY + f8 + f8 / (float) 4, this.shapePaint);
                    canvas.drawLine(this.startX + f7, this.startY + f8, this.startX + f7 + f7 / (float) 4, this.startY + f8 + f8 / (float) 4, this.dashPaint);
                    break;
                case 11:
                    // Type 11 is a dashed straight line.
                    canvas.drawLine(this.startX, this.startY, this.currentX, this.currentY, this.dashPaint);
                    break;
                case 12:
                    canvas.drawLine(this.startX, this.startY, this.currentX, this.currentY, this.shapePaint);
                    // The arrowhead side length is ten times the pen width, scaled by zoom: width
                    // 3 at zoom 1 gives 30 pixels.
                    float arrowSize = strokeWidth * 10 * scaleX;
                    // Angle of the shaft. The two head corners lie 12.5 degrees either side of the
                    // reversed direction, half of the 25-degree opening in f11.
                    float f10 = (float) Math.atan2(this.currentY - this.startY, this.currentX - this.startX);
                    float f11 = (float) (25.0F * Math.PI / 180.0F);

                    canvas.drawLine(this.currentX, this.currentY, (float) ((double) this.currentX - Math.cos((double) f10 - f11 / 2.0) * (double) arrowSize), (float) ((double) this.currentY - Math.sin((double) f10 - f11 / 2.0) * (double) arrowSize), this.shapePaint);
                    canvas.drawLine((float) ((double) this.currentX - Math.cos((double) f10 - f11 / 2.0) * (double) arrowSize), (float) ((double) this.currentY - Math.sin((double) f10 - f11 / 2.0) * (double) arrowSize), (float) ((double) this.currentX - Math.cos((double) f10 + f11 / 2.0) * (double) arrowSize), (float) ((double) this.currentY - Math.sin((double) f10 + f11 / 2.0) * (double) arrowSize), this.shapePaint);
                    canvas.drawLine((float) ((double) this.currentX - Math.cos((double) f10 + f11 / 2.0) * (double) arrowSize), (float) ((double) this.currentY - Math.sin((double) f10 + f11 / 2.0) * (double) arrowSize), this.currentX, this.currentY, this.shapePaint);
                    break;
            }
        } else if (eraseMode) {
            this.applyPen(this.penSettings);
            canvas.drawPath(drawPath, highlightPaint);
            this.guidePaint.setColor(Color.RED);
            canvas.drawPath(drawPath, guidePaint);
        } else {
            // In pointer mode the pointer is centred horizontally on the finger and 200 pixels
            // above it, and no ink preview is shown.
            if (this.showPointer && this.isDrawing) {
                Bitmap pointerBitmap = this.rotatedPenBitmap;// Draw the "pen" bitmap
                canvas.drawBitmap(pointerBitmap, this.currentX - pointerBitmap.getWidth() / 2, this.currentY - 200, null);
            } else {

                // Freehand preview; the width is multiplied by the zoom because drawPath is in
                // screen space while the committed copy is enlarged by the matrix.
                this.applyPen(this.penSettings);
                strokePaint.setStrokeWidth(strokeWidth * scaleX);
                canvas.drawPath(drawPath, strokePaint);
                if (showPenCursor && isDrawing) {
                    canvas.drawBitmap(this.penBitmap, this.currentX, this.currentY, null);
                }
            }

        }

        // Rotating a fresh copy every frame keeps transformedImage in step with imageRotation and
        // any resize.
        if (this.imageBitmap != null && this.imageMode) {
            Matrix flipHorizontalMatrix = new Matrix(); // Matrix for rotating images
            flipHorizontalMatrix.postRotate(this.imageRotation);
            Bitmap bitmap12 = this.imageBitmap;
            this.transformedImage = Bitmap.createBitmap(bitmap12, 0, 0, bitmap12.getWidth(), bitmap12.getHeight(), flipHorizontalMatrix, true);
            Bitmap bitmap11 = this.transformedImage;
            canvas.drawBitmap(bitmap11, this.imageX, this.imageY, null);
            // Handles are laid out on the rotated image's bounds: cancel at top-left, check at
            // top-right, aspect at bottom-right and rotate in the centre. With a 200 by 100 image
            // at (50,50) and 48-pixel icons, check sits at (202,50) and rotate at (126,76).
            this.checkIconX = this.imageX + (float) bitmap11.getWidth();// Draw check icon
            bitmap12 = this.checkBitmap;
            this.checkIconX = this.checkIconX - (float) bitmap12.getWidth();
            this.checkIconY = this.imageY;
            canvas.drawBitmap(bitmap12, this.checkIconX, this.checkIconY, null);
            this.cancelIconX = this.imageX;// Draw cancel icon
            this.cancelIconY = this.imageY;
            bitmap12 = this.cancelBitmap;
            canvas.drawBitmap(bitmap12, this.cancelIconX, this.cancelIconY, null);
            this.aspectIconX = this.imageX + (float) bitmap11.getWidth();// Draw aspect ratio icon
            bitmap12 = this.aspectBitmap;
            this.aspectIconX = this.aspectIconX - (float) bitmap12.getWidth();
            this.aspectIconY = this.imageY + (float) bitmap11.getHeight();
            this.aspectIconY = this.aspectIconY - (float) bitmap12.getHeight();
            canvas.drawBitmap(bitmap12, this.aspectIconX, this.aspectIconY, null);
            this.rotateIconX = this.imageX + bitmap11.getWidth() / 2;// Draw rotate icon
            bitmap12 = this.rotateBitmap;
            this.rotateIconX = this.rotateIconX - bitmap12.getWidth() / 2;
            this.rotateIconY = this.imageY + bitmap11.getHeight() / 2;
            this.rotateIconY = this.rotateIconY - bitmap12.getHeight() / 2;
            canvas.drawBitmap(bitmap12, this.rotateIconX, this.rotateIconY, null);
        }
    }

    @Override
    public final void onMeasure(int i, int j) {
        super.onMeasure(i, j);
        if (this.touchMode != this.MODE_ZOOM || this.touchMode != this.MODE_DRAG) {
            return;
        }

        // Fit computation: the smaller of the two view-to-content ratios scales bmWidth by
        // bmHeight into the view, and the leftover space on each axis is split evenly as a
        // centring offset. With a 1000 by 800 view and 500 by 500 content, the scale is 1.6, the
        // content becomes 800 by 800, redundantXSpace is 100 and redundantYSpace is 0.
        float f = (float) this.getWidth() / this.bmWidth;
        float f2 = (float) this.getHeight() / this.bmHeight;
        if (f <= f2) {
            f2 = f;
        }

        this.transformMatrix.setScale(f2, f2);
        saveScale = 1f;
        redundantYSpace = (float) this.getHeight() - f2 * this.bmHeight;
        float w = (float) this.getWidth() - f2 * this.bmWidth;
        redundantYSpace /= (float) 2;
        redundantXSpace = w / (float) 2;
        this.transformMatrix.postTranslate(redundantXSpace, redundantYSpace);
        origWidth = (float) this.getWidth() - redundantXSpace * (float) 2;
        origHeight = (float) this.getHeight() - redundantYSpace * (float) 2;
        rightLimit = (float) this.getWidth() * saveScale - (float) this.getWidth() - redundantXSpace * (float) 2 * saveScale;
        bottomLimit = (float) this.getHeight() * saveScale - (float) this.getHeight() - (float) 2 * redundantYSpace * saveScale;
    }

    @Override
    public final void onSizeChanged(int w, int h, int y, int oldh) {
        super.onSizeChanged(w, h, y, oldh);
        if (overlayBitmap == null) {
            overlayBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        if (pageBitmap == null) {
            pageBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        this.pageCanvas = new Canvas(this.pageBitmap);
        this.overlayCanvas = new Canvas(this.overlayBitmap);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent event) {
        float f = 2;

        if (this.zoomEnabled) {
            // The detector handles the event first, so the translation read next already includes
            // any scaling from this event.
            this.scaleDetector.onTouchEvent(event);
            this.transformMatrix.getValues(this.matrixValues);
            float x = this.matrixValues[2];
            float y = this.matrixValues[5];
            PointF motionEventPoint = new PointF(event.getX(), event.getY());
            float x_diff;
            float y_diff;
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    this.lastPoint.set(event.getX(), event.getY());
                    this.startPoint.set(this.lastPoint);
                    // A single finger pans only once the view is zoomed past minScale, as the move
                    // case checks.
                    this.touchMode = MODE_DRAG;
                    break;
                case MotionEvent.ACTION_UP:
                    touchMode = 0;
                    break;
                // Lifting any finger of a pinch stops panning until the next press.
                case MotionEvent.ACTION_POINTER_UP:
                    this.touchMode = 0;
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    this.lastPoint.set(event.getX(), event.getY());
                    this.startPoint.set(this.lastPoint);
                    this.touchMode = MODE_ZOOM;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // && binds tighter than ||, so zoom mode always pans and drag mode pans only
                    // when zoomed in.
                    if (this.touchMode == MODE_ZOOM || this.touchMode == MODE_DRAG && saveScale > minScale) {
                        x_diff = motionEventPoint.x - this.lastPoint.x;
                        y_diff = motionEventPoint.y - this.lastPoint.y;

                        // Keep the content inside the panning limits
                        float addMatrixX = x + x_diff;
                        if (addMatrixX > 0) {
                            x_diff = x * (float) -1;
                        } else if (addMatrixX < this.rightLimit * (float) -1) {
                            x_diff = (this.rightLimit + x) * (float) -1;
                        }

                        float addMatrixY = y + y_diff;
                        if (addMatrixY > 0) {
                            y_diff = y * (float) -1;
                        } else if (addMatrixY < this.bottomLimit * (float) -1) {
                            y_diff = (this.bottomLimit + y) * (float) -1;
                        }

                        this.transformMatrix.postTranslate(x_diff, y_diff);
                        this.lastPoint.set(motionEventPoint.x, motionEventPoint.y);
                    }
                    break;
                default:
                    break;
            }

            // Returning true keeps the view receiving the rest of the gesture.
            this.invalidate();
            return true;
        } else {// Handle drawing touch events
            this.transformMatrix.getValues(matrixValues);
            float transX = matrixValues[Matrix.MTRANS_X];
            float transY = matrixValues[Matrix.MTRANS_Y];
            // Converts screen to content coordinates by undoing translation and scale: with
            // translation -200 and scale 2, a touch at x = 100 maps to 150.
            float adjustedX = (event.getX() - transX) / matrixValues[Matrix.MSCALE_X];
            float adjustedY = (event.getY() - transY) / matrixValues[Matrix.MSCALE_Y];
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN:
                    currentPath.reset();
                    pathStartX = adjustedX;
                    pathStartY = adjustedY;
                    pathPrevX = adjustedX;
                    pathPrevY = adjustedY;
                    // The placed image is dragged in screen space, like its moves below.
                    lastTouchX = x;
                    lastTouchY = y;
                    currentX = x;
                    currentY = y;
                    startX = x;
                    startY = y;
                    isDrawing = true;

                    if (imageMode) {
                        // A press on the aspect handle starts a resize; a press anywhere else lets
                        // the drag move the image.
                        resizingImage = isPointInBitmap(x, y, aspectIconX, aspectIconY, aspectBitmap);
                        // The check handle stamps the rotated image at (imageX, imageY) and
                        // records it; image mode itself ends on release.
                        if (isPointInBitmap(currentX, currentY, checkIconX, checkIconY, checkBitmap)) {
                            pageCanvas.drawBitmap(transformedImage, imageX, imageY, new Paint(2));
                            Stroke stroke2 = new Stroke(0);
                            stroke2.bitmap = transformedImage;
                            stroke2.bitmapX = imageX;
                            stroke2.bitmapY = imageY;
                            this.moveList.add(stroke2);
                            this.commitPage();
                        }
                        if (isPointInBitmap(currentX, currentY, rotateIconX, rotateIconY, rotateBitmap)) {
                            // Each tap on the rotate handle adds 90 degrees. The reset before the
                            // addition makes the angle run 90, 180, 270, 360 and then back to 90,
                            // never above 360.
                            if (imageRotation > 280f) {
                                imageRotation = 0f;
                            }
                            imageRotation += 90f;
                            invalidate();
                        }
                    } else {
                        // Both paths start here; the content path is stored on release, while the
                        // screen path is only a preview.
                        currentPath.moveTo(adjustedX, adjustedY);
                        drawPath.moveTo(event.getX(), event.getY());

                    }

                    break;
                case MotionEvent.ACTION_MOVE:
                    // Pointer mode and the lock only track the finger for the cursor and add
                    // nothing to the paths.
                    if (showPointer || drawingLocked) {
                        currentX = x;
                        currentY = y;
                        break;
                    }

                    if (imageMode) {
                        float dx = event.getX();
                        float dy = event.getY();
                        if (resizingImage) {
                            // The new size is the rotated image's current size plus the drag since
                            // the last event: a 200-pixel width dragged 15 to the right gives 215.
                            scaledWidth = dx > lastTouchX ? transformedImage.getWidth() + (int) (dx - lastTouchX) : transformedImage.getWidth() - (int) (lastTouchX - dx);
                            scaledHeight = dy > lastTouchY ? transformedImage.getHeight() + (int) (dy - lastTouchY) : transformedImage.getHeight() - (int) (lastTouchY - dy);
                            // A drag that would make either side 0 or less is ignored, since
                            // Bitmap.createScaledBitmap rejects such sizes.
                            if (scaledWidth > 0 && scaledHeight > 0) {
                                // The source is scaled before onDraw rotates it, so for quarter
                                // turns the width and height are swapped to get the wanted
                                // on-screen size. A 220 by 110 result at 90 degrees needs a 110 by
                                // 220 source.
                                if (imageRotation == 90f || imageRotation == 270f) {
                                    imageBitmap = Bitmap.createScaledBitmap(sourceImage, scaledHeight, scaledWidth, false);
                                } else {
                                    imageBitmap = Bitmap.createScaledBitmap(sourceImage, scaledWidth, scaledHeight, false);
                                }
                            }
                        } else {
                            imageX += dx - lastTouchX;
                            imageY += dy - lastTouchY;
                        }
                        // Tracking the last point on each event makes both resizing and moving
                        // incremental.
                        lastTouchX = dx;
                        lastTouchY = dy;
                    } else {
                        // Each move adds a quadratic segment whose control point is the previous
                        // point and whose end is the midpoint to the new one, which smooths the
                        // line: from (10,10) to (20,30) it ends at (15,20). The previous points
                        // are updated only after both curves have used them.
                        drawPath.quadTo(currentX, currentY, (x + currentX) / f, (y + currentY) / f);
                        currentPath.quadTo(pathPrevX, pathPrevY, (adjustedX + pathPrevX) / f, (adjustedY + pathPrevY) / f);
                        pathPrevX = adjustedX;
                        pathPrevY = adjustedY;
                        currentX = x;
                        currentY = y;

                        // Touch indicators: a fixed 8-pixel dot and a ring whose radius is half
                        // the pen stroke width.
                        touchCirclePath.reset();
                        touchCirclePath.addCircle(event.getX(), event.getY(), 8, Path.Direction.CW);
                        touchRingPath.reset();
                        touchRingPath.addCircle(event.getX(), event.getY(), strokePaint.getStrokeWidth() / f, Path.Direction.CW);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    isDrawing = false;
                    // Pointer mode and the lock discard the gesture, but the paths are still
                    // replaced and the coordinates zeroed below.
                    if (!showPointer && !drawingLocked) {
                        if (imageMode || shapeMode) {// Build the shape path
                            float ellipseWidth, ellipseHeight;
                            // An image gesture builds no shape, whichever was chosen before.
                            switch (imageMode ? 0 : shapeType) {
                                case 1:
                                    // The freehand curve from the drag is thrown away and replaced
                                    // by the exact shape between the press point and the last move
                                    // point in content space; each case mirrors its preview in
                                    // onDraw.
                                    currentPath.reset();
                                    currentPath.moveTo(pathStartX, pathStartY);
                                    currentPath.lineTo(pathPrevX, pathPrevY);
                                    break;
                                case 2:
                                    currentPath.reset();
                                    ellipseWidth = pathPrevX - pathStartX;
                                    ellipseHeight = pathPrevY - pathStartY;
                                    float f12 = (float) Math.sqrt((double) (ellipseHeight * ellipseHeight + ellipseWidth * ellipseWidth));
                                    currentPath.addCircle(pathStartX, pathStartY, f12, Path.Direction.CCW);
                                    break;
                                case 3:
                                    currentPath.reset();
                                    currentPath.moveTo(pathStartX, pathStartY);
                                    currentPath.lineTo(pathPrevX, pathStartY);
                                    currentPath.lineTo(pathPrevX, pathPrevY);
                                    currentPath.lineTo(pathStartX, pathPrevY);
                                    currentPath.lineTo(pathStartX, pathStartY);
                                    break;
                                case 4:
                                    currentPath.reset();
                                    float verticalLineHeight = pathPrevX - pathStartX;
                                    currentPath.moveTo(pathStartX, pathStartY);
                                    currentPath.lineTo(pathPrevX, pathPrevY);
                                    currentPath.lineTo(pathStartX - verticalLineHeight, pathPrevY);
                                    currentPath.lineTo(pathStartX, pathStartY);
                                    break;
                                case 5:
                                    currentPath.reset();
                                    float radius = Math.max(Math.abs(pathPrevX - pathStartX), Math.abs(pathPrevY - pathStartY));
                                    // Unlike the preview, this builds the polygon around the press
                                    // point without a canvas translation; the first vertex lies at
                                    // angle 0, straight to the right of the centre.
                                    double d = 6.283185307179586 / (double) this.sideCount;
                                    currentPath.moveTo(pathStartX + (float) (Math.cos((double) 0.0F) * radius), pathStartY + (float) (Math.sin((double) 0.0F) * radius));

                                    for (int i10 = 1; i10 < this.sideCount; ++i10) {
                                        currentPath.lineTo(pathStartX + (float) (Math.cos((double) i10 * d) * radius), pathStartY + (float) (Math.sin((double) i10 * d) * radius));
                                    }

                                    currentPath.close();
                                    break;
                                case 6:
                                    currentPath.reset();
                                    currentPath.addOval(pathStartX, pathStartY, pathPrevX, pathPrevY, Path.Direction.CCW);
                                    break;
                                case 7:
                                    ellipseWidth = pathPrevX - pathStartX;
                                    ellipseHeight = pathPrevY - pathStartY;
                                    // For this stored shape the minimum is 10 pixels on each side.
                                    if (ellipseWidth < 10.0F && pathStartX != 0.0F) {
                                        ellipseWidth = 10.0F;

                                    }

                                    if (ellipseHeight < 10.0F && pathStartY != 0.0F) {
                                        ellipseHeight = 10.0F;

                                    }

                                    currentPath.reset();
                                    secondaryPath.reset();
                                    currentPath.moveTo(pathStartX, pathStartY);
                                    currentPath.lineTo(pathStartX, pathStartY + ellipseHeight);
                                    currentPath.moveTo(pathStartX + ellipseWidth, pathStartY);
                                    currentPath.lineTo(pathStartX + ellipseWidth, pathStartY + ellipseHeight);
                                    // The top ellipse and the solid lower half of the bottom
                                    // ellipse go into currentPath; the dashed upper half goes into
                                    // secondaryPath, which is drawn with dashPaint.
                                    currentPath.addOval(pathStartX, pathStartY - ellipseWidth / (float) 4, pathStartX + ellipseWidth, pathStartY + ellipseWidth / (float) 4, Path.Direction.CCW);
                                    currentPath.addArc(pathStartX, pathStartY + ellipseHeight - ellipseWidth / (float) 4, pathStartX + ellipseWidth, pathStartY + ellipseHeight + ellipseWidth / (float) 4, 180.0F, -180.0F);
                                    secondaryPath.reset();
                                    secondaryPath.addArc(pathStartX, pathStartY + ellipseHeight - ellipseWidth / (float) 4, pathStartX + ellipseWidth, pathStartY + ellipseHeight + ellipseWidth / (float) 4, -180.0F, 180.0F);
                                    break;
                                case 8:
                                    currentPath.reset();
                                    secondaryPath.reset();
                                    currentPath.moveTo(pathStartX, pathStartY);
                                    ellipseWidth = pathPrevX - pathStartX;
                                    ellipseHeight = pathPrevY - pathStartY;
                                    if (ellipseWidth < 5.0F && pathStartX != 0.0F) {
                                        ellipseWidth = 5.0F;

                                    }

                                    if (ellipseHeight < 5.0F && pathStartY != 0.0F) {
                                        ellipseHeight = 5.0F;

                                    }

                                    // Radius is the clamped drag distance, as in the preview.
                                    float f20 = (float) Math.sqrt((double) (ellipseHeight * ellipseHeight + ellipseWidth * ellipseWidth));
                                    currentPath.addCircle(pathStartX, pathStartY, f20, Path.Direction.CCW);
                                    currentPath.addArc(pathStartX - f20, pathStartY - f20 / (float) 4, pathStartX + f20, pathStartY + f20 / (float) 4, 180.0F, -180.0F);
                                    secondaryPath.addArc(pathStartX - f20, pathStartY - f20 / (float) 4, pathStartX + f20, pathStartY + f20 / (float) 4, -180.0F, 180.0F);
                                    break;
                                case 9:
                                    currentPath.reset();
                                    secondaryPath.reset();
                                    currentPath.moveTo(pathStartX, pathStartY);
                                    ellipseWidth = pathPrevX - pathStartX;
                                    ellipseHeight = pathPrevY - pathStartY;
                                    if (ellipseWidth < 5.0F && pathStartX != 0.0F) {
                                        ellipseWidth = 5.0F;

                                    }

                                    if (ellipseHeight < 10.0F && pathStartY != 0.0F) {
                                        ellipseHeight = 10.0F;

                                    }

                                    // Slanted sides go into currentPath; the axis, base radius and
                                    // upper base arc go into secondaryPath to be drawn dashed.
                                    currentPath.lineTo(pathStartX - ellipseWidth, pathStartY + ellipseHeight);
                                    currentPath.moveTo(pathStartX, pathStartY);
                                    currentPath.lineTo(pathStartX + ellipseWidth, pathStartY + ellipseHeight);
                                    secondaryPath.moveTo(pathStartX, pathStartY);
                                    secondaryPath.lineTo(pathStartX, pathStartY + ellipseHeight);
                                    secondaryPath.lineTo(pathStartX + ellipseWidth, pathStartY + ellipseHeight);
                                    secondaryPath.addArc(pathStartX - ellipseWidth, pathStartY + ellipseHeight - ellipseWidth / (float) 4, pathStartX + ellipseWidth, pathStartY + ellipseHeight + ellipseWidth / (float) 4, -180.0F, 180.0F);
                                    currentPath.addArc(pathStartX - ellipseWidth, pathStartY + ellipseHeight - ellipseWidth / (float) 4, pathStartX + ellipseWidth, pathStartY + ellipseHeight + ellipseWidth / (float) 4, 180.0F, -180.0F);
                                    break;
                                case 10:
                                    ellipseWidth = pathPrevX - pathStartX;
                                    ellipseHeight = pathPrevY - pathStartY;
                                    if (ellipseWidth < 5.0F && pathStartX != 0.0F) {
                                        ellipseWidth = 5.0F;

                                    }

                                    if (ellipseHeight < 5.0F && pathStartY != 0.0F) {
                                        ellipseHeight = 5.0F;

                                    }

                                    currentPath.reset();
                                    currentPath.moveTo(pathStartX, pathStartY);
                                    currentPath.lineTo(pathStartX + ellipseWidth, pathStartY);
                                    currentPath.moveTo(pathStartX, pathStartY + ellipseHeight);
                                    currentPath.lineTo(pathStartX, pathStartY);
                                    // The back face is offset by a quarter of the width and
                                    // height, and the connecting edges join matching corners; the
                                    // remaining dashed edges go into secondaryPath.
                                    currentPath.addRect(pathStartX + ellipseWidth / (float) 4, pathStartY + ellipseHeight / (float) 4, pathStartX + ellipseWidth + ellipseWidth / (float) 4, pathStartY + ellipseHeight + ellipseHeight / (float) 4, Path.Direction.CCW);
                                    currentPath.moveTo(pathStartX, pathStartY);
                                    currentPath.lineTo(pathStartX + ellipseWidth / (float) 4, pathStartY + ellipseHeight / (float) 4);
                                    currentPath.moveTo(pathStartX + ellipseWidth, pathStartY);
                                    currentPath.lineTo(pathStartX + ellipseWidth + ellipseWidth / (float) 4, pathStartY + ellipseHeight / (float) 4);
                                    currentPath.moveTo(pathStartX, pathStartY + ellipseHeight);
                                    currentPath.lineTo(pathStartX + ellipseWidth / (float) 4, pathStartY + ellipseHeight + ellipseHeight / (float) 4);
                                    secondaryPath.reset();
                                    secondaryPath.moveTo(pathStartX + ellipseWidth, pathStartY);
                                    secondaryPath.lineTo(pathStartX + ellipseWidth, pathStartY + ellipseHeight);
                                    secondaryPath.lineTo(pathStartX, pathStartY + ellipseHeight);
                                    secondaryPath.moveTo(pathStartX + ellipseWidth, pathStartY + ellipseHeight);
                                    secondaryPath.lineTo(pathStartX + ellipseWidth + ellipseWidth / (float) 4, pathStartY + ellipseHeight + ellipseHeight / (float) 4);
                                    break;
                                case 11:
                                    currentPath.reset();
                                    secondaryPath.reset();
                                    // The dashed line goes only into secondaryPath, so currentPath
                                    // is empty and the whole stroke is drawn with dashPaint.
                                    secondaryPath.moveTo(pathStartX, pathStartY);
                                    secondaryPath.lineTo(pathPrevX, pathPrevY);
                                    break;
                                case 12:
                                    currentPath.reset();
                                    currentPath.moveTo(pathStartX, pathStartY);
                                    currentPath.lineTo(pathPrevX, pathPrevY);
                                    // Unlike the preview, the stored head length ignores zoom
                                    // because it is in content space: pen width 3 gives 30 units
                                    // at any zoom.
                                    float arrowSize = 10 * this.strokeWidth;
                                    float f11 = (float) Math.atan2((double) (this.pathPrevY - this.pathStartY), (double) (this.pathPrevX - this.pathStartX));
                                    float arrowAngle = (float) (25.0F * Math.PI / 180.0F);
                                    // After the shaft, the head is added as a closed triangle
                                    // starting at the tip.
                                    currentPath.setFillType(Path.FillType.EVEN_ODD);
                                    currentPath.moveTo(this.pathPrevX, this.pathPrevY);
                                    currentPath.lineTo((float) ((double) this.pathPrevX - Math.cos((double) f11 - arrowAngle / 2.0) * (double) arrowSize), (float) ((double) this.pathPrevY - Math.sin((double) f11 - arrowAngle / 2.0) * (double) arrowSize));
                                    currentPath.lineTo((float) ((double) this.pathPrevX - Math.cos((double) f11 + arrowAngle / 2.0) * (double) arrowSize), (float) ((double) this.pathPrevY - Math.sin((double) f11 + arrowAngle / 2.0) * (double) arrowSize));
                                    currentPath.close();
                                    break;
                                // Type 0, used for image gestures, leaves currentPath empty
                                // because image drags add nothing to it; any other unknown type
                                // keeps the smoothed freehand path from the drag.
                                default:
                                    break;
                            }
                        } else {
                            // Ends the freehand path at the last move point, finishing the half
                            // segment left over by the midpoint smoothing.
                            currentPath.lineTo(pathPrevX, pathPrevY);
                            // A tap without movement leaves a dot
                            if (pathStartX == pathPrevX && pathStartY == pathPrevY) {
                                currentPath.addCircle(pathStartX, pathStartY, 1, Path.Direction.CCW);
                            }
                        }

                        // applyPen first resets the pen paints to penSettings, undoing the
                        // zoom-scaled width set for the preview, since the overlay is in content
                        // space.
                        if (!skipSave) {
                            this.applyPen(this.penSettings);
                            this.overlayCanvas.drawPath(this.currentPath, this.activePaint);
                            this.overlayCanvas.drawPath(this.secondaryPath, this.dashPaint);
                            if (!this.imageMode) {
                                Stroke stroke = new Stroke(0);
                                // The stroke keeps these path objects and the shared paint
                                // objects. That is why both paths are replaced below rather than
                                // reset, and why setBitmap applies each stroke's colour and width
                                // again before replaying it.
                                stroke.path = this.currentPath;
                                stroke.dashPath = this.secondaryPath;
                                stroke.color = this.penSettings.color;
                                stroke.type = this.penSettings.type;
                                stroke.width = this.penSettings.width;
                                stroke.dashPaint = this.dashPaint;
                                stroke.paint = this.activePaint;
                                this.moveList.add(stroke);
                                this.commitPage();
                            }
                        }

                        drawPath.reset();
                        touchCirclePath.reset();
                        touchRingPath.reset();
                    }

                    // The press position in content coordinates is tested against the check and
                    // cancel handles, since image drags do not update pathPrev; either handle ends
                    // image mode. Cancel stamps nothing, so the image is dropped.
                    if (isPointInBitmap(pathPrevX, pathPrevY, checkIconX, checkIconY, checkBitmap)) {
                        imageMode = false;
                    } else if (isPointInBitmap(pathPrevX, pathPrevY, cancelIconX, cancelIconY, cancelBitmap)) {
                        imageMode = false;
                    }

                    // New path objects let the Stroke just saved keep its paths. Start and current
                    // points go back to 0, which the shape clamps treat as no active press.
                    currentPath = new Path();
                    currentPath.reset();
                    secondaryPath = new Path();
                    secondaryPath.reset();
                    pathStartX = 0.0F;
                    pathStartY = 0.0F;
                    pathPrevX = 0.0F;
                    pathPrevY = 0.0F;
                    startX = 0.0F;
                    startY = 0.0F;
                    currentX = 0.0F;
                    currentY = 0.0F;
                    break;
                default:
                    // Other actions, such as a second finger, are not consumed in drawing mode and
                    // trigger no redraw.
                    return false;
            }
        }

        invalidate();
        return true;
    }

    /**
     * Switches to page index: wipes both layers, replaces moveList with a copy of the stored page
     * and replays it, with images going to the page layer and paths to the overlay. With no pages
     * stored it leaves a blank, empty page; otherwise index must be valid or ArrayList.get throws.
     */
    public final void setBitmap(int index) {
        overlayCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        pageCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        pageIndex = index;
        moveList.clear();
        undoList.clear();
        if (!pageList.isEmpty()) {
            moveList = new LinkedList<>(pageList.get(index));
        }

        for (Stroke dp : moveList) {
            // Sets the shared pen paints to this stroke's colour and width before drawing it;
            // strokes recorded with eraserPaint are not affected by this.
            applyPen(dp);
            // The dashed part is drawn before the solid path, and strokes replay in recording
            // order, so each erasure clears only what was drawn before it.
            overlayCanvas.drawPath(dp.dashPath, dp.dashPaint);
            overlayCanvas.drawPath(dp.path, dp.paint);
            if (dp.bitmap != null) {
                pageCanvas.drawBitmap(dp.bitmap, dp.bitmapX, dp.bitmapY, new Paint(2));
            }
        }

        invalidate();
    }

    /**
     * Only the paint used on release changes; onDraw switches to the eraser preview through
     * eraseMode.
     */
    public final void setErase(boolean value) {
        eraseMode = value;
        if (value) {
            activePaint = eraserPaint;
        } else {
            activePaint = strokePaint;
        }
        invalidate();
    }

    /**
     * Updates both the stored pen width and the preview width; the paints pick it up through
     * applyPen.
     */
    public final void setStrokeWidth(float width) {
        this.penSettings.width = width;
        this.strokeWidth = width;
        this.invalidate();
    }

    /**
     * Zoom cached by the latest onDraw; the next draw overwrites any value set through setScale_X.
     */
    public final float getScale_X() {
        return scaleX;
    }

    public final void setScale_X(float f) {
        this.scaleX = f;
    }

    /**
     * Inclusive on all four edges: a 48-pixel icon at (100,100) contains points from 100 to 148 on
     * both axes.
     */
    public static boolean isPointInBitmap(float pointX, float pointY, float bitmapX, float bitmapY, Bitmap bitmap) {
        return pointX >= bitmapX && pointX <= bitmapX + (float) bitmap.getWidth()
                && pointY >= bitmapY && pointY <= bitmapY + (float) bitmap.getHeight();
    }

    /**
     * Unlike scaleX, nothing here refreshes scaleY from the matrix; it changes only through
     * setScale_Y.
     */
    public final float getScale_Y() {
        return this.scaleY;
    }

    public final void setScale_Y(float value) {
        this.scaleY = value;
    }

    /**
     * Matches the 0 that touch handling writes to touchMode when a gesture ends.
     */
    public final int getNONE() {
        return 0;
    }

    /**
     * Content size used by the fit computation in onMeasure.
     */
    public final float getBmHeight() {
        return this.bmHeight;
    }

    public final void setBmHeight(float f) {
        this.bmHeight = f;
    }

    public final float getBmWidth() {
        return this.bmWidth;
    }

    public final void setBmWidth(float f) {
        this.bmWidth = f;
    }

    public final float getBottomLimit() {
        return this.bottomLimit;
    }

    /**
     * Stores the limit as given; the next pinch step recomputes it.
     */
    public final void setBottom(float f) {
        this.bottomLimit = f;
    }

    public final int getDRAG() {
        return this.MODE_DRAG;
    }

    public final PointF getLast() {
        return this.lastPoint;
    }

    public final void setLast(PointF pointF) {
        this.lastPoint = pointF;
    }

    /**
     * Returns the live scratch array, not a copy; its contents reflect the last getValues call.
     */
    public final float[] getM() {
        return this.matrixValues;
    }

    /**
     * Returns the live matrix, so changes to it move the content on the next draw.
     */
    public final Matrix getMMatrix() {
        return this.transformMatrix;
    }

    public final void setMMatrix(Matrix matrix) {
        this.transformMatrix = matrix;
    }

    /**
     * Returns the live page list that commitPage, addPage and setBitmap work on.
     */
    public final ArrayList<LinkedList<Stroke>> getMPageList() {
        return this.pageList;
    }

    public final void setMPageList(ArrayList<LinkedList<Stroke>> pageList) {
        this.pageList = pageList;
    }

    public final float getMaxScale() {
        return this.maxScale;
    }

    public final void setMaxScale(float f) {
        this.maxScale = f;
    }

    public final float getMinScale() {
        return this.minScale;
    }

    public final void setMinScale(float f) {
        this.minScale = f;
    }

    public final int getMode() {
        return this.touchMode;
    }

    /**
     * Called from onScaleBegin with the zoom value to start a pinch.
     */
    public final void setMode(int mode) {
        this.touchMode = mode;
    }

    public final LinkedList<Stroke> getMoveLastList() {
        return this.moveLastList;
    }

    public final void setMoveLastList(LinkedList<Stroke> linkedList) {
        this.moveLastList = linkedList;
    }

    public final LinkedList<Stroke> getMoveList() {
        return this.moveList;
    }

    /**
     * Replaces the working list; it reaches pageList only at the next commitPage.
     */
    public final void setMoveList(LinkedList<Stroke> linkedList) {
        this.moveList = linkedList;

    }

    public final float getOrigHeight() {
        return this.origHeight;
    }

    public final void setOrigHeight(float f) {
        this.origHeight = f;
    }

    public final float getOrigWidth() {
        return this.origWidth;
    }

    public final void setOrigWidth(float f) {
        this.origWidth = f;
    }

    public final float getRedundantXSpace() {
        return this.redundantXSpace;
    }

    public final void setRedundantXSpace(float f) {
        this.redundantXSpace = f;
    }

    public final float getRedundantYSpace() {
        return this.redundantYSpace;
    }

    public final void setRedundantYSpace(float f) {
        this.redundantYSpace = f;
    }

    public final float getRightLimit() {
        return this.rightLimit;
    }

    /**
     * Stores the limit as given; the next pinch step recomputes it.
     */
    public final void setRight(float f) {
        this.rightLimit = f;
    }

    public final float getSaveScale() {
        return this.saveScale;
    }

    public final void setSaveScale(float f) {
        this.saveScale = f;
    }

    public final PointF getStart() {
        return this.startPoint;
    }

    public final void setStart(PointF pointF) {
        this.startPoint = pointF;
    }

    public final LinkedList<Stroke> getUndoList() {
        return this.undoList;
    }

    public final void setUndoList(LinkedList<Stroke> linkedList) {
        this.undoList = linkedList;
    }

    /**
     * Sets the press x in screen coordinates used by shape previews; release resets it to 0.
     */
    public final void setXSx(float f) {
        startX = f;
    }

    /**
     * Sets the current x in screen coordinates used by previews and the cursor.
     */
    public final void setXx(float x) {
        currentX = x;
    }

    public final void setYSy(float y) {
        startY = y;
    }

    public final void setYy(float y) {
        currentY = y;
    }

    public final float getXSx() {
        return startX;
    }

    public final float getXx() {
        return currentX;
    }

    public final float getYSy() {
        return startY;
    }

    public final float getYy() {
        return currentY;
    }

    /**
     * Returned value is what onScaleBegin writes into touchMode.
     */
    public final int getZOOM() {
        return MODE_ZOOM;
    }

}
