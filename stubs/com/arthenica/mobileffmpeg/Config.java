// Stand-in for mobile-ffmpeg's Config (com.arthenica.mobileffmpeg): holds the statistics callback that FFmpeg reports progress to.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_CANCEL = 255;

    static volatile StatisticsCallback statisticsCallback;

    public static void enableStatisticsCallback(StatisticsCallback statisticsCallback) {
        Config.statisticsCallback = statisticsCallback;
    }
}
