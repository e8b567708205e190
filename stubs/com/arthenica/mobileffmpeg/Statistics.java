// Stand-in for mobile-ffmpeg's Statistics (com.arthenica.mobileffmpeg): the position ffmpeg has reached, read from its progress output.
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final int time;

    Statistics(int time) {
        this.time = time;
    }

    /** Time processed so far, in milliseconds. */
    public int getTime() {
        return time;
    }
}
