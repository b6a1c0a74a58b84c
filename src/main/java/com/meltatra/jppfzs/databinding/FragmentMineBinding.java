package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

/**
 * A view binding for the XML layout fragment_mine.xml (resource file at res/layout/fragment_mine.xml).
 * <p>
 * Contains references to the views with identifiers, including their type and ID.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of fragment_mine. bind() casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID rlContact.
   * <p>
   * This view is an instance of {@link android.widget.RelativeLayout}.
   */
  @NonNull
  public final RelativeLayout rlContact;

  /**
   * The view with ID rlOpinion.
   * <p>
   * This view is an instance of {@link android.widget.RelativeLayout}.
   */
  @NonNull
  public final RelativeLayout rlOpinion;

  /**
   * The view with ID rlPrivacy.
   * <p>
   * This view is an instance of {@link android.widget.RelativeLayout}.
   */
  @NonNull
  public final RelativeLayout rlPrivacy;

  /**
   * The view with ID rlVersion.
   * <p>
   * This view is an instance of {@link android.widget.RelativeLayout}.
   */
  @NonNull
  public final RelativeLayout rlVersion;

  /**
   * The view with ID tvUser.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView tvUser;

  /**
   * The view with ID tvVersion.
   * <p>
   * This view is an instance of {@link android.widget.TextView}.
   */
  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind() calls this, after every lookup has succeeded, so none of the six fields is ever
   * null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlContact,
      @NonNull RelativeLayout rlOpinion, @NonNull RelativeLayout rlPrivacy,
      @NonNull RelativeLayout rlVersion, @NonNull TextView tvUser, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.rlContact = rlContact;
    this.rlOpinion = rlOpinion;
    this.rlPrivacy = rlPrivacy;
    this.rlVersion = rlVersion;
    this.tvUser = tvUser;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the same view that was passed to bind(), typed as the layout's LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it. Passing
   * a parent without attaching still lets the inflater build the root's layout params from it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand below. Inflating with attachToRoot true would
    // return parent, and bind() needs the layout root itself.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent ID when any of the six views is missing
   * under rootView. Throws ClassCastException when rootView is not a LinearLayout.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported.
      id = R.id.rlContact;
      RelativeLayout rlContact = ViewBindings.findChildViewById(rootView, id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rlOpinion;
      RelativeLayout rlOpinion = ViewBindings.findChildViewById(rootView, id);
      if (rlOpinion == null) {
        break missingId;
      }

      id = R.id.rlPrivacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rlVersion;
      RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast comes only after all six lookups succeed. A wrong root type is therefore reported
      // only once every ID has been found.
      return new FragmentMineBinding((LinearLayout) rootView, rlContact, rlOpinion, rlPrivacy,
      rlVersion, tvUser, tvVersion);
    }
    // Reached only through a break: id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
