// Stand-in for mobile-ffmpeg's ExecuteCallback (com.arthenica.mobileffmpeg): receives the end of an asynchronous execution.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
