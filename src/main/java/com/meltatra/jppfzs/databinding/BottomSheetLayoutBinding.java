/*
 * Binds the bottom_sheet_layout tree: a LinearLayout root holding a RecyclerView and a TextView.
 * inflate builds the tree and passes it to bind, which looks up both children by id and throws on
 * the first one missing; the result keeps the root and those views as final fields.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind sets this to the root itself, so llMain and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final TextView tvClose;

  private BottomSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rvCountry, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rvCountry = rvCountry;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child can be reported.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rvCountry;
      // If both children are missing, the error names rvCountry, because that lookup comes first
      // and leaves the block.
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new BottomSheetLayoutBinding((LinearLayout) rootView, llMain, rvCountry, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
