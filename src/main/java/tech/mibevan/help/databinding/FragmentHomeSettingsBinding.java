/*
 * Holds typed references to the LinearLayout root and the 20 required descendant views of the
 * fragment_home_settings layout, so callers use fields instead of repeated id lookups. Both
 * inflate overloads build the layout and pass its root to bind, and bind can also be called on a
 * root inflated elsewhere. bind finds each child by id and lets the assignment cast it to the
 * field's declared type. Only after all 20 are found does it call the private constructor, so a
 * constructed binding never holds a missing view. Every field is final, so nothing changes after
 * construction, and getRoot hands back the top-level LinearLayout.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import tech.mibevan.help.R;

public final class FragmentHomeSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding interface; it
   * is the same view bind searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final SwitchMaterial battery;

  @NonNull
  public final TextView buttonCode;

  @NonNull
  public final TextView buttonInvite;

  @NonNull
  public final TextView buttonMapMode;

  /**
   * Declared as plain View rather than a widget subclass, so the lookup in bind accepts whatever
   * view class carries this id, and callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View buttonMenu;

  @NonNull
  public final TextView buttonPrivacy;

  @NonNull
  public final TextView buttonRate;

  @NonNull
  public final TextView buttonShare;

  @NonNull
  public final TextView buttonTerms;

  @NonNull
  public final CardView cardPay;

  @NonNull
  public final ImageView iconPremium;

  @NonNull
  public final RelativeLayout itemPay;

  @NonNull
  public final SwitchMaterial location;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final SwitchMaterial notification;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional and eleven of
   * them are TextViews, so swapping two in bind's call would still compile but would bind fields
   * to the wrong views; keep that call in this exact order.
   */
  private FragmentHomeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountType, @NonNull SwitchMaterial battery,
      @NonNull TextView buttonCode, @NonNull TextView buttonInvite,
      @NonNull TextView buttonMapMode, @NonNull View buttonMenu,
      @NonNull TextView buttonPrivacy, @NonNull TextView buttonRate,
      @NonNull TextView buttonShare, @NonNull TextView buttonTerms, @NonNull CardView cardPay,
      @NonNull ImageView iconPremium, @NonNull RelativeLayout itemPay,
      @NonNull SwitchMaterial location, @NonNull ImageView logo,
      @NonNull SwitchMaterial notification, @NonNull TextView payPrice,
      @NonNull TextView textVersion, @NonNull ImageView userImage, @NonNull TextView userName) {
    this.rootView = rootView;
    this.accountType = accountType;
    this.battery = battery;
    this.buttonCode = buttonCode;
    this.buttonInvite = buttonInvite;
    this.buttonMapMode = buttonMapMode;
    this.buttonMenu = buttonMenu;
    this.buttonPrivacy = buttonPrivacy;
    this.buttonRate = buttonRate;
    this.buttonShare = buttonShare;
    this.buttonTerms = buttonTerms;
    this.cardPay = cardPay;
    this.iconPremium = iconPremium;
    this.itemPay = itemPay;
    this.location = location;
    this.logo = logo;
    this.notification = notification;
    this.payPrice = payPrice;
    this.textVersion = textVersion;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has nothing to build LayoutParams from, so layout_ attributes
   * on the layout's root are not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentHomeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate returns the parent instead of the
    // layout's root, and bind would then search and cast the wrong view. The parent is still
    // passed so the root gets LayoutParams matching that parent's type.
    View root = inflater.inflate(R.layout.fragment_home_settings, parent, false);
    // Attachment happens here, after inflation; a true flag requires a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from any source, as long as it is a LinearLayout whose descendants include
   * every id below with a matching view class.
   */
  @NonNull
  public static FragmentHomeSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw after it, so the return at
    // its end is reached only when all 20 views were found.
    missingId: {
      id = R.id.accountType;
      // findChildViewById searches the children of rootView and their subtrees; the result is cast
      // to the variable's type on assignment, so a view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.battery;
      SwitchMaterial battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.buttonCode;
      TextView buttonCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonCode == null) {
        break missingId;
      }

      id = R.id.buttonInvite;
      TextView buttonInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvite == null) {
        break missingId;
      }

      id = R.id.buttonMapMode;
      TextView buttonMapMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonMapMode == null) {
        break missingId;
      }

      // Looked up as View, so this check fails only when no view has the id, never because of the
      // view's class.
      id = R.id.buttonMenu;
      View buttonMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.buttonPrivacy;
      TextView buttonPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivacy == null) {
        break missingId;
      }

      id = R.id.buttonRate;
      TextView buttonRate = ViewBindings.findChildViewById(rootView, id);
      if (buttonRate == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      TextView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.buttonTerms;
      TextView buttonTerms = ViewBindings.findChildViewById(rootView, id);
      if (buttonTerms == null) {
        break missingId;
      }

      id = R.id.cardPay;
      CardView cardPay = ViewBindings.findChildViewById(rootView, id);
      if (cardPay == null) {
        break missingId;
      }

      id = R.id.iconPremium;
      ImageView iconPremium = ViewBindings.findChildViewById(rootView, id);
      if (iconPremium == null) {
        break missingId;
      }

      id = R.id.itemPay;
      RelativeLayout itemPay = ViewBindings.findChildViewById(rootView, id);
      if (itemPay == null) {
        break missingId;
      }

      id = R.id.location;
      SwitchMaterial location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.notification;
      SwitchMaterial notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.payPrice;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.textVersion;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; it runs last, so a root of another
      // type with all children present fails here with ClassCastException.
      return new FragmentHomeSettingsBinding((LinearLayout) rootView, accountType, battery,
          buttonCode, buttonInvite, buttonMapMode, buttonMenu, buttonPrivacy, buttonRate,
          buttonShare, buttonTerms, cardPay, iconPremium, itemPay, location, logo, notification,
          payPrice, textVersion, userImage, userName);
    }
    // For example, if only battery is missing, id equals R.id.battery when the block is left, and
    // getResourceName gives that id in its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
