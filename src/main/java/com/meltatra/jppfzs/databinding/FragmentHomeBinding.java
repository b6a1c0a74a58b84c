package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

/**
 * A view binding for the XML layout fragment_home.xml (resource file at res/layout/fragment_home.xml).
 * <p>
 * Contains references to the views with identifiers, including their type and ID.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of fragment_home. bind() casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID container.
   * <p>
   * This view is an instance of {@link android.widget.FrameLayout}.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The view with ID imgDiy.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgDiy;

  /**
   * The view with ID imgDtpf.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgDtpf;

  /**
   * The view with ID imgEmoji.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgEmoji;

  /**
   * The view with ID imgFj.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgFj;

  /**
   * The view with ID imgJtpf.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgJtpf;

  /**
   * The view with ID imgJy.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgJy;

  /**
   * The view with ID imgMine.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgMine;

  /**
   * The view with ID imgMx.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgMx;

  /**
   * The view with ID imgWm.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgWm;

  /**
   * The view with ID imgYs.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgYs;

  /**
   * The view with ID imgYx.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgYx;

  /**
   * The view with ID rvKeyboard.
   * <p>
   * This view is an instance of {@link androidx.recyclerview.widget.RecyclerView}.
   */
  @NonNull
  public final RecyclerView rvKeyboard;

  /**
   * Takes 14 non-null views in alphabetical ID order. Eleven are ImageViews, so two swapped
   * arguments still compile.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView imgDiy, @NonNull ImageView imgDtpf, @NonNull ImageView imgEmoji,
      @NonNull ImageView imgFj, @NonNull ImageView imgJtpf, @NonNull ImageView imgJy,
      @NonNull ImageView imgMine, @NonNull ImageView imgMx, @NonNull ImageView imgWm,
      @NonNull ImageView imgYs, @NonNull ImageView imgYx, @NonNull RecyclerView rvKeyboard) {
    this.rootView = rootView;
    this.container = container;
    this.imgDiy = imgDiy;
    this.imgDtpf = imgDtpf;
    this.imgEmoji = imgEmoji;
    this.imgFj = imgFj;
    this.imgJtpf = imgJtpf;
    this.imgJy = imgJy;
    this.imgMine = imgMine;
    this.imgMx = imgMx;
    this.imgWm = imgWm;
    this.imgYs = imgYs;
    this.imgYx = imgYx;
    this.rvKeyboard = rvKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows ViewBinding.getRoot() to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes are not applied. From onCreateView, use the
    // three-argument form with the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned value is the layout root. parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // From a fragment's onCreateView keep this false. The fragment adds the returned root itself,
    // and a second addView throws IllegalStateException. A null parent with true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is set before its lookup, so a break leaves it naming the first missing view, and
    // lookups stop there.
    missingId: {
      id = R.id.container;
      // The view with ID container is a child FrameLayout inside this layout, not the parent
      // argument passed to inflate.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgDiy;
      ImageView imgDiy = ViewBindings.findChildViewById(rootView, id);
      if (imgDiy == null) {
        break missingId;
      }

      id = R.id.imgDtpf;
      ImageView imgDtpf = ViewBindings.findChildViewById(rootView, id);
      if (imgDtpf == null) {
        break missingId;
      }

      id = R.id.imgEmoji;
      ImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.imgFj;
      ImageView imgFj = ViewBindings.findChildViewById(rootView, id);
      if (imgFj == null) {
        break missingId;
      }

      id = R.id.imgJtpf;
      ImageView imgJtpf = ViewBindings.findChildViewById(rootView, id);
      if (imgJtpf == null) {
        break missingId;
      }

      id = R.id.imgJy;
      ImageView imgJy = ViewBindings.findChildViewById(rootView, id);
      if (imgJy == null) {
        break missingId;
      }

      id = R.id.imgMine;
      ImageView imgMine = ViewBindings.findChildViewById(rootView, id);
      if (imgMine == null) {
        break missingId;
      }

      id = R.id.imgMx;
      ImageView imgMx = ViewBindings.findChildViewById(rootView, id);
      if (imgMx == null) {
        break missingId;
      }

      id = R.id.imgWm;
      ImageView imgWm = ViewBindings.findChildViewById(rootView, id);
      if (imgWm == null) {
        break missingId;
      }

      id = R.id.imgYs;
      ImageView imgYs = ViewBindings.findChildViewById(rootView, id);
      if (imgYs == null) {
        break missingId;
      }

      id = R.id.imgYx;
      ImageView imgYx = ViewBindings.findChildViewById(rootView, id);
      if (imgYx == null) {
        break missingId;
      }

      id = R.id.rvKeyboard;
      // The declared type drives the cast. A view with this ID but another class throws
      // ClassCastException instead of the missing-view error.
      RecyclerView rvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyboard == null) {
        break missingId;
      }

      // Unchecked cast. A non-LinearLayout root throws ClassCastException only after all 13 child
      // lookups succeed.
      return new FragmentHomeBinding((LinearLayout) rootView, container, imgDiy, imgDtpf, imgEmoji,
      imgFj, imgJtpf, imgJy, imgMine, imgMx, imgWm, imgYs, imgYx, rvKeyboard);
    }
    // Reached only through a break: id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, as a full resource name ending, e.g., in
    // id/rvKeyboard.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
