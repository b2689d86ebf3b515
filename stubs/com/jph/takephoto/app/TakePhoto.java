/*
 * Plain stand-in for the TakePhoto library (not served by any registry; camera and gallery are
 * device services that can't be had here): every pick, from the camera or the gallery, "takes" one
 * picture, a small grey PNG written to the camera's target file or, for the gallery, to the cache
 * folder, and hands it to the listener's takeSuccess (takeFail if it can't be written) once the
 * caller's click has finished. Cropping and compression options are accepted and not applied.
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TakePhoto {

    /**
     * Only success and failure are reported: the library's listener also has takeCancel, which
     * this stub never calls, since no pick can be cancelled.
     */
    public interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);
    }

    private final Activity activity;
    private final TakeResultListener listener;

    public TakePhoto(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
    }

    public void onPickMultiple(int limit) {
        take(new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + ".png"));
    }

    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        onPickMultiple(limit);
    }

    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        take(new File(outPutUri.getPath()));
    }

    private void take(File file) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TResult result = new TResult(file.getPath());
            Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.GRAY);
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                listener.takeFail(result, e.getMessage());
                return;
            }
            listener.takeSuccess(result);
        });
    }
}
