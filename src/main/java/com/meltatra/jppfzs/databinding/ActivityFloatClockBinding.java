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

/**
 * A view binding for the XML layout activity_float_clock.xml (resource file at res/layout/activity_float_clock.xml).
 * <p>
 * Contains references to the views with identifiers, including their type and ID.
 */
public final class ActivityFloatClockBinding implements ViewBinding {
  /**
   * Root of activity_float_clock. bind() casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID bntOk.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView bntOk;

  /**
   * The view with ID ic_head.
   * <p>
   * This view is an instance of {@link com.meltatra.jppfzs.databinding.LayoutHeadBinding}.
   */
  @NonNull
  public final LayoutHeadBinding icHead;

  /**
   * The view with ID rvClock.
   * <p>
   * This view is an instance of {@link androidx.recyclerview.widget.RecyclerView}.
   */
  @NonNull
  public final RecyclerView rvClock;

  /**
   * The view with ID tvDate.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * Every view is non-null. Only bind() calls this, after all lookups succeed.
   */
  private ActivityFloatClockBinding(@NonNull LinearLayout rootView, @NonNull TextView bntOk,
      @NonNull LayoutHeadBinding icHead, @NonNull RecyclerView rvClock, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.bntOk = bntOk;
    this.icHead = icHead;
    this.rvClock = rvClock;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding.getRoot() from View to LinearLayout for callers.
    return rootView;
  }

  @NonNull
  public static ActivityFloatClockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the result is the layout root. A given parent still supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_float_clock, parent, false);
    // parent is nullable, but attachToParent true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatClockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order. Later lookups are skipped.
    missingId: {
      id = R.id.bntOk;
      TextView bntOk = ViewBindings.findChildViewById(rootView, id);
      if (bntOk == null) {
        break missingId;
      }

      id = R.id.ic_head;
      View icHead = ViewBindings.findChildViewById(rootView, id);
      if (icHead == null) {
        break missingId;
      }
      // ic_head is an included layout, exposed as a LayoutHeadBinding built from that view.
      LayoutHeadBinding binding_icHead = LayoutHeadBinding.bind(icHead);

      id = R.id.rvClock;
      RecyclerView rvClock = ViewBindings.findChildViewById(rootView, id);
      if (rvClock == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Unchecked cast: a root other than a LinearLayout throws ClassCastException here.
      return new ActivityFloatClockBinding((LinearLayout) rootView, bntOk, binding_icHead, rvClock,
      tvDate);
    }
    // Reached only through a break: id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields package:id/entry, e.g. a message ending in id/rvClock.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
