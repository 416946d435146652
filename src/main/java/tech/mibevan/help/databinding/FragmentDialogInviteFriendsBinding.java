/*
 * Gives typed access to the views of the fragment_dialog_invite_friends layout: two TextView
 * buttons, a CardView, a code TextView, a touch LinearLayout and a ProgressBar under a
 * LinearLayout root. The caller calls inflate to build the tree, or passes an existing tree to
 * bind. bind checks each required id in order and throws a NullPointerException naming the first
 * one missing. Between the cardPay and itemCode lookups, bind also takes the root itself as
 * dialogEmpty.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

/**
 * This class can be directly or indirectly referenced in the XML
 * layouts to reduce the boilerplate of finding views and casting
 * it to the proper type.
 */
public final class FragmentDialogInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonLater;

  @NonNull
  public final TextView buttonShare;

  @NonNull
  public final CardView cardPay;

  /**
   * Same object as rootView; bind assigns the root here instead of finding a child.
   */
  @NonNull
  public final LinearLayout dialogEmpty;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final LinearLayout layoutTouchFind;

  @NonNull
  public final ProgressBar loader;

  /**
   * Private, so instances exist only once bind has found every child.
   */
  private FragmentDialogInviteFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonLater, @NonNull TextView buttonShare, @NonNull CardView cardPay,
      @NonNull LinearLayout dialogEmpty, @NonNull TextView itemCode,
      @NonNull LinearLayout layoutTouchFind, @NonNull ProgressBar loader) {
    this.rootView = rootView;
    this.buttonLater = buttonLater;
    this.buttonShare = buttonShare;
    this.cardPay = cardPay;
    this.dialogEmpty = dialogEmpty;
    this.itemCode = itemCode;
    this.layoutTouchFind = layoutTouchFind;
    this.loader = loader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on a detached tree. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_dialog_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogInviteFriendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return and leaves id set to the view that was missing.
    missingId: {
      id = R.id.buttonLater;
      TextView buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      TextView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.cardPay;
      CardView cardPay = ViewBindings.findChildViewById(rootView, id);
      if (cardPay == null) {
        break missingId;
      }

      // No id is assigned before this cast. A root of another type therefore throws
      // ClassCastException rather than the missing-view error, even though id still holds
      // R.id.cardPay at this point.
      LinearLayout dialogEmpty = (LinearLayout) rootView;

      id = R.id.itemCode;
      TextView itemCode = ViewBindings.findChildViewById(rootView, id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.layoutTouchFind;
      LinearLayout layoutTouchFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouchFind == null) {
        break missingId;
      }

      // loader is the last lookup: if every other child exists and only loader is absent, id is
      // R.id.loader and the message names it.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new FragmentDialogInviteFriendsBinding((LinearLayout) rootView, buttonLater,
          buttonShare, cardPay, dialogEmpty, itemCode, layoutTouchFind, loader);
    }
    // Builds the message from the resource name of whichever id failed, of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
