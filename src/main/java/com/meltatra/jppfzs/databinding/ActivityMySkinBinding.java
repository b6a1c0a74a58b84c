/*
 * Wraps the activity_my_skin layout so callers reach its ten required children through final
 * fields instead of repeated lookups. Callers either inflate the layout, which hands the new tree
 * to bind, or call bind on a tree they already hold. bind looks up each child by id in a fixed
 * order and calls the private constructor only after all of them are found, so every field of a
 * returned object is non-null. If a child is absent, no object is built and a NullPointerException
 * naming the first missing id is thrown. The header is held as a nested LayoutHeadBinding, not as
 * a plain view.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

public final class ActivityMySkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeadBinding icHead;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvSkin;

  @NonNull
  public final TextView tabApplied;

  @NonNull
  public final TextView tabDiy;

  @NonNull
  public final TextView tvAll;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the arguments is null
   * here.
   */
  private ActivityMySkinBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutHeadBinding icHead,
      @NonNull ImageView imgAll, @NonNull ImageView imgDel, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llTab, @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvSkin,
      @NonNull TextView tabApplied, @NonNull TextView tabDiy, @NonNull TextView tvAll) {
    this.rootView = rootView;
    this.icHead = icHead;
    this.imgAll = imgAll;
    this.imgDel = imgDel;
    this.llEmpty = llEmpty;
    this.llTab = llTab;
    this.rlBottom = rlBottom;
    this.rvSkin = rvSkin;
    this.tabApplied = tabApplied;
    this.tabDiy = tabDiy;
    this.tvAll = tvAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySkinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached;
    // the caller must add it somewhere, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed with attach false so the inflater can build the root's layout
    // params from it. Attaching is done by hand below, which means attachToParent true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySkinBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ic_head;
      View icHead = ViewBindings.findChildViewById(rootView, id);
      if (icHead == null) {
        // ic_head is checked first, so when it is absent no other id is looked up and the message
        // names ic_head.
        break missingId;
      }
      LayoutHeadBinding binding_icHead = LayoutHeadBinding.bind(icHead);

      id = R.id.img_all;
      ImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_skin;
      RecyclerView rvSkin = ViewBindings.findChildViewById(rootView, id);
      if (rvSkin == null) {
        break missingId;
      }

      id = R.id.tab_applied;
      TextView tabApplied = ViewBindings.findChildViewById(rootView, id);
      if (tabApplied == null) {
        break missingId;
      }

      id = R.id.tab_diy;
      TextView tabDiy = ViewBindings.findChildViewById(rootView, id);
      if (tabDiy == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups pass; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityMySkinBinding((ConstraintLayout) rootView, binding_icHead, imgAll, imgDel,
          llEmpty, llTab, rlBottom, rvSkin, tabApplied, tabDiy, tvAll);
    }
    // id still holds the value set just before the failed lookup. With img_all and rv_skin both
    // absent, for example, ic_head passes, img_all fails next, and only img_all is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
