/*
 * Receives the row index of an image click or delete click in PhotoAdapter.
 */
package app.pdf;

public interface PageClickCallback {
    public void onImageClick(int position);

    public void onDeleteClick(int position);
}
