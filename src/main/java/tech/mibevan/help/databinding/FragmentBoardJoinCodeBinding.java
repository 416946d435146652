/*
 * Binds fragment_board_join_code under a LinearLayout root: buttonLater, buttonSave and six
 * EditTexts, editText1 through editText6. inflate builds the tree, and bind resolves the eight ids
 * in declaration order. The first absent id stops the search and is named in the thrown exception.
 * The six editors are separate fields, not a list, so code that walks them must name each in turn.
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

public final class FragmentBoardJoinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonLater;

  @NonNull
  public final TextView buttonSave;

  /**
   * editText1 through editText6 come from ids of the same names, looked up in numeric order.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final EditText editText6;

  private FragmentBoardJoinCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonLater, @NonNull TextView buttonSave, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull EditText editText3, @NonNull EditText editText4,
      @NonNull EditText editText5, @NonNull EditText editText6) {
    this.rootView = rootView;
    this.buttonLater = buttonLater;
    this.buttonSave = buttonSave;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardJoinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without its XML layout_ parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardJoinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because with attachToRoot true it would return parent
    // rather than the layout's own root. bind needs that root, and addView then attaches it when
    // asked.
    View root = inflater.inflate(R.layout.fragment_board_join_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardJoinCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each check overwrites id first. If editText4 and editText6 were both missing, id would hold
    // editText4's id at the break, and that name is the one reported.
    missingId: {
      id = R.id.buttonLater;
      TextView buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.editText1;
      EditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.editText3;
      EditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.editText4;
      EditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.editText5;
      EditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.editText6;
      EditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups succeeded; the root is then cast to
      // LinearLayout.
      return new FragmentBoardJoinCodeBinding((LinearLayout) rootView, buttonLater, buttonSave,
          editText1, editText2, editText3, editText4, editText5, editText6);
    }
    // Any missing view, whichever it is, raises a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
