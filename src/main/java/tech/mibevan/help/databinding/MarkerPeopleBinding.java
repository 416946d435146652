/*
 * Gives typed access to the marker_people layout: a FrameLayout root holding one TextView and one
 * ImageView. The inflate overloads create the tree and delegate to bind. bind insists on both
 * children and throws a NullPointerException naming the first one it cannot find.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class MarkerPeopleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ImageView userImage;

  /**
   * Private, so instances only come from a successful bind.
   */
  private MarkerPeopleBinding(@NonNull FrameLayout rootView, @NonNull TextView itemText,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.itemText = itemText;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterward, so parent is used here only to size the root's layout
    // params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.marker_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerPeopleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error can name the missing view.
    int id;
    // On a failed lookup, id keeps the id that was not found, and the code after this labeled
    // block turns it into a resource name.
    missingId: {
      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root.
      return new MarkerPeopleBinding((FrameLayout) rootView, itemText, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
