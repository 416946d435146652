/*
 * Gives typed, final references to the views of the fragment_dialog_send_invite_top layout, with
 * the same field names and types as FragmentDialogSendInviteBinding. Inflation through either
 * inflate overload finishes in bind, which looks up eight children in a fixed order and throws
 * naming the first missing one, so every field of an instance is set. The root LinearLayout is
 * returned by getRoot and also kept as dialogEmpty, so the layout must keep a LinearLayout at its
 * root.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class FragmentDialogSendInviteTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonContacts;

  @NonNull
  public final TextView buttonPay;

  @NonNull
  public final CardView cardPay;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final TextView countryFlag;

  @NonNull
  public final LinearLayout dialogEmpty;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final LinearLayout layoutContentFind;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutTouchFind;

  /**
   * Only bind calls this, once all lookups have succeeded, so no field is ever null.
   */
  private FragmentDialogSendInviteTopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonContacts, @NonNull TextView buttonPay, @NonNull CardView cardPay,
      @NonNull TextView countryCode, @NonNull TextView countryFlag,
      @NonNull LinearLayout dialogEmpty, @NonNull EditText editNumber,
      @NonNull LinearLayout layoutContentFind, @NonNull LinearLayout layoutCountry,
      @NonNull LinearLayout layoutTouchFind) {
    this.rootView = rootView;
    this.buttonContacts = buttonContacts;
    this.buttonPay = buttonPay;
    this.cardPay = cardPay;
    this.countryCode = countryCode;
    this.countryFlag = countryFlag;
    this.dialogEmpty = dialogEmpty;
    this.editNumber = editNumber;
    this.layoutContentFind = layoutContentFind;
    this.layoutCountry = layoutCountry;
    this.layoutTouchFind = layoutTouchFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSendInviteTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller gets a detached root to add wherever it
    // needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSendInviteTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; with attachToParent true the view is added below,
    // which throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_dialog_send_invite_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSendInviteTopBinding bind(@NonNull View rootView) {
    // Updated before each lookup; a break leaves it at the id whose lookup returned null, which
    // the message reports.
    int id;
    missingId: {
      id = R.id.buttonContacts;
      ImageView buttonContacts = ViewBindings.findChildViewById(rootView, id);
      if (buttonContacts == null) {
        break missingId;
      }

      id = R.id.buttonPay;
      TextView buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.cardPay;
      // The lookup result is checked against CardView at this assignment, so a view with this id
      // of another class throws ClassCastException instead of reaching the missing-view path.
      CardView cardPay = ViewBindings.findChildViewById(rootView, id);
      if (cardPay == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      TextView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      // The root itself, obtained by cast after the first five lookups; it adds no lookup of its
      // own and so never leads to the missing-view exception.
      LinearLayout dialogEmpty = (LinearLayout) rootView;

      id = R.id.editNumber;
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.layoutContentFind;
      LinearLayout layoutContentFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentFind == null) {
        break missingId;
      }

      id = R.id.layoutCountry;
      LinearLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layoutTouchFind;
      LinearLayout layoutTouchFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouchFind == null) {
        break missingId;
      }

      return new FragmentDialogSendInviteTopBinding((LinearLayout) rootView, buttonContacts,
          buttonPay, cardPay, countryCode, countryFlag, dialogEmpty, editNumber,
          layoutContentFind, layoutCountry, layoutTouchFind);
    }
    // For example, a layout lacking editNumber gives id R.id.editNumber and a message ending in
    // package:id/editNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
