package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * The app's own image-loader entry: a thin wrapper over Glide's public chain:
 * oOoooĚoOoooюĚ(context).oOoooĚoOoooюĚ(context) = Glide.with(context), O0oOoųO0oOoৈų / O0oO0űO0oO0ƙű = load, OoOoOƓOoOoOಢƓ / OoOooƔOoOooғƔ = into.
 */
public class oOooou11aoOooou44eu11a {

    /** Glide.get(context). */
    public static Loader oOoooĚoOoooюĚ(Context context) {
        return new Loader(Glide.get(context));
    }

    public static final class Loader {
        private final Glide glide;

        Loader(Glide glide) {
            this.glide = glide;
        }

        /** Glide.with(context). */
        public Requests oOoooĚoOoooюĚ(Context context) {
            return new Requests(Glide.with(context));
        }
    }

    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        /** load(String). */
        public Builder O0oOoųO0oOoৈų(String url) {
            return new Builder(manager.load(url));
        }

        /** load(Uri). */
        public Builder O0oO0űO0oO0ƙű(Uri uri) {
            return new Builder(manager.load(uri));
        }
    }

    public static final class Builder {
        private RequestBuilder<Drawable> request;

        Builder(RequestBuilder<Drawable> request) {
            this.request = request;
        }

        /** listener(listener). */
        public Builder OoO0oƋOoO0oǯƋ_2(RequestListener<Drawable> listener) {
            request = request.listener(listener);
            return this;
        }

        /** into(imageView). */
        public ViewTarget<ImageView, Drawable> OoOoOƓOoOoOಢƓ(ImageView view) {
            return request.into(view);
        }

        /** into(target), with the request of options (the builder itself at the call site). */
        public <Y extends Target<Drawable>> Y OoOooƔOoOooғƔ(Y target, Builder options) {
            return (options == null ? request : options.request).into(target);
        }
    }
}
