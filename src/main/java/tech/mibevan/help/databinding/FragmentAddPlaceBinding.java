/*
 * Binds the fragment_add_place layout under a LinearLayout root: two text views, the itemHelp
 * image, the placeName editor, the placeTitle label and the recyclerPlaceIcons list. inflate
 * creates the tree and passes it to bind. bind looks up the six ids in order and either returns a
 * full binding or throws for the first one missing. Holding the binding keeps the whole view tree
 * referenced through rootView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class FragmentAddPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonAddPlace;

  @NonNull
  public final TextView buttonPlace;

  @NonNull
  public final ImageView itemHelp;

  @NonNull
  public final EditText placeName;

  @NonNull
  public final TextView placeTitle;

  /**
   * bind sets nothing on this list; attaching any adapter is left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerPlaceIcons;

  private FragmentAddPlaceBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonAddPlace,
      @NonNull TextView buttonPlace, @NonNull ImageView itemHelp, @NonNull EditText placeName,
      @NonNull TextView placeTitle, @NonNull RecyclerView recyclerPlaceIcons) {
    this.rootView = rootView;
    this.buttonAddPlace = buttonAddPlace;
    this.buttonPlace = buttonPlace;
    this.itemHelp = itemHelp;
    this.placeName = placeName;
    this.placeTitle = placeTitle;
    this.recyclerPlaceIcons = recyclerPlaceIcons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With parentless inflation, the inflater ignores the root's layout_ attributes from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_add_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. id is rewritten before each one, so the message built after the
    // block names the one that failed.
    missingId: {
      id = R.id.buttonAddPlace;
      TextView buttonAddPlace = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPlace == null) {
        break missingId;
      }

      id = R.id.buttonPlace;
      TextView buttonPlace = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlace == null) {
        break missingId;
      }

      id = R.id.itemHelp;
      ImageView itemHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemHelp == null) {
        break missingId;
      }

      id = R.id.placeName;
      // The lookup returns whatever view carries this id. If that view is not an EditText or a
      // subclass, this assignment throws ClassCastException.
      EditText placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.placeTitle;
      TextView placeTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeTitle == null) {
        break missingId;
      }

      id = R.id.recyclerPlaceIcons;
      RecyclerView recyclerPlaceIcons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlaceIcons == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's root element must be one.
      return new FragmentAddPlaceBinding((LinearLayout) rootView, buttonAddPlace, buttonPlace,
          itemHelp, placeName, placeTitle, recyclerPlaceIcons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
