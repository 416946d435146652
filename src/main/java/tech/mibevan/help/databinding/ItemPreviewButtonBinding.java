/*
 * Binds the item_preview_button layout: a FrameLayout root with one TextView, buttonPreview. Both
 * inflate overloads lead to bind, which returns the holder when that child exists and otherwise
 * throws a NullPointerException naming it.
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

import tech.mibevan.help.R;

public final class ItemPreviewButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView buttonPreview;

  private ItemPreviewButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonPreview) {
    this.rootView = rootView;
    this.buttonPreview = buttonPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params.
    // addView then attaches it only on request, with a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewButtonBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup: a null result breaks out with id set to buttonPreview.
    missingId: {
      id = R.id.buttonPreview;
      TextView buttonPreview = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreview == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a different root type throws ClassCastException.
      return new ItemPreviewButtonBinding((FrameLayout) rootView, buttonPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
