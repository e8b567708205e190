/*
 * Receives a gallery row index for a share, rename, details or download action.
 */
package app.pdf;

public interface PhotoActionCallback {

    public void onShare(int position);

    public void onRename(int position);

    public void onDetails(int position);

    public void onDownload(int position);
}
