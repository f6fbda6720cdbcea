package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

/**
 * Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper,
 * not served here), with only the members the app calls. It shows the image and crops it for real:
 * the crop window is the largest centred rectangle of the set aspect ratio (the whole image once
 * the ratio is cleared); there is no draggable window.
 */
public class CropImageView extends AppCompatImageView {

    /** Receives the result of {@link #getCroppedImageAsync()}. */
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** A crop's outcome: the cropped bitmap, or the error that stopped it. */
    public static class CropResult {
        private final Bitmap bitmap;
        private final Exception error;

        CropResult(Bitmap bitmap, Exception error) {
            this.bitmap = bitmap;
            this.error = error;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public Exception getError() {
            return error;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnCropImageCompleteListener listener;
    private Bitmap source;
    private int aspectX;
    private int aspectY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    /** Loads the image of {@code uri} (file or content) off the main thread and shows it. */
    public void setImageUriAsync(final Uri uri) {
        new Thread(() -> {
            Bitmap bitmap = null;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
            final Bitmap loaded = bitmap;
            mainHandler.post(() -> {
                source = loaded;
                setImageBitmap(loaded);
            });
        }).start();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        aspectX = aspectRatioX;
        aspectY = aspectRatioY;
    }

    /** The crop then keeps the whole image. */
    public void clearAspectRatio() {
        aspectX = 0;
        aspectY = 0;
    }

    /** Crops off the main thread and hands the result to the listener on the main thread. */
    public void getCroppedImageAsync() {
        final Bitmap image = source;
        final int ax = aspectX;
        final int ay = aspectY;
        new Thread(() -> {
            CropResult result;
            try {
                if (image == null) {
                    throw new IllegalStateException("no image loaded");
                }
                int width = image.getWidth();
                int height = image.getHeight();
                if (ax > 0 && ay > 0) {
                    if ((long) width * ay > (long) height * ax) {
                        width = (int) ((long) height * ax / ay);
                    } else {
                        height = (int) ((long) width * ay / ax);
                    }
                }
                Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2,
                        (image.getHeight() - height) / 2, Math.max(width, 1), Math.max(height, 1));
                result = new CropResult(cropped, null);
            } catch (Exception e) {
                result = new CropResult(null, e);
            }
            final CropResult done = result;
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onCropImageComplete(CropImageView.this, done);
                }
            });
        }).start();
    }
}
