/*
 * Binds the fragment_map_place layout to typed fields for its FrameLayout root and nine required
 * descendants. The inflate overloads inflate the layout without attaching it, optionally add it to
 * the given parent, and then call bind. bind looks up each view by id and casts it to its field's
 * type. It builds the instance only when all nine are present; otherwise it throws, naming the
 * first missing id. Fields are final, so a binding holds the views found at bind time.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class FragmentMapPlaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonAddPlace;

  @NonNull
  public final ImageView buttonMapLayers;

  @NonNull
  public final ImageView buttonMyLocation;

  @NonNull
  public final LinearLayout cardFind;

  @NonNull
  public final ImageView imageMarker;

  @NonNull
  public final ImageView itemHelp;

  @NonNull
  public final LinearLayout layoutContentFind;

  /**
   * A FrameLayout like the root, but a separate descendant looked up by its own id.
   */
  @NonNull
  public final FrameLayout layoutMapControls;

  @NonNull
  public final LinearLayout layoutTouchFind;

  /**
   * Private and positional: seven of the nine views share types, four ImageViews and three
   * LinearLayouts, so the call in bind must keep this exact order or fields silently get the wrong
   * view.
   */
  private FragmentMapPlaceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonAddPlace, @NonNull ImageView buttonMapLayers,
      @NonNull ImageView buttonMyLocation, @NonNull LinearLayout cardFind,
      @NonNull ImageView imageMarker, @NonNull ImageView itemHelp,
      @NonNull LinearLayout layoutContentFind, @NonNull FrameLayout layoutMapControls,
      @NonNull LinearLayout layoutTouchFind) {
    this.rootView = rootView;
    this.buttonAddPlace = buttonAddPlace;
    this.buttonMapLayers = buttonMapLayers;
    this.buttonMyLocation = buttonMyLocation;
    this.cardFind = cardFind;
    this.imageMarker = imageMarker;
    this.itemHelp = itemHelp;
    this.layoutContentFind = layoutContentFind;
    this.layoutMapControls = layoutMapControls;
    this.layoutTouchFind = layoutTouchFind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent; parent
    // only supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_map_place, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapPlaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first null leaves this block; for example, if cardFind
    // and itemHelp are both absent, the message names cardFind.
    missingId: {
      id = R.id.buttonAddPlace;
      TextView buttonAddPlace = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPlace == null) {
        break missingId;
      }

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

      id = R.id.cardFind;
      LinearLayout cardFind = ViewBindings.findChildViewById(rootView, id);
      if (cardFind == null) {
        break missingId;
      }

      id = R.id.imageMarker;
      ImageView imageMarker = ViewBindings.findChildViewById(rootView, id);
      if (imageMarker == null) {
        break missingId;
      }

      id = R.id.itemHelp;
      ImageView itemHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemHelp == null) {
        break missingId;
      }

      id = R.id.layoutContentFind;
      LinearLayout layoutContentFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentFind == null) {
        break missingId;
      }

      id = R.id.layoutMapControls;
      FrameLayout layoutMapControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapControls == null) {
        break missingId;
      }

      id = R.id.layoutTouchFind;
      LinearLayout layoutTouchFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouchFind == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded; the cast requires the root view itself to
      // be a FrameLayout, or it throws ClassCastException.
      return new FragmentMapPlaceBinding((FrameLayout) rootView, buttonAddPlace, buttonMapLayers,
          buttonMyLocation, cardFind, imageMarker, itemHelp, layoutContentFind, layoutMapControls,
          layoutTouchFind);
    }
    // getResourceName turns the failed id into its package:type/name string, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
