/*
 * Gives typed, final references to the views of the fragment_dialog_rename layout: a save button,
 * a name EditText and several LinearLayouts. Inflation through either inflate overload always ends
 * in bind, which finds four children in order and throws naming the first missing one, so every
 * field of an instance is set. dialogEmpty and getRoot return the same root object.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class FragmentDialogRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final LinearLayout dialogEmpty;

  @NonNull
  public final EditText editName;

  @NonNull
  public final LinearLayout layoutContentFind;

  @NonNull
  public final LinearLayout layoutTouchFind;

  private FragmentDialogRenameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonSave, @NonNull LinearLayout dialogEmpty, @NonNull EditText editName,
      @NonNull LinearLayout layoutContentFind, @NonNull LinearLayout layoutTouchFind) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.dialogEmpty = dialogEmpty;
    this.editName = editName;
    this.layoutContentFind = layoutContentFind;
    this.layoutTouchFind = layoutTouchFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.fragment_dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRenameBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it still carries the id that came back null, e.g.
    // R.id.editName if the EditText is absent, which the message then names.
    int id;
    missingId: {
      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it never triggers the missing-view path; it
      // does throw ClassCastException if the root tag is not a LinearLayout.
      LinearLayout dialogEmpty = (LinearLayout) rootView;

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.layoutContentFind;
      LinearLayout layoutContentFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentFind == null) {
        break missingId;
      }

      id = R.id.layoutTouchFind;
      LinearLayout layoutTouchFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouchFind == null) {
        break missingId;
      }

      return new FragmentDialogRenameBinding((LinearLayout) rootView, buttonSave, dialogEmpty,
          editName, layoutContentFind, layoutTouchFind);
    }
    // getResourceName gives the full package:type/entry name for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
