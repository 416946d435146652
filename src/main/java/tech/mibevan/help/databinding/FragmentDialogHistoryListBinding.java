/*
 * Gives typed access to the views of the fragment_dialog_history_list layout: a date TextView,
 * several empty-state panels, two CircularProgressIndicators, a photo RecyclerView and two
 * ImageView buttons. A caller either calls inflate, which builds the tree and passes it on to
 * bind, or passes an already inflated tree straight to bind. bind checks each required child id in
 * a fixed order and creates the instance only when every one is found. Every field is final and is
 * set once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import tech.mibevan.help.R;

/**
 * This class can be directly or indirectly referenced in the XML
 * layouts to reduce the boilerplate of finding views and casting
 * it to the proper type.
 */
public final class FragmentDialogHistoryListBinding implements ViewBinding {
  /**
   * Holds the same object as dialogEmpty, because bind passes the root, cast to LinearLayout, into
   * both constructor slots.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutEmptyCenter;

  @NonNull
  public final FrameLayout layoutEmptyRotCenter;

  @NonNull
  public final FrameLayout layoutEmptyRotTop;

  @NonNull
  public final LinearLayout layoutTouchFind;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  @NonNull
  public final CircularProgressIndicator progressCircularCenter;

  @NonNull
  public final RecyclerView recyclerViewPhotos;

  @NonNull
  public final ImageView timeButtonForward;

  @NonNull
  public final ImageView timeButtonPreview;

  /**
   * Not found by id: bind assigns the root view itself here, so changing its visibility or padding
   * affects the whole layout.
   */
  @NonNull
  public final LinearLayout dialogEmpty;

  private FragmentDialogHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDate, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutEmptyCenter, @NonNull FrameLayout layoutEmptyRotCenter,
      @NonNull FrameLayout layoutEmptyRotTop, @NonNull LinearLayout layoutTouchFind,
      @NonNull CircularProgressIndicator progressCircular,
      @NonNull CircularProgressIndicator progressCircularCenter,
      @NonNull RecyclerView recyclerViewPhotos, @NonNull ImageView timeButtonForward,
      @NonNull ImageView timeButtonPreview, @NonNull LinearLayout dialogEmpty) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.layoutEmpty = layoutEmpty;
    this.layoutEmptyCenter = layoutEmptyCenter;
    this.layoutEmptyRotCenter = layoutEmptyRotCenter;
    this.layoutEmptyRotTop = layoutEmptyRotTop;
    this.layoutTouchFind = layoutTouchFind;
    this.progressCircular = progressCircular;
    this.progressCircularCenter = progressCircularCenter;
    this.recyclerViewPhotos = recyclerViewPhotos;
    this.timeButtonForward = timeButtonForward;
    this.timeButtonPreview = timeButtonPreview;
    this.dialogEmpty = dialogEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // returned tree is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root; attaching is
    // always false here and is done by the addView below instead.
    View root = inflater.inflate(R.layout.fragment_dialog_history_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogHistoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each step stores its id before searching, so a break leaves id holding the
    // first missing view, and control falls through to the error; success returns from inside the
    // block.
    missingId: {
      // This is a cast, not a lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout dialogEmpty = (LinearLayout) rootView;

      // Lookups run in field order and stop at the first null: if itemDate is found but
      // layoutEmpty is not, id ends as R.id.layoutEmpty and later views are never searched.
      id = R.id.itemDate;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutEmptyCenter;
      LinearLayout layoutEmptyCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyCenter == null) {
        break missingId;
      }

      id = R.id.layoutEmptyRotCenter;
      FrameLayout layoutEmptyRotCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyRotCenter == null) {
        break missingId;
      }

      id = R.id.layoutEmptyRotTop;
      FrameLayout layoutEmptyRotTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyRotTop == null) {
        break missingId;
      }

      id = R.id.layoutTouchFind;
      LinearLayout layoutTouchFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouchFind == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.progress_circular_center;
      CircularProgressIndicator progressCircularCenter = ViewBindings.findChildViewById(rootView, id);
      if (progressCircularCenter == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhotos;
      RecyclerView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotos == null) {
        break missingId;
      }

      id = R.id.timeButtonForward;
      ImageView timeButtonForward = ViewBindings.findChildViewById(rootView, id);
      if (timeButtonForward == null) {
        break missingId;
      }

      id = R.id.timeButtonPreview;
      ImageView timeButtonPreview = ViewBindings.findChildViewById(rootView, id);
      if (timeButtonPreview == null) {
        break missingId;
      }

      return new FragmentDialogHistoryListBinding((LinearLayout) rootView, itemDate, layoutEmpty,
          layoutEmptyCenter, layoutEmptyRotCenter, layoutEmptyRotTop, layoutTouchFind,
          progressCircular, progressCircularCenter, recyclerViewPhotos, timeButtonForward,
          timeButtonPreview, dialogEmpty);
    }
    // Converts the int id to its resource name of the form package:id/entry, so the message ends
    // in something like ":id/layoutEmpty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
