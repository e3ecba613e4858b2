// Stand-in for me.dm7.barcodescanner.zbar.ZBarScannerView (ZBar decodes in native code for Android
// only, and the camera is a device): a plain FrameLayout that keeps the camera state it is given.
// A scan is handed in with deliver(text): while the camera is started and a handler is set, the
// handler gets a Result; as with ZBar, no further result comes until resumeCameraPreview.
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.widget.FrameLayout;

public class ZBarScannerView extends FrameLayout {
    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    private ResultHandler resultHandler;
    private boolean cameraStarted;
    private boolean previewing;
    private int cameraId = -1;
    private boolean flash;
    private boolean autoFocus = true;

    public ZBarScannerView(Context context) {
        super(context);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void startCamera(int cameraId) {
        this.cameraId = cameraId;
        cameraStarted = true;
        previewing = true;
    }

    public void stopCamera() {
        cameraStarted = false;
        previewing = false;
    }

    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
        previewing = cameraStarted;
    }

    public boolean getFlash() {
        return flash;
    }

    public void setFlash(boolean flash) {
        this.flash = flash;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    /** Hands a scanned text to the result handler; false when the camera is not previewing or no handler is set. */
    public boolean deliver(String text) {
        if (!previewing || resultHandler == null) {
            return false;
        }
        previewing = false;
        Result result = new Result();
        result.setContents(text);
        resultHandler.handleResult(result);
        return true;
    }
}
