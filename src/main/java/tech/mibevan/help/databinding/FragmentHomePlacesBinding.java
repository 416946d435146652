/*
 * Binds the ten views of the fragment_home_places layout, rooted in a CoordinatorLayout, to typed
 * public final fields such as the map control images, an itemAdd image, itemPay and payPrice. The
 * inflate pair creates the tree and then calls bind, while bind alone can wrap a tree inflated
 * elsewhere. Both routes either produce a complete object or throw. A missing child aborts binding
 * with a NullPointerException that names its resource id, and a root of any other class fails the
 * final cast.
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
 * Each instance refers to one tree only; calling bind twice on the same root gives two holders
 * pointing at the same view objects.
 */
public final class FragmentHomePlacesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView buttonMapLayers;

  @NonNull
  public final ImageView buttonMyLocation;

  /**
   * itemAdd is the one view this layout has in place of the itemPeoples view in
   * fragment_home_people.
   */
  @NonNull
  public final ImageView itemAdd;

  @NonNull
  public final ImageView itemHelp;

  @NonNull
  public final RelativeLayout itemPay;

  @NonNull
  public final FrameLayout layoutMapControls;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewBottom;

  /**
   * Private: the only caller is bind, and it calls only after every argument has been found.
   */
  private FragmentHomePlacesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView buttonMapLayers, @NonNull ImageView buttonMyLocation,
      @NonNull ImageView itemAdd, @NonNull ImageView itemHelp, @NonNull RelativeLayout itemPay,
      @NonNull FrameLayout layoutMapControls, @NonNull ImageView logo, @NonNull TextView payPrice,
      @NonNull View viewBackground, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.buttonMapLayers = buttonMapLayers;
    this.buttonMyLocation = buttonMyLocation;
    this.itemAdd = itemAdd;
    this.itemHelp = itemHelp;
    this.itemPay = itemPay;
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

  /**
   * Same as inflate(inflater, null, false): a detached tree with no layout parameters taken from a
   * parent.
   */
  @NonNull
  public static FragmentHomePlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so attachment stays a single explicit addView call here. A null
   * parent is allowed only while attachToParent is false.
   */
  @NonNull
  public static FragmentHomePlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePlacesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Lookups follow field order. Each break leaves id equal to the id just tried, which the code
    // after the block turns into a message.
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

      id = R.id.itemAdd;
      // If itemAdd is missing but the two map buttons were found, those are dropped and the
      // exception names itemAdd; no partial binding survives.
      ImageView itemAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemAdd == null) {
        break missingId;
      }

      id = R.id.itemHelp;
      ImageView itemHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemHelp == null) {
        break missingId;
      }

      id = R.id.itemPay;
      RelativeLayout itemPay = ViewBindings.findChildViewById(rootView, id);
      if (itemPay == null) {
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
      // Last lookup; once it passes, every constructor argument is known to be non-null.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new FragmentHomePlacesBinding((CoordinatorLayout) rootView, buttonMapLayers,
          buttonMyLocation, itemAdd, itemHelp, itemPay, layoutMapControls, logo, payPrice,
          viewBackground, viewBottom);
    }
    // getResourceName gives the package-qualified name, for example one ending in id/viewBottom,
    // which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
