// Stand-in for mobile-ffmpeg's StatisticsCallback (com.arthenica.mobileffmpeg): receives the progress of a running execution.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
