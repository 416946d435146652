/*
 * Gives typed access to the views of the fragment_dialog_info_location layout, whose root is a
 * FrameLayout holding a CardView, two TextView buttons, a RelativeLayout and an ImageView. inflate
 * builds the tree and hands it to bind. bind finds all five children by id in order and either
 * builds the binding or throws, naming the first id it could not find. Here dialogEmpty is a child
 * found by id, not the root itself.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
public final class FragmentDialogInfoLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView bottom;

  @NonNull
  public final TextView buttonRename;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final RelativeLayout dialogEmpty;

  @NonNull
  public final ImageView image;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private FragmentDialogInfoLocationBinding(@NonNull FrameLayout rootView, @NonNull CardView bottom,
      @NonNull TextView buttonRename, @NonNull TextView buttonSave,
      @NonNull RelativeLayout dialogEmpty, @NonNull ImageView image) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.buttonRename = buttonRename;
    this.buttonSave = buttonSave;
    this.dialogEmpty = dialogEmpty;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogInfoLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogInfoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_info_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogInfoLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On break, id still holds the id that failed; the code after the block reads it for the
    // message.
    missingId: {
      id = R.id.bottom;
      CardView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.buttonRename;
      TextView buttonRename = ViewBindings.findChildViewById(rootView, id);
      if (buttonRename == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // Because this is a lookup, the layout must contain a view with this id, and its absence
      // throws like any other missing child.
      id = R.id.dialogEmpty;
      RelativeLayout dialogEmpty = ViewBindings.findChildViewById(rootView, id);
      if (dialogEmpty == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a non-FrameLayout root throws
      // ClassCastException here rather than earlier.
      return new FragmentDialogInfoLocationBinding((FrameLayout) rootView, bottom, buttonRename,
          buttonSave, dialogEmpty, image);
    }
    // If the first lookup failed, the resource name ends in ":id/bottom" and is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
