/*
 * Receives Glide's two load outcomes for the splash logo GIF and handles neither of them. It keeps
 * no state, so one instance can serve any number of loads.
 */
package app.playlists;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Watches the splash logo's GIF load and leaves both outcomes to Glide (returns false), so the
 * logo, or nothing when it fails, is shown as usual.
 */
public final class LogoRequestListener implements RequestListener<GifDrawable> {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // Returning false lets Glide go on with its usual failure handling for the target.
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
