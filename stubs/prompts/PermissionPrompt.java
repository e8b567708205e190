// Stand-in for AndroidX Core's ActivityCompat.requestPermissions under a readable alias (prompts.PermissionPrompt): hands on to the real ActivityCompat.
package prompts;

import android.app.Activity;
import androidx.core.app.ActivityCompat;

public final class PermissionPrompt {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
