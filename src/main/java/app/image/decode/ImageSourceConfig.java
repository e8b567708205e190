/*
 * Groups the header parsers, byte array pool, content resolver and a b_2 object into one holder
 * whose final fields are set once in the constructor. Loading the class also constructs a
 * CacheWarmup.
 */
package app.image.decode;

import android.content.ContentResolver;

import com.bumptech.glide.load.ImageHeaderParser;

import db.CacheWarmup;
import s2.b_2;

import java.util.List;

public final class ImageSourceConfig {
    // Creates one instance as soon as this class is loaded
    static {
        new CacheWarmup();
    }

    public final List<ImageHeaderParser> parsers;
    public final b_2 imageSource;
    public final ByteArrayPool byteArrayPool;
    public final ContentResolver contentResolver;

    public ImageSourceConfig(List<ImageHeaderParser> parsers, ByteArrayPool byteArrayPool, b_2 bitmapPool, ContentResolver contentResolver) {
        this.byteArrayPool = byteArrayPool;
        // The argument named bitmapPool is the value stored in imageSource.
        this.imageSource = bitmapPool;
        this.contentResolver = contentResolver;
        this.parsers = parsers;
    }

}
