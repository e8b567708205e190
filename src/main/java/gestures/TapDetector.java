package gestures;

/**
 * Tap state fed by MultiActionTouchListener (any mode but 0). On each finger lift the listener
 * clears quickTap when more than 300 ms have passed since lastTapTime, calls onTap(), then sets
 * quickTap and lastTapTime. So onTap() sees quickTap true exactly on the second tap of a double
 * tap.
 */
public abstract class TapDetector {
    public long lastTapTime;
    public boolean quickTap;

    public abstract void onTap();
}
