package callbacks;

import android.content.Intent;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.brivoria.OnBoardRecord.services.CompressService;

/**
 * Reports the end of an FFmpeg run to CompressVideo under "status": 0 is success,
 * RETURN_CODE_CANCEL a cancel, anything else a failure. The status goes on a copy, so later
 * progress broadcasts do not carry it.
 */
public final class CompressExecuteCallback implements ExecuteCallback {
    public final CompressService service;

    public CompressExecuteCallback(CompressService service, String[] command) {
        this.service = service;
    }

    @Override
    public final void apply(long executionId, int returnCode) {
        this.service.lastExitCode = returnCode;
        String status = returnCode == 0 ? "SUCCESS" : (returnCode == Config.RETURN_CODE_CANCEL ? "USER_CANCEL" : "OTHER_REASON");
        this.service.sendBroadcast(new Intent(this.service.progressIntent).putExtra("status", status));
    }
}
