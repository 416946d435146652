/*
 * Holds the place image, place name, delete TextView and the rowBG and rowFG LinearLayouts of the
 * item_place layout, under a FrameLayout root. Both inflate overloads return bind's result, which
 * resolves the five children in order. It throws on the first missing child rather than building a
 * partial holder.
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

public final class ItemPlaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Shares the itemDeletePeople, rowBG and rowFG IDs with ItemPeopleBinding. Each holder looks
   * them up only under its own root, so the two do not collide.
   */
  @NonNull
  public final TextView itemDeletePeople;

  @NonNull
  public final ImageView placeImage;

  @NonNull
  public final TextView placeName;

  @NonNull
  public final LinearLayout rowBG;

  @NonNull
  public final LinearLayout rowFG;

  private ItemPlaceBinding(@NonNull FrameLayout rootView, @NonNull TextView itemDeletePeople,
      @NonNull ImageView placeImage, @NonNull TextView placeName, @NonNull LinearLayout rowBG,
      @NonNull LinearLayout rowFG) {
    this.rootView = rootView;
    this.itemDeletePeople = itemDeletePeople;
    this.placeImage = placeImage;
    this.placeName = placeName;
    this.rowBG = rowBG;
    this.rowFG = rowFG;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent, but only the addView below attaches it, and only
    // when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Order is itemDeletePeople, placeImage, placeName, rowBG, rowFG. If placeName is absent,
    // rowBG and rowFG are never looked up and the message names placeName.
    missingId: {
      id = R.id.itemDeletePeople;
      TextView itemDeletePeople = ViewBindings.findChildViewById(rootView, id);
      if (itemDeletePeople == null) {
        break missingId;
      }

      id = R.id.placeImage;
      ImageView placeImage = ViewBindings.findChildViewById(rootView, id);
      if (placeImage == null) {
        break missingId;
      }

      id = R.id.placeName;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.rowBG;
      LinearLayout rowBG = ViewBindings.findChildViewById(rootView, id);
      if (rowBG == null) {
        break missingId;
      }

      id = R.id.rowFG;
      LinearLayout rowFG = ViewBindings.findChildViewById(rootView, id);
      if (rowFG == null) {
        break missingId;
      }

      // All five lookups succeeded here; the root cast needs a FrameLayout.
      return new ItemPlaceBinding((FrameLayout) rootView, itemDeletePeople, placeImage, placeName,
          rowBG, rowFG);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
