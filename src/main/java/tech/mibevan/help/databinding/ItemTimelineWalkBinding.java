/*
 * Gives typed access to the two TextViews of the item_timeline_walk layout under its LinearLayout
 * root. The inflate overloads build the tree and call bind. bind requires both children and throws
 * a NullPointerException naming the first one it cannot find.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class ItemTimelineWalkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemTime;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private ItemTimelineWalkBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAddress,
      @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params fit it. The view is added separately, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineWalkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error can name the missing view.
    int id;
    // itemAddress is checked before itemTime. If both are missing, only itemAddress appears in the
    // error.
    missingId: {
      id = R.id.itemAddress;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.itemTime;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemTimelineWalkBinding((LinearLayout) rootView, itemAddress, itemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
