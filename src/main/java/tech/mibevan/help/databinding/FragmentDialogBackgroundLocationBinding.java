/*
 * Exposes the views of the fragment_dialog_background_location layout: a LinearLayout root, an
 * ImageView buttonClose, the TextViews buttonRename and buttonSave, and a LinearLayout
 * dialogEmpty. Callers either go through inflate, which delegates to bind, or call bind on a tree
 * they already have. bind resolves four ids and throws NullPointerException naming the first one
 * it cannot find.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class FragmentDialogBackgroundLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonRename;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final LinearLayout dialogEmpty;

  private FragmentDialogBackgroundLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonClose, @NonNull TextView buttonRename, @NonNull TextView buttonSave,
      @NonNull LinearLayout dialogEmpty) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonRename = buttonRename;
    this.buttonSave = buttonSave;
    this.dialogEmpty = dialogEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogBackgroundLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogBackgroundLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null, as in the single-argument inflate. In that case the inflater has no
    // parent to build layout params from, and the caller must attach the root itself.
    View root = inflater.inflate(R.layout.fragment_dialog_background_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogBackgroundLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order buttonClose, buttonRename, buttonSave, dialogEmpty. The first one
    // that returns null decides which id the exception reports.
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonRename;
      TextView buttonRename = ViewBindings.findChildViewById(rootView, id);
      if (buttonRename == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.dialogEmpty;
      LinearLayout dialogEmpty = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmpty == null) {
        break missingId;
      }

      return new FragmentDialogBackgroundLocationBinding((LinearLayout) rootView, buttonClose,
          buttonRename, buttonSave, dialogEmpty);
    }
    // The numeric id left by the break is converted to its full resource name, so the message
    // shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
