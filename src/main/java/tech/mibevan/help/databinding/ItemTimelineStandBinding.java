/*
 * Gives typed access to the views of the item_timeline_stand layout: a LinearLayout root plus
 * eight required children (one CardView, two ImageViews, four TextViews and one LinearLayout).
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each child by id
 * and throws a NullPointerException naming the first one it cannot find. Otherwise it wraps the
 * root and all eight children in an instance whose fields are final.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class ItemTimelineStandBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts it to LinearLayout, so a root of any other type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardImageMap;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView itemMapImage;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTrackEnd;

  @NonNull
  public final TextView itemTrackStart;

  @NonNull
  public final LinearLayout layoutTack;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private ItemTimelineStandBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardImageMap, @NonNull TextView itemAddress, @NonNull ImageView itemImage,
      @NonNull ImageView itemMapImage, @NonNull TextView itemTime, @NonNull TextView itemTrackEnd,
      @NonNull TextView itemTrackStart, @NonNull LinearLayout layoutTack) {
    this.rootView = rootView;
    this.cardImageMap = cardImageMap;
    this.itemAddress = itemAddress;
    this.itemImage = itemImage;
    this.itemMapImage = itemMapImage;
    this.itemTime = itemTime;
    this.itemTrackEnd = itemTrackEnd;
    this.itemTrackStart = itemTrackStart;
    this.layoutTack = layoutTack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineStandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineStandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent type without adding it yet. When attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_timeline_stand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineStandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's id,
    // and reaching the return means all eight were found. Lookups run in a fixed order: if both
    // itemImage and itemTime are missing, the error names itemImage.
    missingId: {
      id = R.id.cardImageMap;
      // findChildViewById searches the views below rootView, not rootView itself.
      CardView cardImageMap = ViewBindings.findChildViewById(rootView, id);
      if (cardImageMap == null) {
        break missingId;
      }

      id = R.id.itemAddress;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemMapImage;
      ImageView itemMapImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMapImage == null) {
        break missingId;
      }

      id = R.id.itemTime;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.itemTrackEnd;
      TextView itemTrackEnd = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackEnd == null) {
        break missingId;
      }

      id = R.id.itemTrackStart;
      TextView itemTrackStart = ViewBindings.findChildViewById(rootView, id);
      if (itemTrackStart == null) {
        break missingId;
      }

      id = R.id.layoutTack;
      LinearLayout layoutTack = ViewBindings.findChildViewById(rootView, id);
      if (layoutTack == null) {
        break missingId;
      }

      return new ItemTimelineStandBinding((LinearLayout) rootView, cardImageMap, itemAddress,
          itemImage, itemMapImage, itemTime, itemTrackEnd, itemTrackStart, layoutTack);
    }
    // Turns the numeric id into its resource name, such as package:id/itemTime, so the message
    // says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
