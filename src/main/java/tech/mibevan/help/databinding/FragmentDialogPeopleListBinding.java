/*
 * Gives typed access to the views of the fragment_dialog_people_list layout: a TextView, a touch
 * LinearLayout and a RecyclerView under a LinearLayout root. inflate builds the tree and calls
 * bind. bind finds the three children by id in that order and throws a NullPointerException naming
 * the first id absent. The root is cast to LinearLayout only when the binding is created.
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

/**
 * This class can be directly or indirectly referenced in the XML
 * layouts to reduce the boilerplate of finding views and casting
 * it to the proper type.
 */
public final class FragmentDialogPeopleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final LinearLayout layoutTouchFind;

  /**
   * Bound as a plain view; no adapter or layout manager is set here, so caller code must set both
   * before the list shows rows.
   */
  @NonNull
  public final RecyclerView recyclerViewPeoples;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private FragmentDialogPeopleListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDialogPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is done below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_people_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPeopleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a lookup returns null, the break leaves id naming it for the message after the block.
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

      // A root that is not a LinearLayout fails here with ClassCastException, after all three
      // lookups succeed.
      return new FragmentDialogPeopleListBinding((LinearLayout) rootView, itemType,
          layoutTouchFind, recyclerViewPeoples);
    }
    // The message carries the resource name of the missing id, e.g. one ending in ":id/itemType"
    // if the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
