package callbacks;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.brivoria.OnBoardRecord.services.CompressService;

/**
 * Reports an FFmpeg run's progress to CompressVideo: the time reached as a percentage of
 * timeLength (ms) under "progress", and the compress button text under "compress".
 */
public final class CompressStatisticsCallback implements StatisticsCallback {
    public final CompressService service;
    public final long timeLength;

    public CompressStatisticsCallback(CompressService service, String[] command, long timeLength) {
        this.service = service;
        this.timeLength = timeLength;
    }

    @Override
    public final void apply(Statistics statistics) {
        int progress = (int) (statistics.getTime() * 100L / this.timeLength);
        this.service.progressIntent.putExtra("progress", progress);
        this.service.progressIntent.putExtra("compress", "Compressing...");
        this.service.sendBroadcast(this.service.progressIntent);
    }
}
