/*
 * Gives typed access to the six views of the fragment_help layout, including a ViewPager2 and the
 * TextView fields beside it. Inflation through either inflate method ends in bind. bind fetches
 * each child by id and constructs the holder only when every one is present; otherwise it throws a
 * NullPointerException naming the absent id. The resulting object keeps no state beyond the root
 * and these view references.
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
import androidx.viewpager2.widget.ViewPager2;

import tech.mibevan.help.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonNext;

  @NonNull
  public final CardView cardMenu;

  @NonNull
  public final LinearLayout dialogEmpty;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which ensures every argument was found and is
   * non-null.
   */
  private FragmentHelpBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonCancel,
      @NonNull TextView buttonNext, @NonNull CardView cardMenu, @NonNull LinearLayout dialogEmpty,
      @NonNull TextView itemCount, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonNext = buttonNext;
    this.cardMenu = cardMenu;
    this.dialogEmpty = dialogEmpty;
    this.itemCount = itemCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false; when attachToParent is true, the root is added with
   * addView afterwards, which needs a non-null parent.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each lookup below either stores its view or breaks here, leaving id set to the lookup that
    // failed. The block's last statement returns, so reaching the code after it means a view was
    // missing.
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      TextView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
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

      id = R.id.itemCount;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // viewPager is fetched last. If only it is absent, the five earlier views were already found
      // but are discarded, and only viewPager's name appears in the message.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHelpBinding((LinearLayout) rootView, buttonCancel, buttonNext, cardMenu,
          dialogEmpty, itemCount, viewPager);
    }
    // Runs only after a break, so id is never the id of a view that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
