package app.listeners;

import android.content.DialogInterface;

import com.brivoria.OnBoardRecord.activity.CompressVideo;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public EmptyDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int progress = CompressVideo.DEFAULT_VALUE;
    }
}
