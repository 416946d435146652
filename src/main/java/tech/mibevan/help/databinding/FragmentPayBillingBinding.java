/*
 * Exposes the fragment_pay_billing layout as one object holding its FrameLayout root and 30
 * required descendant views: four CardViews, nineteen TextViews, five LinearLayouts, one ImageView
 * and one FrameLayout. inflate creates the view tree, optionally attaches it to a parent, and
 * passes the root to bind. bind resolves each id in field order, casts each result to its field's
 * type, and constructs the binding only after all 30 are found. A missing id stops the process
 * with a NullPointerException naming that id, so no partly filled binding ever exists. Fields are
 * final and set once.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class FragmentPayBillingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a CardView, so callers get CardView methods on it without casting.
   */
  @NonNull
  public final CardView buttonAnimation;

  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final TextView buttonSubscribe;

  @NonNull
  public final CardView cardMonth;

  @NonNull
  public final CardView cardWeek;

  @NonNull
  public final CardView cardYear;

  @NonNull
  public final ImageView imageUnlock;

  /**
   * itemMonth, itemWeek and itemYear are LinearLayouts, distinct from the cardMonth, cardWeek and
   * cardYear CardViews above; each has its own id and its own lookup.
   */
  @NonNull
  public final LinearLayout itemMonth;

  /**
   * itemPrice1 to itemPrice3 and itemPriceSelect1 to itemPriceSelect3 are six separate TextViews,
   * each required; none is derived from another.
   */
  @NonNull
  public final TextView itemPrice1;

  @NonNull
  public final TextView itemPrice2;

  @NonNull
  public final TextView itemPrice3;

  @NonNull
  public final TextView itemPriceSelect1;

  @NonNull
  public final TextView itemPriceSelect2;

  @NonNull
  public final TextView itemPriceSelect3;

  @NonNull
  public final TextView itemPrivacy;

  @NonNull
  public final TextView itemSale;

  @NonNull
  public final TextView itemSaleSelect;

  @NonNull
  public final TextView itemTerms;

  @NonNull
  public final TextView itemTextTrial;

  @NonNull
  public final LinearLayout itemWeek;

  /**
   * itemWeekPrice and itemWeekPriceSelect repeat that numbered pattern with six ids of their own,
   * all looked up independently in bind.
   */
  @NonNull
  public final TextView itemWeekPrice1;

  @NonNull
  public final TextView itemWeekPrice2;

  @NonNull
  public final TextView itemWeekPrice3;

  @NonNull
  public final TextView itemWeekPriceSelect1;

  @NonNull
  public final TextView itemWeekPriceSelect2;

  @NonNull
  public final TextView itemWeekPriceSelect3;

  @NonNull
  public final LinearLayout itemYear;

  @NonNull
  public final LinearLayout layoutInApps;

  /**
   * Like every field here, layoutInApps and layoutProgress are only held; the binding sets no
   * visibility or content on any view.
   */
  @NonNull
  public final LinearLayout layoutProgress;

  /**
   * A FrameLayout like the root, but a separate descendant found by its own id.
   */
  @NonNull
  public final FrameLayout layoutSelector;

  /**
   * Private and positional with 31 parameters; nineteen are TextViews, so reordering arguments in
   * bind's call still compiles but binds fields to the wrong views. Keep bind's argument list in
   * this exact order.
   */
  private FragmentPayBillingBinding(@NonNull FrameLayout rootView,
      @NonNull CardView buttonAnimation, @NonNull TextView buttonClose,
      @NonNull TextView buttonSubscribe, @NonNull CardView cardMonth,
      @NonNull CardView cardWeek, @NonNull CardView cardYear, @NonNull ImageView imageUnlock,
      @NonNull LinearLayout itemMonth, @NonNull TextView itemPrice1,
      @NonNull TextView itemPrice2, @NonNull TextView itemPrice3,
      @NonNull TextView itemPriceSelect1, @NonNull TextView itemPriceSelect2,
      @NonNull TextView itemPriceSelect3, @NonNull TextView itemPrivacy,
      @NonNull TextView itemSale, @NonNull TextView itemSaleSelect, @NonNull TextView itemTerms,
      @NonNull TextView itemTextTrial, @NonNull LinearLayout itemWeek,
      @NonNull TextView itemWeekPrice1, @NonNull TextView itemWeekPrice2,
      @NonNull TextView itemWeekPrice3, @NonNull TextView itemWeekPriceSelect1,
      @NonNull TextView itemWeekPriceSelect2, @NonNull TextView itemWeekPriceSelect3,
      @NonNull LinearLayout itemYear, @NonNull LinearLayout layoutInApps,
      @NonNull LinearLayout layoutProgress, @NonNull FrameLayout layoutSelector) {
    this.rootView = rootView;
    this.buttonAnimation = buttonAnimation;
    this.buttonClose = buttonClose;
    this.buttonSubscribe = buttonSubscribe;
    this.cardMonth = cardMonth;
    this.cardWeek = cardWeek;
    this.cardYear = cardYear;
    this.imageUnlock = imageUnlock;
    this.itemMonth = itemMonth;
    this.itemPrice1 = itemPrice1;
    this.itemPrice2 = itemPrice2;
    this.itemPrice3 = itemPrice3;
    this.itemPriceSelect1 = itemPriceSelect1;
    this.itemPriceSelect2 = itemPriceSelect2;
    this.itemPriceSelect3 = itemPriceSelect3;
    this.itemPrivacy = itemPrivacy;
    this.itemSale = itemSale;
    this.itemSaleSelect = itemSaleSelect;
    this.itemTerms = itemTerms;
    this.itemTextTrial = itemTextTrial;
    this.itemWeek = itemWeek;
    this.itemWeekPrice1 = itemWeekPrice1;
    this.itemWeekPrice2 = itemWeekPrice2;
    this.itemWeekPrice3 = itemWeekPrice3;
    this.itemWeekPriceSelect1 = itemWeekPriceSelect1;
    this.itemWeekPriceSelect2 = itemWeekPriceSelect2;
    this.itemWeekPriceSelect3 = itemWeekPriceSelect3;
    this.itemYear = itemYear;
    this.layoutInApps = layoutInApps;
    this.layoutProgress = layoutProgress;
    this.layoutSelector = layoutSelector;
  }

  /**
   * Returns the FrameLayout passed to bind, not any parent it was added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into LayoutParams until
   * the caller attaches the view.
   */
  @NonNull
  public static FragmentPayBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout's own root; with true it would return
    // parent, and bind would search and cast the wrong view. parent is still used to create
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_pay_billing, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout whose descendants hold all 30 ids with compatible view classes;
   * otherwise this throws.
   */
  @NonNull
  public static FragmentPayBillingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps straight to the name lookup after this block; the return inside is reached
    // only when no lookup came back null.
    missingId: {
      id = R.id.buttonAnimation;
      // findChildViewById searches rootView's children and their subtrees; the assignment casts
      // the result to CardView, so a view of another class under this id raises ClassCastException
      // instead of reaching the null check.
      CardView buttonAnimation = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnimation == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonSubscribe;
      TextView buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubscribe == null) {
        break missingId;
      }

      id = R.id.cardMonth;
      CardView cardMonth = ViewBindings.findChildViewById(rootView, id);
      if (cardMonth == null) {
        break missingId;
      }

      id = R.id.cardWeek;
      CardView cardWeek = ViewBindings.findChildViewById(rootView, id);
      if (cardWeek == null) {
        break missingId;
      }

      id = R.id.cardYear;
      CardView cardYear = ViewBindings.findChildViewById(rootView, id);
      if (cardYear == null) {
        break missingId;
      }

      id = R.id.imageUnlock;
      ImageView imageUnlock = ViewBindings.findChildViewById(rootView, id);
      if (imageUnlock == null) {
        break missingId;
      }

      id = R.id.itemMonth;
      LinearLayout itemMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemMonth == null) {
        break missingId;
      }

      // Order decides only which id gets reported: if both itemPrice2 and itemSale are missing,
      // the itemPrice2 check comes first, so the message names itemPrice2.
      id = R.id.itemPrice1;
      TextView itemPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice1 == null) {
        break missingId;
      }

      id = R.id.itemPrice2;
      TextView itemPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice2 == null) {
        break missingId;
      }

      id = R.id.itemPrice3;
      TextView itemPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrice3 == null) {
        break missingId;
      }

      id = R.id.itemPriceSelect1;
      TextView itemPriceSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceSelect1 == null) {
        break missingId;
      }

      id = R.id.itemPriceSelect2;
      TextView itemPriceSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceSelect2 == null) {
        break missingId;
      }

      id = R.id.itemPriceSelect3;
      TextView itemPriceSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceSelect3 == null) {
        break missingId;
      }

      id = R.id.itemPrivacy;
      TextView itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.itemSale;
      TextView itemSale = ViewBindings.findChildViewById(rootView, id);
      if (itemSale == null) {
        break missingId;
      }

      id = R.id.itemSaleSelect;
      TextView itemSaleSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemSaleSelect == null) {
        break missingId;
      }

      id = R.id.itemTerms;
      TextView itemTerms = ViewBindings.findChildViewById(rootView, id);
      if (itemTerms == null) {
        break missingId;
      }

      id = R.id.itemTextTrial;
      TextView itemTextTrial = ViewBindings.findChildViewById(rootView, id);
      if (itemTextTrial == null) {
        break missingId;
      }

      id = R.id.itemWeek;
      LinearLayout itemWeek = ViewBindings.findChildViewById(rootView, id);
      if (itemWeek == null) {
        break missingId;
      }

      id = R.id.itemWeekPrice1;
      TextView itemWeekPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (itemWeekPrice1 == null) {
        break missingId;
      }

      id = R.id.itemWeekPrice2;
      TextView itemWeekPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (itemWeekPrice2 == null) {
        break missingId;
      }

      id = R.id.itemWeekPrice3;
      TextView itemWeekPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (itemWeekPrice3 == null) {
        break missingId;
      }

      id = R.id.itemWeekPriceSelect1;
      TextView itemWeekPriceSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (itemWeekPriceSelect1 == null) {
        break missingId;
      }

      id = R.id.itemWeekPriceSelect2;
      TextView itemWeekPriceSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (itemWeekPriceSelect2 == null) {
        break missingId;
      }

      id = R.id.itemWeekPriceSelect3;
      TextView itemWeekPriceSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (itemWeekPriceSelect3 == null) {
        break missingId;
      }

      id = R.id.itemYear;
      LinearLayout itemYear = ViewBindings.findChildViewById(rootView, id);
      if (itemYear == null) {
        break missingId;
      }

      id = R.id.layoutInApps;
      LinearLayout layoutInApps = ViewBindings.findChildViewById(rootView, id);
      if (layoutInApps == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layoutSelector;
      FrameLayout layoutSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelector == null) {
        break missingId;
      }

      // The root cast comes after every child was checked, so a root that is not a FrameLayout but
      // has all children present fails here with ClassCastException.
      return new FragmentPayBillingBinding((FrameLayout) rootView, buttonAnimation, buttonClose,
          buttonSubscribe, cardMonth, cardWeek, cardYear, imageUnlock, itemMonth, itemPrice1,
          itemPrice2, itemPrice3, itemPriceSelect1, itemPriceSelect2, itemPriceSelect3, itemPrivacy,
          itemSale, itemSaleSelect, itemTerms, itemTextTrial, itemWeek, itemWeekPrice1,
          itemWeekPrice2, itemWeekPrice3, itemWeekPriceSelect1, itemWeekPriceSelect2,
          itemWeekPriceSelect3, itemYear, layoutInApps, layoutProgress, layoutSelector);
    }
    // For example, a missing layoutSelector leaves id equal to R.id.layoutSelector, and the
    // message ends with that id's package:type/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception means the caller gets no binding at all, rather than one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
