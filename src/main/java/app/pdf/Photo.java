/*
 * Immutable record of one media file: path, name, size and duration strings plus a long date.
 * Equality and hashing use all five fields, so two Photos are equal only when every field matches.
 * Natural ordering uses the date alone, in ascending order.
 */
package app.pdf;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class Photo implements Comparable<Photo> {

    public final String path;

    public final String name;

    public final long date;

    public final String size;

    public final String duration;

    public Photo(String path, String name, String imageSize, String duration, long date) {
        // Only imageSize is null-checked. Path, name and duration may be null, and equals,
        // hashCode and toString all handle null for those fields.
        Intrinsics.checkNotNullParameter(imageSize, "imageSize");
        this.path = path;
        this.name = name;
        this.date = date;
        this.size = imageSize;
        this.duration = duration;
    }

    @Override
    public int compareTo(Photo other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The dates are boxed and the result comes from Long.compareTo, so a Photo dated 5 sorts
        // before one dated 9, and equal dates give 0.
        Long thisDate = this.date;
        Long otherDate = other.date;
        if (thisDate == otherDate) {
            return 0;
        }
        if (thisDate == null) {
            return -1;
        }
        if (otherDate == null) {
            return 1;
        }
        return thisDate.compareTo(otherDate);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Photo)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.path, ((Photo) obj).path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((Photo) obj).name)) {
            return false;
        }
        if (this.date != ((Photo) obj).date) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, ((Photo) obj).size)) {
            return false;
        }
        return Intrinsics.areEqual(this.duration, ((Photo) obj).duration);
    }

    @Override
    public int hashCode() {
        int hashCode = Objects.hashCode(this.path) * 31;
        int h1 = (hashCode + Objects.hashCode(this.name)) * 31;
        long date = this.date;
        // The long date is folded to an int by xoring its high and low halves, as Long.hashCode
        // does: date = 1L << 32 gives 1. Size is hashed directly because the constructor rejects a
        // null size.
        int h2 = ((h1 + ((int) (date ^ (date >>> 32)))) * 31 + this.size.hashCode()) * 31;
        return Objects.hashCode(this.duration) + h2;
    }

    @Override
    public String toString() {
        StringBuilder builder =
                new StringBuilder("Photo(image=");
        builder.append(this.path);
        builder.append(", imageName=");
        builder.append(this.name);
        builder.append(", imageDate=");
        builder.append(this.date);
        builder.append(", imageSize=");
        builder.append(this.size);
        builder.append(", imageDuration=");
        builder.append(this.duration);
        builder.append(')');
        return builder.toString();
    }
}
