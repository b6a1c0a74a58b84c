/*
 * Binds the fragment_diy tree, a LinearLayout root holding two image views and a RecyclerView.
 * inflate builds the tree and passes it to bind, which looks up imgAlbum, imgColor and rvPhoto in
 * that order. bind throws on the first missing one and otherwise returns a holder whose final
 * fields point into that tree.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class FragmentDiyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAlbum;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final RecyclerView rvPhoto;

  private FragmentDiyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAlbum,
      @NonNull ImageView imgColor, @NonNull RecyclerView rvPhoto) {
    this.rootView = rootView;
    this.imgAlbum = imgAlbum;
    this.imgColor = imgColor;
    this.rvPhoto = rvPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against one and the returned view
    // is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root params fitted to that parent while
    // leaving the attaching to the caller.
    View root = inflater.inflate(R.layout.fragment_diy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiyBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.imgAlbum;
      ImageView imgAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imgAlbum == null) {
        break missingId;
      }

      id = R.id.imgColor;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.rvPhoto;
      RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
      // If rvPhoto alone is missing, the two image lookups succeed, id ends as R.id.rvPhoto, and
      // the error names that entry.
      if (rvPhoto == null) {
        break missingId;
      }

      // The cast follows the lookups, so a root that is not a LinearLayout fails with
      // ClassCastException.
      return new FragmentDiyBinding((LinearLayout) rootView, imgAlbum, imgColor, rvPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
