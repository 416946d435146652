/*
 * Gives typed access to the views of the fragment_board_video layout: a FrameLayout root, a
 * ViewPager2, three LinearProgressIndicator bars, two plain Views named viewPrev and viewNext, and
 * three TextViews. inflate builds the tree and delegates to bind, and bind also accepts a tree
 * inflated elsewhere. bind checks nine ids in a fixed order and constructs the object only when
 * every one resolves. A caller therefore never receives a binding with some fields unset: it gets
 * either a full instance or a NullPointerException.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import tech.mibevan.help.R;

public final class FragmentBoardVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonContinue;

  @NonNull
  public final LinearProgressIndicator indicator1;

  @NonNull
  public final LinearProgressIndicator indicator2;

  @NonNull
  public final LinearProgressIndicator indicator3;

  @NonNull
  public final TextView itemPrivacy;

  @NonNull
  public final TextView itemTerms;

  /**
   * Typed only as View, so viewNext and viewPrev offer just the base View methods unless the
   * caller casts them.
   */
  @NonNull
  public final View viewNext;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewPrev;

  private FragmentBoardVideoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonContinue, @NonNull LinearProgressIndicator indicator1,
      @NonNull LinearProgressIndicator indicator2, @NonNull LinearProgressIndicator indicator3,
      @NonNull TextView itemPrivacy, @NonNull TextView itemTerms, @NonNull View viewNext,
      @NonNull ViewPager2 viewPager, @NonNull View viewPrev) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.itemPrivacy = itemPrivacy;
    this.itemTerms = itemTerms;
    this.viewNext = viewNext;
    this.viewPager = viewPager;
    this.viewPrev = viewPrev;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent still supplies
    // layout params, and the explicit addView below does the attaching. Passing attachToParent
    // true with a null parent makes that addView call throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_board_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed. Checks
    // run from buttonContinue to viewPrev. If both indicator2 and viewPager are absent, the
    // message names indicator2, because it is checked first.
    missingId: {
      id = R.id.buttonContinue;
      TextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.indicator1;
      LinearProgressIndicator indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.indicator2;
      LinearProgressIndicator indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = R.id.indicator3;
      LinearProgressIndicator indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = R.id.itemPrivacy;
      TextView itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.itemTerms;
      TextView itemTerms = ViewBindings.findChildViewById(rootView, id);
      if (itemTerms == null) {
        break missingId;
      }

      id = R.id.viewNext;
      View viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPrev;
      View viewPrev = ViewBindings.findChildViewById(rootView, id);
      if (viewPrev == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a different root type throws ClassCastException
      // here.
      return new FragmentBoardVideoBinding((FrameLayout) rootView, buttonContinue, indicator1,
          indicator2, indicator3, itemPrivacy, itemTerms, viewNext, viewPager, viewPrev);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
