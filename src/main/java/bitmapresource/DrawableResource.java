package bitmapresource;

import android.content.res.Resources;

import resource.Resource;

/** A decoded resource wrapped for drawing with the app's Resources (Glide's LazyBitmapDrawableResource). */
public final class DrawableResource implements Resource {
    public final Resources resources;
    public final Resource wrapped;

    public DrawableResource(Resources resources, Resource wrapped) {
        // Only stores both; nothing here draws or converts the wrapped resource.
        this.resources = resources;
        this.wrapped = wrapped;
    }
}
