package com.meltatra.jppfzs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meltatra.jppfzs.R;

/**
 * A view binding for the XML layout layout_keyboard_science.xml (resource file at res/layout/layout_keyboard_science.xml).
 * <p>
 * Contains references to the views with identifiers, including their type and ID.
 */
public final class LayoutKeyboardScienceBinding implements ViewBinding {
  /**
   * Root of layout_keyboard_science. bind() casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view with ID img_ac.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgAc;

  /**
   * The view with ID img_add.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgAdd;

  /**
   * The view with ID img_baifen.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgBaifen;

  /**
   * The view with ID img_cos.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgCos;

  /**
   * The view with ID img_del.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgDel;

  /**
   * The view with ID img_divided.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgDivided;

  /**
   * The view with ID img_drop.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgDrop;

  /**
   * The view with ID img_e.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgE;

  /**
   * The view with ID img_eight.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgEight;

  /**
   * The view with ID img_equal.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgEqual;

  /**
   * The view with ID img_five.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgFive;

  /**
   * The view with ID img_four.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgFour;

  /**
   * The view with ID img_in.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgIn;

  /**
   * The view with ID img_kai.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgKai;

  /**
   * The view with ID img_left.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgLeft;

  /**
   * The view with ID img_log.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgLog;

  /**
   * The view with ID img_minus.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgMinus;

  /**
   * The view with ID img_multiply.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgMultiply;

  /**
   * The view with ID img_nine.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgNine;

  /**
   * The view with ID img_one.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgOne;

  /**
   * The view with ID img_pa.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgPa;

  /**
   * The view with ID img_right.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgRight;

  /**
   * The view with ID img_seven.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgSeven;

  /**
   * The view with ID img_sin.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgSin;

  /**
   * The view with ID img_six.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgSix;

  /**
   * The view with ID img_switch.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgSwitch;

  /**
   * The view with ID img_tan.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgTan;

  /**
   * The view with ID img_three.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgThree;

  /**
   * The view with ID img_two.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgTwo;

  /**
   * The view with ID img_x.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgX;

  /**
   * The view with ID img_x_t.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgXT;

  /**
   * The view with ID img_xx.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgXx;

  /**
   * The view with ID img_xy.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgXy;

  /**
   * The view with ID img_zero.
   * <p>
   * This view is an instance of {@link android.widget.ImageView}.
   */
  @NonNull
  public final ImageView imgZero;

  /**
   * Called only from bind() once all 34 image views have been found, so every field is non-null.
   */
  private LayoutKeyboardScienceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAc,
      @NonNull ImageView imgAdd, @NonNull ImageView imgBaifen, @NonNull ImageView imgCos,
      @NonNull ImageView imgDel, @NonNull ImageView imgDivided, @NonNull ImageView imgDrop,
      @NonNull ImageView imgE, @NonNull ImageView imgEight, @NonNull ImageView imgEqual,
      @NonNull ImageView imgFive, @NonNull ImageView imgFour, @NonNull ImageView imgIn,
      @NonNull ImageView imgKai, @NonNull ImageView imgLeft, @NonNull ImageView imgLog,
      @NonNull ImageView imgMinus, @NonNull ImageView imgMultiply, @NonNull ImageView imgNine,
      @NonNull ImageView imgOne, @NonNull ImageView imgPa, @NonNull ImageView imgRight,
      @NonNull ImageView imgSeven, @NonNull ImageView imgSin, @NonNull ImageView imgSix,
      @NonNull ImageView imgSwitch, @NonNull ImageView imgTan, @NonNull ImageView imgThree,
      @NonNull ImageView imgTwo, @NonNull ImageView imgX, @NonNull ImageView imgXT,
      @NonNull ImageView imgXx, @NonNull ImageView imgXy, @NonNull ImageView imgZero) {
    // The parameter order must match the argument list in bind(). All 34 are ImageView, so
    // swapping two would still compile and wire one key's view to another key's field.
    this.rootView = rootView;
    this.imgAc = imgAc;
    this.imgAdd = imgAdd;
    this.imgBaifen = imgBaifen;
    this.imgCos = imgCos;
    this.imgDel = imgDel;
    this.imgDivided = imgDivided;
    this.imgDrop = imgDrop;
    this.imgE = imgE;
    this.imgEight = imgEight;
    this.imgEqual = imgEqual;
    this.imgFive = imgFive;
    this.imgFour = imgFour;
    this.imgIn = imgIn;
    this.imgKai = imgKai;
    this.imgLeft = imgLeft;
    this.imgLog = imgLog;
    this.imgMinus = imgMinus;
    this.imgMultiply = imgMultiply;
    this.imgNine = imgNine;
    this.imgOne = imgOne;
    this.imgPa = imgPa;
    this.imgRight = imgRight;
    this.imgSeven = imgSeven;
    this.imgSin = imgSin;
    this.imgSix = imgSix;
    this.imgSwitch = imgSwitch;
    this.imgTan = imgTan;
    this.imgThree = imgThree;
    this.imgTwo = imgTwo;
    this.imgX = imgX;
    this.imgXT = imgXT;
    this.imgXx = imgXx;
    this.imgXy = imgXy;
    this.imgZero = imgZero;
  }

  /**
   * The same view that was passed to bind(), typed as the keyboard's LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardScienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so
    // they stay unset until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static LayoutKeyboardScienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent. Passing false keeps the keyboard root
    // for bind().
    View root = inflater.inflate(R.layout.layout_keyboard_science, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID, or ClassCastException when rootView
   * is not a LinearLayout. Every one of the 34 IDs is required; none is optional.
   */
  @NonNull
  public static LayoutKeyboardScienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the scan, so later IDs are not looked
      // up. When several views are missing, only the earliest in this order is named.
      id = R.id.img_ac;
      // The search covers only rootView's descendants, not rootView itself. If rootView is not a
      // ViewGroup, every lookup returns null and img_ac is the ID reported.
      ImageView imgAc = ViewBindings.findChildViewById(rootView, id);
      if (imgAc == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_baifen;
      ImageView imgBaifen = ViewBindings.findChildViewById(rootView, id);
      if (imgBaifen == null) {
        break missingId;
      }

      id = R.id.img_cos;
      ImageView imgCos = ViewBindings.findChildViewById(rootView, id);
      if (imgCos == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_divided;
      ImageView imgDivided = ViewBindings.findChildViewById(rootView, id);
      if (imgDivided == null) {
        break missingId;
      }

      id = R.id.img_drop;
      ImageView imgDrop = ViewBindings.findChildViewById(rootView, id);
      if (imgDrop == null) {
        break missingId;
      }

      // img_e is a single-letter ID; its field is imgE.
      id = R.id.img_e;
      ImageView imgE = ViewBindings.findChildViewById(rootView, id);
      if (imgE == null) {
        break missingId;
      }

      id = R.id.img_eight;
      ImageView imgEight = ViewBindings.findChildViewById(rootView, id);
      if (imgEight == null) {
        break missingId;
      }

      id = R.id.img_equal;
      ImageView imgEqual = ViewBindings.findChildViewById(rootView, id);
      if (imgEqual == null) {
        break missingId;
      }

      id = R.id.img_five;
      ImageView imgFive = ViewBindings.findChildViewById(rootView, id);
      if (imgFive == null) {
        break missingId;
      }

      id = R.id.img_four;
      ImageView imgFour = ViewBindings.findChildViewById(rootView, id);
      if (imgFour == null) {
        break missingId;
      }

      id = R.id.img_in;
      ImageView imgIn = ViewBindings.findChildViewById(rootView, id);
      if (imgIn == null) {
        break missingId;
      }

      id = R.id.img_kai;
      ImageView imgKai = ViewBindings.findChildViewById(rootView, id);
      if (imgKai == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_log;
      ImageView imgLog = ViewBindings.findChildViewById(rootView, id);
      if (imgLog == null) {
        break missingId;
      }

      id = R.id.img_minus;
      ImageView imgMinus = ViewBindings.findChildViewById(rootView, id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.img_multiply;
      ImageView imgMultiply = ViewBindings.findChildViewById(rootView, id);
      if (imgMultiply == null) {
        break missingId;
      }

      id = R.id.img_nine;
      ImageView imgNine = ViewBindings.findChildViewById(rootView, id);
      if (imgNine == null) {
        break missingId;
      }

      // Digit keys are not looked up in numeric order but in name order, as are all the keys here:
      // img_one follows img_nine.
      id = R.id.img_one;
      ImageView imgOne = ViewBindings.findChildViewById(rootView, id);
      if (imgOne == null) {
        break missingId;
      }

      id = R.id.img_pa;
      ImageView imgPa = ViewBindings.findChildViewById(rootView, id);
      if (imgPa == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_seven;
      ImageView imgSeven = ViewBindings.findChildViewById(rootView, id);
      if (imgSeven == null) {
        break missingId;
      }

      id = R.id.img_sin;
      ImageView imgSin = ViewBindings.findChildViewById(rootView, id);
      if (imgSin == null) {
        break missingId;
      }

      id = R.id.img_six;
      ImageView imgSix = ViewBindings.findChildViewById(rootView, id);
      if (imgSix == null) {
        break missingId;
      }

      id = R.id.img_switch;
      ImageView imgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.img_tan;
      ImageView imgTan = ViewBindings.findChildViewById(rootView, id);
      if (imgTan == null) {
        break missingId;
      }

      id = R.id.img_three;
      ImageView imgThree = ViewBindings.findChildViewById(rootView, id);
      if (imgThree == null) {
        break missingId;
      }

      id = R.id.img_two;
      ImageView imgTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgTwo == null) {
        break missingId;
      }

      // img_x, img_x_t, img_xx and img_xy are four separate IDs. Each underscore segment is
      // capitalised, so they become imgX, imgXT, imgXx and imgXy and stay distinct fields.
      id = R.id.img_x;
      ImageView imgX = ViewBindings.findChildViewById(rootView, id);
      if (imgX == null) {
        break missingId;
      }

      // Renaming img_x_t to img_xt in the layout would change the field to imgXt, and every caller
      // using imgXT would stop compiling.
      id = R.id.img_x_t;
      ImageView imgXT = ViewBindings.findChildViewById(rootView, id);
      if (imgXT == null) {
        break missingId;
      }

      id = R.id.img_xx;
      ImageView imgXx = ViewBindings.findChildViewById(rootView, id);
      if (imgXx == null) {
        break missingId;
      }

      id = R.id.img_xy;
      ImageView imgXy = ViewBindings.findChildViewById(rootView, id);
      if (imgXy == null) {
        break missingId;
      }

      // img_zero is the last lookup, so it is reported only when every other key was found.
      id = R.id.img_zero;
      ImageView imgZero = ViewBindings.findChildViewById(rootView, id);
      if (imgZero == null) {
        break missingId;
      }

      // The cast comes only after all 34 lookups succeed. A wrong root type therefore surfaces
      // here as ClassCastException rather than as a missing-view error.
      return new LayoutKeyboardScienceBinding((LinearLayout) rootView, imgAc, imgAdd, imgBaifen,
      imgCos, imgDel, imgDivided, imgDrop, imgE, imgEight, imgEqual, imgFive, imgFour, imgIn,
      imgKai, imgLeft, imgLog, imgMinus, imgMultiply, imgNine, imgOne, imgPa, imgRight, imgSeven,
      imgSin, imgSix, imgSwitch, imgTan, imgThree, imgTwo, imgX, imgXT, imgXx, imgXy, imgZero);
    }
    // Reached only through a break: id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in the form package:type/entry, for example
    // com.meltatra.jppfzs:id/img_ac.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
