package drawing;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * One recorded drawing element of a page: a pen stroke or shape (path and paint, plus the dashed
 * part of a shape in dashPath and dashPaint), or a placed image (bitmap at bitmapX, bitmapY). The
 * pen settings color, width and type are re-applied by DrawView.applyPen before a replay. The
 * paths and paints start empty, so an image entry replays its paths as nothing.
 */
public class Stroke {

    public int type;
    public int color = Color.BLACK;
    public float width = 3f;
    public Path path = new Path();
    public Paint paint = new Paint();
    public Path dashPath = new Path();
    public Paint dashPaint = new Paint();
    public Bitmap bitmap;
    public float bitmapX, bitmapY;

    public Stroke(int type) {
        this.type = type;
    }
}
