/*
 * Shows a list of Bitmaps in a RecyclerView, one row per bitmap with a 1-based page number. The
 * list is stored by reference, so getItemCount and binding read its current contents. Each bind
 * attaches new image and delete listeners that carry that row's index and report back through
 * pageClick.
 */
package app.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivoria.OnBoardRecord.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PhotoAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<Bitmap> bitmaps;
    public final PageClickCallback pageClick;

    public PhotoAdapter(Context context, ArrayList<Bitmap> arrayList, PageClickCallback pageClickCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arrayList, "mList");
        Intrinsics.checkNotNullParameter(pageClickCallback, "mOnPageClick");
        this.context = context;
        this.bitmaps = arrayList;
        this.pageClick = pageClickCallback;
    }

    @Override
    public final int getItemCount() {
        return this.bitmaps.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Passing the parent with attachToRoot false applies the row layout's parameters and
        // leaves attaching the view to RecyclerView.
        View view =
                LayoutInflater.from(context).inflate(R.layout.bitmap_list, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new BitmapViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only returns BitmapViewHolder.
        BitmapViewHolder holder = (BitmapViewHolder) viewHolder;
        holder.image.setImageBitmap(this.bitmaps.get(i));
        // Position 0 is shown as page 1.
        holder.pageNumber.setText(String.valueOf(i + 1));
        // New listeners are set on every bind because a recycled holder is given a different
        // position.
        holder.image.setOnClickListener(new ImageClickListener(this, i));
        holder.deleteButton.setOnClickListener(new DeleteClickListener(this, i));
    }

    /**
     * Looks up the row's image, page number and delete views once per holder, so binding does not
     * search the view tree. Each lookup stops with an exception if the layout lacks the id.
     */
    public static final class BitmapViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView pageNumber;
        public ImageView deleteButton;

        public BitmapViewHolder(View view) {
            super(view);
            ImageView img = (ImageView) view.findViewById(R.id.btmp);
            Intrinsics.checkNotNullExpressionValue(img, "v.btmp");
            this.image = img;
            TextView pageNumber = view.findViewById(R.id.pad_id);
            Intrinsics.checkNotNullExpressionValue(pageNumber, "v.pad_id");
            this.pageNumber = pageNumber;
            ImageView imageView = (ImageView) view.findViewById(R.id.delete);
            Intrinsics.checkNotNullExpressionValue(imageView, "v.delete");
            this.deleteButton = imageView;
        }
    }
}
