/*
 * Binds the ten views of the fragment_home_people layout under a CoordinatorLayout root. Among
 * them are image views named for map layers and location, an itemPay RelativeLayout, a payPrice
 * TextView, a FrameLayout of map controls and two plain View fields. Either inflate method, or a
 * direct call to bind with an existing tree, yields a fully populated binding or an exception, so
 * no field is left null. bind checks the children in a fixed order and reports only the first one
 * it cannot find.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

/**
 * Its lookups match the places binding except that itemPeoples stands where that class has
 * itemAdd; the two classes are independent of each other.
 */
public final class FragmentHomePeopleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView buttonMapLayers;

  @NonNull
  public final ImageView buttonMyLocation;

  @NonNull
  public final ImageView itemHelp;

  @NonNull
  public final RelativeLayout itemPay;

  @NonNull
  public final ImageView itemPeoples;

  @NonNull
  public final FrameLayout layoutMapControls;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView payPrice;

  /**
   * viewBackground and viewBottom are typed as View, so they are accepted whatever widget class
   * the layout uses for them.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewBottom;

  private FragmentHomePeopleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView buttonMapLayers, @NonNull ImageView buttonMyLocation,
      @NonNull ImageView itemHelp, @NonNull RelativeLayout itemPay,
      @NonNull ImageView itemPeoples, @NonNull FrameLayout layoutMapControls,
      @NonNull ImageView logo, @NonNull TextView payPrice, @NonNull View viewBackground,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.buttonMapLayers = buttonMapLayers;
    this.buttonMyLocation = buttonMyLocation;
    this.itemHelp = itemHelp;
    this.itemPay = itemPay;
    this.itemPeoples = itemPeoples;
    this.layoutMapControls = layoutMapControls;
    this.logo = logo;
    this.payPrice = payPrice;
    this.viewBackground = viewBackground;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_home_people with attachment deferred; passing attachToParent as true with a
   * null parent makes addView throw before bind runs.
   */
  @NonNull
  public static FragmentHomePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePeopleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // If several views are absent, the earliest in this order is reported: with logo and payPrice
    // both missing, logo's check runs first and its name goes into the message.
    missingId: {
      id = R.id.buttonMapLayers;
      ImageView buttonMapLayers = ViewBindings.findChildViewById(rootView, id);
      if (buttonMapLayers == null) {
        break missingId;
      }

      id = R.id.buttonMyLocation;
      ImageView buttonMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyLocation == null) {
        break missingId;
      }

      id = R.id.itemHelp;
      ImageView itemHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemHelp == null) {
        break missingId;
      }

      id = R.id.itemPay;
      // The declared RelativeLayout type is enforced by the cast at assignment; a different layout
      // class under itemPay throws ClassCastException.
      RelativeLayout itemPay = ViewBindings.findChildViewById(rootView, id);
      if (itemPay == null) {
        break missingId;
      }

      id = R.id.itemPeoples;
      ImageView itemPeoples = ViewBindings.findChildViewById(rootView, id);
      if (itemPeoples == null) {
        break missingId;
      }

      id = R.id.layoutMapControls;
      FrameLayout layoutMapControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapControls == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.payPrice;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The CoordinatorLayout cast comes after all ten lookups; the root passed in must be of that
      // class or this line throws ClassCastException.
      return new FragmentHomePeopleBinding((CoordinatorLayout) rootView, buttonMapLayers,
          buttonMyLocation, itemHelp, itemPay, itemPeoples, layoutMapControls, logo, payPrice,
          viewBackground, viewBottom);
    }
    // Reached only through a break, with id holding the id that was tried last and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
