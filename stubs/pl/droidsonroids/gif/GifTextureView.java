package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * Stand-in for android-gif-drawable's GifTextureView (pl.droidsonroids.gif), whose constructor
 * loads the library's native decoder, which a desktop JVM cannot load. It is a plain TextureView
 * with the constructors layout inflation calls; the photo page leaves it hidden.
 */
public class GifTextureView extends TextureView {
    public GifTextureView(Context context) {
        super(context);
    }

    public GifTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
