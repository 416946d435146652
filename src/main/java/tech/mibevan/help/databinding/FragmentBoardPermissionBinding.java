/*
 * Holds typed references to the views of the fragment_board_permission layout: a LinearLayout
 * root, three SwitchMaterial switches and three TextViews. Callers either use inflate, which
 * builds the view tree and passes it to bind, or hand an existing tree straight to bind. bind
 * looks up each child by id in a fixed order and builds the object only when all six are found.
 * Otherwise it throws NullPointerException naming the first id it could not find. Every field is
 * final, so the references set at construction stay for the object's lifetime.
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

import com.google.android.material.switchmaterial.SwitchMaterial;

import tech.mibevan.help.R;

public final class FragmentBoardPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial battery;

  @NonNull
  public final TextView buttonContinue;

  @NonNull
  public final TextView itemPrivacy;

  @NonNull
  public final TextView itemTerms;

  @NonNull
  public final SwitchMaterial location;

  @NonNull
  public final SwitchMaterial notification;

  private FragmentBoardPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial battery, @NonNull TextView buttonContinue,
      @NonNull TextView itemPrivacy, @NonNull TextView itemTerms,
      @NonNull SwitchMaterial location, @NonNull SwitchMaterial notification) {
    this.rootView = rootView;
    this.battery = battery;
    this.buttonContinue = buttonContinue;
    this.itemPrivacy = itemPrivacy;
    this.itemTerms = itemTerms;
    this.location = location;
    this.notification = notification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params, with attachToRoot
    // false. Attaching is done by hand below, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_board_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still holding the id that was not found. For
    // example, if only itemTerms is missing, the battery, buttonContinue and itemPrivacy lookups
    // succeed, and the message names the itemTerms entry.
    missingId: {
      id = R.id.battery;
      SwitchMaterial battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      TextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.itemPrivacy;
      TextView itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.itemTerms;
      TextView itemTerms = ViewBindings.findChildViewById(rootView, id);
      if (itemTerms == null) {
        break missingId;
      }

      id = R.id.location;
      SwitchMaterial location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.notification;
      SwitchMaterial notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException instead.
      return new FragmentBoardPermissionBinding((LinearLayout) rootView, battery, buttonContinue,
          itemPrivacy, itemTerms, location, notification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
