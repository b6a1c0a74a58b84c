/*
 * Wraps a layout that holds an included header and a RecyclerView. inflate builds the tree and
 * bind finds the two children by id. The header view is wrapped in its own LayoutHeadBinding, so
 * callers reach its views through icHead. A missing child ends in a NullPointerException naming
 * its id; otherwise every field is set.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltatra.jppfzs.R;

public final class ActivityDynamicWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included header, not the header view itself.
   */
  @NonNull
  public final LayoutHeadBinding icHead;

  @NonNull
  public final RecyclerView rvDynamic;

  private ActivityDynamicWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeadBinding icHead, @NonNull RecyclerView rvDynamic) {
    this.rootView = rootView;
    this.icHead = icHead;
    this.rvDynamic = rvDynamic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root and not the parent;
    // attaching with a null parent throws below.
    View root = inflater.inflate(R.layout.activity_dynamic_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicWallpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ic_head;
      // Looked up as a plain View because only LayoutHeadBinding.bind uses it, and that wrapping
      // happens before rv_dynamic is looked up.
      View icHead = ViewBindings.findChildViewById(rootView, id);
      if (icHead == null) {
        break missingId;
      }
      LayoutHeadBinding binding_icHead = LayoutHeadBinding.bind(icHead);

      id = R.id.rv_dynamic;
      RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rvDynamic == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityDynamicWallpaperBinding((ConstraintLayout) rootView, binding_icHead,
          rvDynamic);
    }
    // id still holds whichever lookup failed, ic_head or rv_dynamic, and is expanded to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
