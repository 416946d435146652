/*
 * Exposes the views of the fragment_dialog_delete_user layout through final fields: a LinearLayout
 * root, the TextViews buttonCancel and buttonDelete, a CardView cardMenu and a LinearLayout
 * dialogEmpty. It has the same fields and check order as the delete-place binding but inflates its
 * own layout. bind returns a complete instance or throws NullPointerException naming the first
 * missing id.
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

public final class FragmentDialogDeleteUserBinding implements ViewBinding {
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

  private FragmentDialogDeleteUserBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDeleteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the new view rather than the parent.
    // Attaching happens only through the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_delete_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeleteUserBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the single failure exit. Each lookup that returns null jumps past the
    // constructor with id set to that view's id.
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

      return new FragmentDialogDeleteUserBinding((LinearLayout) rootView, buttonCancel, buttonDelete,
          cardMenu, dialogEmpty);
    }
    // getResourceName expands the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
