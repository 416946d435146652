/*
 * Binds the fragment_dialog_address_place layout: a LinearLayout root holding an ImageView, a
 * TextView, an EditText and a nested LinearLayout, each exposed as a public final field. inflate
 * creates the tree and hands it to bind. bind resolves the four ids in order and either returns a
 * filled instance or throws NullPointerException naming the first missing id.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class FragmentDialogAddressPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonClearText;

  @NonNull
  public final TextView buttonMapLocation;

  @NonNull
  public final EditText itemSearch;

  @NonNull
  public final LinearLayout layoutTouchFind;

  private FragmentDialogAddressPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonClearText, @NonNull TextView buttonMapLocation,
      @NonNull EditText itemSearch, @NonNull LinearLayout layoutTouchFind) {
    this.rootView = rootView;
    this.buttonClearText = buttonClearText;
    this.buttonMapLocation = buttonMapLocation;
    this.itemSearch = itemSearch;
    this.layoutTouchFind = layoutTouchFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAddressPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAddressPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot must stay false. With true, the inflater would itself add the view and return
    // the parent, so bind would receive the parent, and addView below would fail because the view
    // already has a parent.
    View root = inflater.inflate(R.layout.fragment_dialog_address_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAddressPlaceBinding bind(@NonNull View rootView) {
    int id;
    // If itemSearch is missing, the break happens with id equal to R.id.itemSearch. That skips the
    // constructor and reaches the throw below with that entry's name.
    missingId: {
      id = R.id.buttonClearText;
      ImageView buttonClearText = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearText == null) {
        break missingId;
      }

      id = R.id.buttonMapLocation;
      TextView buttonMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonMapLocation == null) {
        break missingId;
      }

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

      // The layout's root must be a LinearLayout for this cast to succeed; otherwise bind throws
      // ClassCastException.
      return new FragmentDialogAddressPlaceBinding((LinearLayout) rootView, buttonClearText,
          buttonMapLocation, itemSearch, layoutTouchFind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
