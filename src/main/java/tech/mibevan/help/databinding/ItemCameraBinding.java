/*
 * Binds the item_camera layout: a FrameLayout root holding one ImageView found under the ID
 * camera_take. Both inflate overloads feed bind, which throws an exception naming that ID if the
 * child is absent.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class ItemCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cameraTake;

  private ItemCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageView cameraTake) {
    this.rootView = rootView;
    this.cameraTake = cameraTake;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent lets the root take its layout params while attachment stays under the
    // flag. With the flag true, the parent must not be null.
    View root = inflater.inflate(R.layout.item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID the exception can name is camera_take.
    missingId: {
      id = R.id.camera_take;
      ImageView cameraTake = ViewBindings.findChildViewById(rootView, id);
      if (cameraTake == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ItemCameraBinding((FrameLayout) rootView, cameraTake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
