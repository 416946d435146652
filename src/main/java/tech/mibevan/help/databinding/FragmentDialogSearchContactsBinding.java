/*
 * Gives typed, final references to the views of the fragment_dialog_search_contacts layout: a
 * search EditText, a contacts RecyclerView, a CircularProgressIndicator from the Material library,
 * and layouts for the empty state and touch area. Both inflate overloads finish in bind, which
 * looks up five children in order and throws naming the first missing one, so an instance never
 * holds a partial set. The root LinearLayout is exposed both by getRoot and as dialogEmpty.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import tech.mibevan.help.R;

public final class FragmentDialogSearchContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogEmpty;

  @NonNull
  public final EditText itemSearch;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutTouchFind;

  /**
   * Bound from the layout id progress_circular; the field name is the camel-case form of that id.
   */
  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final RecyclerView recyclerContacts;

  private FragmentDialogSearchContactsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogEmpty, @NonNull EditText itemSearch,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutTouchFind,
      @NonNull CircularProgressIndicator progressCircular,
      @NonNull RecyclerView recyclerContacts) {
    this.rootView = rootView;
    this.dialogEmpty = dialogEmpty;
    this.itemSearch = itemSearch;
    this.layoutEmpty = layoutEmpty;
    this.layoutTouchFind = layoutTouchFind;
    this.progressCircular = progressCircular;
    this.recyclerContacts = recyclerContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSearchContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSearchContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; attaching happens through addView below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_search_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSearchContactsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the message after the block reports the first child
    // that was null.
    int id;
    missingId: {
      // The root view itself, taken by cast; if the root tag is not a LinearLayout this throws
      // ClassCastException before any lookup runs.
      LinearLayout dialogEmpty = (LinearLayout) rootView;
      id = R.id.itemSearch;
      EditText itemSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemSearch == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutTouchFind;
      LinearLayout layoutTouchFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouchFind == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recyclerContacts;
      RecyclerView recyclerContacts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContacts == null) {
        break missingId;
      }

      return new FragmentDialogSearchContactsBinding((LinearLayout) rootView, dialogEmpty,
          itemSearch, layoutEmpty, layoutTouchFind, progressCircular, recyclerContacts);
    }
    // For example, a layout lacking progress_circular ends here with id equal to
    // R.id.progress_circular, and the message ends in package:id/progress_circular.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
