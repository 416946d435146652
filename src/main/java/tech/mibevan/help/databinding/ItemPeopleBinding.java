/*
 * Holds six typed children of the item_people layout under a FrameLayout root: the userImage
 * ImageView, the userName, userMe and itemDeletePeople TextViews, and the rowBG and rowFG
 * LinearLayouts. Every inflate path goes through bind, which looks the children up in a fixed
 * order. It either builds the holder with all six or throws naming the first absent ID.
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

public final class ItemPeopleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemDeletePeople;

  /**
   * rowBG and rowFG are typed as LinearLayout, so the views with those IDs must be LinearLayouts
   * or the assignment of the lookup result throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rowBG;

  @NonNull
  public final LinearLayout rowFG;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userMe;

  @NonNull
  public final TextView userName;

  private ItemPeopleBinding(@NonNull FrameLayout rootView, @NonNull TextView itemDeletePeople,
      @NonNull LinearLayout rowBG, @NonNull LinearLayout rowFG, @NonNull ImageView userImage,
      @NonNull TextView userMe, @NonNull TextView userName) {
    this.rootView = rootView;
    this.itemDeletePeople = itemDeletePeople;
    this.rowBG = rowBG;
    this.rowFG = rowFG;
    this.userImage = userImage;
    this.userMe = userMe;
    this.userName = userName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachment is the addView call below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go itemDeletePeople, rowBG, rowFG, userImage, userMe, userName. If, say, rowFG and
    // userMe are both missing, the block breaks at rowFG and only that name is reported.
    missingId: {
      id = R.id.itemDeletePeople;
      TextView itemDeletePeople = ViewBindings.findChildViewById(rootView, id);
      if (itemDeletePeople == null) {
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

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userMe;
      TextView userMe = ViewBindings.findChildViewById(rootView, id);
      if (userMe == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemPeopleBinding((FrameLayout) rootView, itemDeletePeople, rowBG, rowFG,
          userImage, userMe, userName);
    }
    // id holds whichever lookup returned null; getResourceName turns it into the resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
