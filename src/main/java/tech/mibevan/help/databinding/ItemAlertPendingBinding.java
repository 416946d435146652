/*
 * Holds typed references to the close ImageView and the deck and title TextViews of the
 * item_alert_pending layout, rooted at a LinearLayout. Inflation always passes through bind, which
 * resolves the three children in a fixed order and throws on the first one that is absent.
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

public final class ItemAlertPendingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertClose;

  @NonNull
  public final TextView alertDeck;

  @NonNull
  public final TextView alertTitle;

  private ItemAlertPendingBinding(@NonNull LinearLayout rootView, @NonNull ImageView alertClose,
      @NonNull TextView alertDeck, @NonNull TextView alertTitle) {
    this.rootView = rootView;
    this.alertClose = alertClose;
    this.alertDeck = alertDeck;
    this.alertTitle = alertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlertPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlertPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below attaches the root only when
    // the flag is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_alert_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlertPendingBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: if both alertDeck and alertTitle were absent, id would be
    // R.id.alertDeck when the block breaks, so only that name is reported.
    missingId: {
      id = R.id.alertClose;
      ImageView alertClose = ViewBindings.findChildViewById(rootView, id);
      if (alertClose == null) {
        break missingId;
      }

      id = R.id.alertDeck;
      TextView alertDeck = ViewBindings.findChildViewById(rootView, id);
      if (alertDeck == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      return new ItemAlertPendingBinding((LinearLayout) rootView, alertClose, alertDeck,
          alertTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
