/*
 * Holds typed references to the views of the fragment_dialog_delete_place layout: a LinearLayout
 * root, the TextViews buttonCancel and buttonDelete, a CardView cardMenu and a LinearLayout
 * dialogEmpty. inflate builds the tree and hands it to bind, and bind also accepts a tree built
 * elsewhere. bind fills all four fields or throws NullPointerException naming the first missing
 * id.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class FragmentDialogDeletePlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final CardView cardMenu;

  @NonNull
  public final LinearLayout dialogEmpty;

  private FragmentDialogDeletePlaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonDelete, @NonNull CardView cardMenu,
      @NonNull LinearLayout dialogEmpty) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDelete = buttonDelete;
    this.cardMenu = cardMenu;
    this.dialogEmpty = dialogEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDeletePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDeletePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it by the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_delete_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeletePlaceBinding bind(@NonNull View rootView) {
    int id;
    // Checks run buttonCancel, buttonDelete, cardMenu, dialogEmpty. If cardMenu and dialogEmpty
    // are both missing, only cardMenu is reported.
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      TextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.cardMenu;
      CardView cardMenu = ViewBindings.findChildViewById(rootView, id);
      if (cardMenu == null) {
        break missingId;
      }

      id = R.id.dialogEmpty;
      LinearLayout dialogEmpty = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmpty == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new FragmentDialogDeletePlaceBinding((LinearLayout) rootView, buttonCancel,
          buttonDelete, cardMenu, dialogEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
