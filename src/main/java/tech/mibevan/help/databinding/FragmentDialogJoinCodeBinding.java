/*
 * Gives typed access to the views of the fragment_dialog_join_code layout under a LinearLayout
 * root: two TextView buttons, six EditText fields, two touch/content LinearLayouts and a
 * LinearLayout named loader. The caller calls inflate, which passes the tree to bind, or calls
 * bind directly. bind looks up eleven children by id in a fixed order and creates the binding only
 * when all are present. The root itself fills dialogEmpty. The six inputs are separate fields
 * rather than an array, so code that treats them as a group must name each one.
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

/**
 * This class can be directly or indirectly referenced in the XML
 * layouts to reduce the boilerplate of finding views and casting
 * it to the proper type.
 */
public final class FragmentDialogJoinCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonLater;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final LinearLayout dialogEmpty;

  /**
   * editText1 to editText6 are each looked up on their own, and the constructor takes them in the
   * same numeric order.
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

  @NonNull
  public final LinearLayout layoutContentFind;

  @NonNull
  public final LinearLayout layoutTouchFind;

  /**
   * Typed as LinearLayout, so only ViewGroup and LinearLayout methods are available on it, not
   * ProgressBar ones.
   */
  @NonNull
  public final LinearLayout loader;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as dialogEmpty.
   */
  private FragmentDialogJoinCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonLater, @NonNull TextView buttonSave,
      @NonNull LinearLayout dialogEmpty, @NonNull EditText editText1, @NonNull EditText editText2,
      @NonNull EditText editText3, @NonNull EditText editText4, @NonNull EditText editText5,
      @NonNull EditText editText6, @NonNull LinearLayout layoutContentFind,
      @NonNull LinearLayout layoutTouchFind, @NonNull LinearLayout loader) {
    this.rootView = rootView;
    this.buttonLater = buttonLater;
    this.buttonSave = buttonSave;
    this.dialogEmpty = dialogEmpty;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.layoutContentFind = layoutContentFind;
    this.layoutTouchFind = layoutTouchFind;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogJoinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogJoinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's LayoutParams; attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_join_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogJoinCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id naming it; falling off the end of the block never
    // happens on success, because the return is inside.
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

      // The root is cast rather than looked up, so a non-LinearLayout root throws
      // ClassCastException at this point.
      LinearLayout dialogEmpty = (LinearLayout) rootView;

      // Fields are checked from 1 to 6: if editText1 to editText3 exist but editText4 does not, id
      // is R.id.editText4 and editText5 and editText6 are never searched.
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

      id = R.id.loader;
      LinearLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root is cast again for rootView, and it is the same instance already held in
      // dialogEmpty.
      return new FragmentDialogJoinCodeBinding((LinearLayout) rootView, buttonLater, buttonSave,
          dialogEmpty, editText1, editText2, editText3, editText4, editText5, editText6,
          layoutContentFind, layoutTouchFind, loader);
    }
    // The resource name of the first missing id, such as one ending in ":id/editText4", completes
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
