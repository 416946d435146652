/*
 * Gives typed, final references to the views of the fragment_dialog_search_country layout: a
 * search EditText, a countries RecyclerView and a touch-area layout. Either inflate overload ends
 * in bind, which checks three children in order and throws naming the first one missing, so every
 * field of an instance is set. The root LinearLayout is both getRoot and dialogEmpty.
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

import tech.mibevan.help.R;

public final class FragmentDialogSearchCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogEmpty;

  @NonNull
  public final EditText itemSearch;

  @NonNull
  public final LinearLayout layoutTouchFind;

  @NonNull
  public final RecyclerView recyclerCountries;

  private FragmentDialogSearchCountryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogEmpty, @NonNull EditText itemSearch,
      @NonNull LinearLayout layoutTouchFind, @NonNull RecyclerView recyclerCountries) {
    this.rootView = rootView;
    this.dialogEmpty = dialogEmpty;
    this.itemSearch = itemSearch;
    this.layoutTouchFind = layoutTouchFind;
    this.recyclerCountries = recyclerCountries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSearchCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout params are not generated
    // for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSearchCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflating, never by the inflater; attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_dialog_search_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSearchCountryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast, not looked up, so this view cannot cause the missing-view exception; a
      // non-LinearLayout root throws ClassCastException instead.
      LinearLayout dialogEmpty = (LinearLayout) rootView;
      id = R.id.itemSearch;
      EditText itemSearch = ViewBindings.findChildViewById(rootView, id);
      if (itemSearch == null) {
        break missingId;
      }

      id = R.id.layoutTouchFind;
      LinearLayout layoutTouchFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouchFind == null) {
        break missingId;
      }

      id = R.id.recyclerCountries;
      RecyclerView recyclerCountries = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCountries == null) {
        break missingId;
      }

      return new FragmentDialogSearchCountryBinding((LinearLayout) rootView, dialogEmpty,
          itemSearch, layoutTouchFind, recyclerCountries);
    }
    // id still holds the lookup that failed, e.g. R.id.recyclerCountries if only the list is
    // absent, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
