/*
 * Wraps the currency converter layout. inflate turns the layout resource into a view tree and
 * passes its root to bind. bind looks up fifteen child views by id in a fixed order and hands
 * them, with the root, to the private constructor. Since bind is the only way to build an
 * instance, every public view field is non-null on any object that exists. The first lookup that
 * finds nothing stops the sequence and ends in a NullPointerException naming that id. Callers read
 * the fields directly, and getRoot gives the view to install as content.
 */
package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.meltatra.jppfzs.R;

/**
 * All fields are final and set once in the constructor, so the bound views stay fixed for the life
 * of the instance.
 */
public final class ActivityCurrencyConverterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout converterContainer;

  @NonNull
  public final EditText edInputFrom;

  @NonNull
  public final EditText edInputTo;

  @NonNull
  public final LinearLayout fromCurrencyContainer;

  @NonNull
  public final ImageView imgChooseFrom;

  @NonNull
  public final ImageView imgChooseTo;

  @NonNull
  public final ImageView imgCountryTagFrom;

  @NonNull
  public final ImageView imgCountryTagTo;

  /**
   * Points to the same view as rootView. It comes from casting the root, not from an id lookup, so
   * it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ImageView swapBtn;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final LinearLayout toCurrencyContainer;

  @NonNull
  public final TextView tvCountryNameFrom;

  @NonNull
  public final TextView tvCountryNameTo;

  @NonNull
  public final TextView tvUnitTo;

  /**
   * Private, so bind is the only caller. It stores the arguments as given without checking them,
   * and depends on bind having already rejected any missing view.
   */
  private ActivityCurrencyConverterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull LinearLayout converterContainer,
      @NonNull EditText edInputFrom, @NonNull EditText edInputTo,
      @NonNull LinearLayout fromCurrencyContainer, @NonNull ImageView imgChooseFrom,
      @NonNull ImageView imgChooseTo, @NonNull ImageView imgCountryTagFrom,
      @NonNull ImageView imgCountryTagTo, @NonNull ConstraintLayout main,
      @NonNull ImageView swapBtn, @NonNull RelativeLayout titleBar,
      @NonNull LinearLayout toCurrencyContainer, @NonNull TextView tvCountryNameFrom,
      @NonNull TextView tvCountryNameTo, @NonNull TextView tvUnitTo) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.converterContainer = converterContainer;
    this.edInputFrom = edInputFrom;
    this.edInputTo = edInputTo;
    this.fromCurrencyContainer = fromCurrencyContainer;
    this.imgChooseFrom = imgChooseFrom;
    this.imgChooseTo = imgChooseTo;
    this.imgCountryTagFrom = imgCountryTagFrom;
    this.imgCountryTagTo = imgCountryTagTo;
    this.main = main;
    this.swapBtn = swapBtn;
    this.titleBar = titleBar;
    this.toCurrencyContainer = toCurrencyContainer;
    this.tvCountryNameFrom = tvCountryNameFrom;
    this.tvCountryNameTo = tvCountryNameTo;
    this.tvUnitTo = tvUnitTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout parameters for
    // the root. Inflating with true would return the parent instead, and bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_currency_converter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws before
      // any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyConverterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves this block, skips the return and falls through to the exception, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.converter_container;
      LinearLayout converterContainer = ViewBindings.findChildViewById(rootView, id);
      if (converterContainer == null) {
        break missingId;
      }

      id = R.id.ed_inputFrom;
      EditText edInputFrom = ViewBindings.findChildViewById(rootView, id);
      if (edInputFrom == null) {
        break missingId;
      }

      id = R.id.ed_inputTo;
      EditText edInputTo = ViewBindings.findChildViewById(rootView, id);
      if (edInputTo == null) {
        break missingId;
      }

      id = R.id.fromCurrencyContainer;
      LinearLayout fromCurrencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (fromCurrencyContainer == null) {
        break missingId;
      }

      id = R.id.img_chooseFrom;
      ImageView imgChooseFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseFrom == null) {
        break missingId;
      }

      id = R.id.img_chooseTo;
      ImageView imgChooseTo = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseTo == null) {
        break missingId;
      }

      id = R.id.img_countryTagFrom;
      ImageView imgCountryTagFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryTagFrom == null) {
        break missingId;
      }

      id = R.id.img_countryTagTo;
      ImageView imgCountryTagTo = ViewBindings.findChildViewById(rootView, id);
      if (imgCountryTagTo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. It runs
      // only after the first nine lookups have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.swap_btn;
      ImageView swapBtn = ViewBindings.findChildViewById(rootView, id);
      if (swapBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toCurrencyContainer;
      LinearLayout toCurrencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (toCurrencyContainer == null) {
        break missingId;
      }

      id = R.id.tv_countryNameFrom;
      TextView tvCountryNameFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryNameFrom == null) {
        break missingId;
      }

      id = R.id.tv_countryNameTo;
      TextView tvCountryNameTo = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryNameTo == null) {
        break missingId;
      }

      id = R.id.tv_unitTo;
      TextView tvUnitTo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view. The root is passed twice, once as
      // rootView and once as main.
      return new ActivityCurrencyConverterBinding((ConstraintLayout) rootView, backBtn,
          converterContainer, edInputFrom, edInputTo, fromCurrencyContainer, imgChooseFrom,
          imgChooseTo, imgCountryTagFrom, imgCountryTagTo, main, swapBtn, titleBar,
          toCurrencyContainer, tvCountryNameFrom, tvCountryNameTo, tvUnitTo);
    }
    // getResourceName expands the failed id into its full package:type/entry name, so a missing
    // tv_unitTo gives a message ending in :id/tv_unitTo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind or inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
