package app.listeners;

import com.brivoria.OnBoardRecord.activity.CompressVideo;

public final class CompressVideoCallback implements e5.c_2 {
    @Override
    public final void a(e5.b_2 evt) {
        int progress = CompressVideo.DEFAULT_VALUE;
    }
}
