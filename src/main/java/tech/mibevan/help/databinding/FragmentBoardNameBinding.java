/*
 * Binds fragment_board_name: a LinearLayout root with the buttonContinue text view, the editName
 * field and the loader ProgressBar. inflate builds the tree, and bind checks the three ids in that
 * order, throwing with the first missing one's name. A returned binding therefore has all three
 * views.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class FragmentBoardNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonContinue;

  @NonNull
  public final EditText editName;

  /**
   * bind does not change the loader's visibility, which stays as the layout declares.
   */
  @NonNull
  public final ProgressBar loader;

  private FragmentBoardNameBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonContinue,
      @NonNull EditText editName, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.editName = editName;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent supplies layout params for the root, which is attached below only if
    // asked.
    View root = inflater.inflate(R.layout.fragment_board_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonContinue;
      TextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Reaching this line means buttonContinue, editName and loader were all found.
      return new FragmentBoardNameBinding((LinearLayout) rootView, buttonContinue, editName,
          loader);
    }
    // Only one id is ever reported, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
