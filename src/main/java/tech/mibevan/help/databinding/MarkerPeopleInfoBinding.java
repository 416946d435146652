/*
 * Gives typed access to the marker_people_info layout: a LinearLayout root with two required
 * TextViews. The inflate overloads build the views and then call bind. bind finds each child by
 * id, throws a NullPointerException naming the first one it cannot find, and otherwise returns the
 * binding.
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

public final class MarkerPeopleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userName;

  /**
   * Private, so both children are known to be non-null once an instance exists.
   */
  private MarkerPeopleInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView userAddress,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.userAddress = userAddress;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerPeopleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached. addView runs only for attachToParent
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.marker_people_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerPeopleInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error can name the missing view.
    int id;
    // userAddress is looked up before userName, so with both missing the message names
    // userAddress.
    missingId: {
      id = R.id.userAddress;
      TextView userAddress = ViewBindings.findChildViewById(rootView, id);
      if (userAddress == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new MarkerPeopleInfoBinding((LinearLayout) rootView, userAddress, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
