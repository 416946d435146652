/*
 * Binds the views of the fragment_dialog_setting layout to typed fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root to bind directly. bind
 * resolves nine child views by id and builds the holder only when all of them are present, with
 * the root typed as LinearLayout. A missing id ends binding with a NullPointerException that names
 * the resource, so a partly filled binding is never returned.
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

/**
 * Each instance is tied to the single root it was built from. Its fields are the very view objects
 * found inside that root, so changes made through a field affect the view in that tree.
 */
public final class FragmentDialogSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonAddPhoto;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final TextView buttonDeleteAccount;

  @NonNull
  public final TextView buttonExit;

  @NonNull
  public final TextView buttonRename;

  @NonNull
  public final CardView cardDeleteAccount;

  @NonNull
  public final CardView cardMenu;

  @NonNull
  public final LinearLayout dialogEmpty;

  private FragmentDialogSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonAddPhoto, @NonNull TextView buttonCancel,
      @NonNull TextView buttonDelete, @NonNull TextView buttonDeleteAccount,
      @NonNull TextView buttonExit, @NonNull TextView buttonRename,
      @NonNull CardView cardDeleteAccount, @NonNull CardView cardMenu,
      @NonNull LinearLayout dialogEmpty) {
    this.rootView = rootView;
    this.buttonAddPhoto = buttonAddPhoto;
    this.buttonCancel = buttonCancel;
    this.buttonDelete = buttonDelete;
    this.buttonDeleteAccount = buttonDeleteAccount;
    this.buttonExit = buttonExit;
    this.buttonRename = buttonRename;
    this.cardDeleteAccount = cardDeleteAccount;
    this.cardMenu = cardMenu;
    this.dialogEmpty = dialogEmpty;
  }

  /**
   * Returns the root typed as LinearLayout, a narrower type than the View the interface declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentDialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build matching layout parameters; attaching is
   * done here by addView, after inflation. When attachToParent is true, parent must be non-null or
   * addView throws.
   */
  @NonNull
  public static FragmentDialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; success
    // cannot fall out of it because the block ends in a return.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // The order is fixed: if buttonCancel and buttonExit were both absent, buttonCancel is
      // checked first and is the one reported.
      id = R.id.buttonAddPhoto;
      // The result is assigned to a TextView variable, so a view of another class under this id
      // throws ClassCastException rather than being treated as missing.
      TextView buttonAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddPhoto == null) {
        break missingId;
      }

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

      id = R.id.buttonDeleteAccount;
      TextView buttonDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAccount == null) {
        break missingId;
      }

      id = R.id.buttonExit;
      TextView buttonExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonExit == null) {
        break missingId;
      }

      id = R.id.buttonRename;
      TextView buttonRename = ViewBindings.findChildViewById(rootView, id);
      if (buttonRename == null) {
        break missingId;
      }

      id = R.id.cardDeleteAccount;
      CardView cardDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (cardDeleteAccount == null) {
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

      // The root cast runs last, so a root that is not a LinearLayout throws ClassCastException
      // only after all nine children were found.
      return new FragmentDialogSettingBinding((LinearLayout) rootView, buttonAddPhoto, buttonCancel,
          buttonDelete, buttonDeleteAccount, buttonExit, buttonRename, cardDeleteAccount, cardMenu,
          dialogEmpty);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/buttonRename, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
