/*
 * Binds the fragment_emoji tree, a LinearLayout root holding a TabLayout and a ViewPager2. bind
 * first takes the root itself as the main field, then looks up tabLayout and viewpager by id,
 * throwing on the first missing one. The returned holder keeps all of them as final fields.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meltatra.jppfzs.R;

public final class FragmentEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as the root: bind assigns the cast root here rather than looking up a child.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentEmojiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.main = main;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Casting before the lookups means a root of another type fails with ClassCastException
      // before either child is checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // Nothing here links the tabs to the pager; the binding only holds both references.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentEmojiBinding((LinearLayout) rootView, main, tabLayout, viewpager);
    }
    // Reached only through a break, so id names whichever of tabLayout or viewpager was first not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
