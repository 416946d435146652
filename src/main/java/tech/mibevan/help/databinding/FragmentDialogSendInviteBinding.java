/*
 * Gives typed, final references to the views of the fragment_dialog_send_invite layout: contacts
 * and pay buttons, a pay CardView, country code and flag TextViews, a number EditText and several
 * LinearLayouts. Callers either use one of the two inflate overloads, which both end in bind, or
 * pass an already inflated root to bind directly. bind looks up eight children in a fixed order
 * and throws naming the first missing one, so a constructed instance always holds every view. The
 * root LinearLayout is returned by getRoot and also stored as dialogEmpty.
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

public final class FragmentDialogSendInviteBinding implements ViewBinding {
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
   * Private, so instances come only from bind, after each lookup has succeeded.
   */
  private FragmentDialogSendInviteBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDialogSendInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSendInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below does it instead, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_send_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSendInviteBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so once a break leaves the block it names the first child that
    // returned null.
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
      // The generic lookup result is checked against CardView at this assignment, so a view with
      // this id of another class throws ClassCastException rather than taking the missing-view
      // path.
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

      // Comes from casting the root, not from a lookup, so it never breaks out; a root tag other
      // than LinearLayout throws ClassCastException here, after five lookups have already run.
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

      return new FragmentDialogSendInviteBinding((LinearLayout) rootView, buttonContacts, buttonPay,
          cardPay, countryCode, countryFlag, dialogEmpty, editNumber, layoutContentFind,
          layoutCountry, layoutTouchFind);
    }
    // For instance, a layout with every view but layoutCountry reaches here with id set to
    // R.id.layoutCountry, giving a message ending in package:id/layoutCountry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
