/*
 * Wraps the item_invite_people layout, exposing only its LinearLayout root with no child fields.
 * bind performs no ID lookups, so the missing-view exception thrown by the other holders cannot
 * occur here.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tech.mibevan.help.R;

public final class ItemInvitePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemInvitePeopleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent; addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invite_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitePeopleBinding bind(@NonNull View rootView) {
    // The only check made is the cast, which throws ClassCastException for a root that is not a
    // LinearLayout.
    return new ItemInvitePeopleBinding((LinearLayout) rootView);
  }
}
