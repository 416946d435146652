/*
 * Gives typed, final references to the views of the fragment_dialog_place_list layout, including
 * the RecyclerView held in recyclerViewPeoples. The one-argument inflate delegates with no parent,
 * the three-argument one inflates and may attach, and both finish in bind, which checks three
 * children in order and throws for the first one missing.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class FragmentDialogPlaceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final LinearLayout layoutTouchFind;

  @NonNull
  public final RecyclerView recyclerViewPeoples;

  private FragmentDialogPlaceListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemType, @NonNull LinearLayout layoutTouchFind,
      @NonNull RecyclerView recyclerViewPeoples) {
    this.rootView = rootView;
    this.itemType = itemType;
    this.layoutTouchFind = layoutTouchFind;
    this.recyclerViewPeoples = recyclerViewPeoples;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPlaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPlaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; the explicit addView
    // below does that, so a null parent with true throws.
    View root = inflater.inflate(R.layout.fragment_dialog_place_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPlaceListBinding bind(@NonNull View rootView) {
    // Reused across lookups so that, when a break leaves the block, it still holds the id that
    // returned null.
    int id;
    missingId: {
      id = R.id.itemType;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.layoutTouchFind;
      LinearLayout layoutTouchFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouchFind == null) {
        break missingId;
      }

      id = R.id.recyclerViewPeoples;
      RecyclerView recyclerViewPeoples = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPeoples == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found; a non-LinearLayout root throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentDialogPlaceListBinding((LinearLayout) rootView, itemType, layoutTouchFind,
          recyclerViewPeoples);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
