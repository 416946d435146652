/*
 * Gives typed access to the views of the fragment_dialog_map_mode layout under a FrameLayout root.
 * The layout has three parallel option groups named auto, satelite and street, each with a
 * LinearLayout, ImageView and TextView, plus a touch LinearLayout. inflate builds the tree and
 * calls bind, which looks up all ten ids in order and throws, naming the first one absent. The
 * groups are not linked in code; imageAuto, layoutAuto and textAuto belong together only by name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

/**
 * This class can be directly or indirectly referenced in the XML
 * layouts to reduce the boilerplate of finding views and casting
 * it to the proper type.
 */
public final class FragmentDialogMapModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three ImageView fields are independent references; selecting one option does not change
   * the others unless caller code does so.
   */
  @NonNull
  public final ImageView imageAuto;

  @NonNull
  public final ImageView imageSatelite;

  @NonNull
  public final ImageView imageStreet;

  /**
   * Each option LinearLayout is a separate field, so a click handler has to be set on each one by
   * caller code.
   */
  @NonNull
  public final LinearLayout layoutAuto;

  @NonNull
  public final LinearLayout layoutSatelite;

  @NonNull
  public final LinearLayout layoutStreet;

  @NonNull
  public final LinearLayout layoutTouchFind;

  /**
   * The TextView fields pair with the images and layouts of the same suffix only by naming.
   */
  @NonNull
  public final TextView textAuto;

  @NonNull
  public final TextView textSatelite;

  @NonNull
  public final TextView textStreet;

  /**
   * Private, reached only from bind once all ten children are non-null.
   */
  private FragmentDialogMapModeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageAuto,
      @NonNull ImageView imageSatelite, @NonNull ImageView imageStreet,
      @NonNull LinearLayout layoutAuto, @NonNull LinearLayout layoutSatelite,
      @NonNull LinearLayout layoutStreet, @NonNull LinearLayout layoutTouchFind,
      @NonNull TextView textAuto, @NonNull TextView textSatelite, @NonNull TextView textStreet) {
    this.rootView = rootView;
    this.imageAuto = imageAuto;
    this.imageSatelite = imageSatelite;
    this.imageStreet = imageStreet;
    this.layoutAuto = layoutAuto;
    this.layoutSatelite = layoutSatelite;
    this.layoutStreet = layoutStreet;
    this.layoutTouchFind = layoutTouchFind;
    this.textAuto = textAuto;
    this.textSatelite = textSatelite;
    this.textStreet = textStreet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMapModeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so root layout_ attributes yield no LayoutParams and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMapModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for LayoutParams only; the addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_map_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMapModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the missing view, and the code after the block turns it into the error.
    missingId: {
      // The order is images, then layouts, then the touch layout, then texts. If all three images
      // exist but layoutAuto does not, the error names layoutAuto even when texts are also
      // missing.
      id = R.id.imageAuto;
      ImageView imageAuto = ViewBindings.findChildViewById(rootView, id);
      if (imageAuto == null) {
        break missingId;
      }

      id = R.id.imageSatelite;
      ImageView imageSatelite = ViewBindings.findChildViewById(rootView, id);
      if (imageSatelite == null) {
        break missingId;
      }

      id = R.id.imageStreet;
      ImageView imageStreet = ViewBindings.findChildViewById(rootView, id);
      if (imageStreet == null) {
        break missingId;
      }

      id = R.id.layoutAuto;
      LinearLayout layoutAuto = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuto == null) {
        break missingId;
      }

      id = R.id.layoutSatelite;
      LinearLayout layoutSatelite = ViewBindings.findChildViewById(rootView, id);
      if (layoutSatelite == null) {
        break missingId;
      }

      id = R.id.layoutStreet;
      LinearLayout layoutStreet = ViewBindings.findChildViewById(rootView, id);
      if (layoutStreet == null) {
        break missingId;
      }

      id = R.id.layoutTouchFind;
      LinearLayout layoutTouchFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouchFind == null) {
        break missingId;
      }

      id = R.id.textAuto;
      TextView textAuto = ViewBindings.findChildViewById(rootView, id);
      if (textAuto == null) {
        break missingId;
      }

      id = R.id.textSatelite;
      TextView textSatelite = ViewBindings.findChildViewById(rootView, id);
      if (textSatelite == null) {
        break missingId;
      }

      id = R.id.textStreet;
      TextView textStreet = ViewBindings.findChildViewById(rootView, id);
      if (textStreet == null) {
        break missingId;
      }

      // The cast happens only after every lookup passes, so a non-FrameLayout root throws
      // ClassCastException here.
      return new FragmentDialogMapModeBinding((FrameLayout) rootView, imageAuto, imageSatelite,
          imageStreet, layoutAuto, layoutSatelite, layoutStreet, layoutTouchFind, textAuto,
          textSatelite, textStreet);
    }
    // getResourceName yields package:id/entry, e.g. ending in ":id/layoutAuto" for the case traced
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
