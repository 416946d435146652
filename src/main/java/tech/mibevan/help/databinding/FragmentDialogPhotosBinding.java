/*
 * Gives typed, final references to the views of the fragment_dialog_photos layout. Both inflate
 * overloads end in bind, which looks up each required child in a fixed order and throws naming the
 * first one missing, so an instance always holds every view. The root LinearLayout serves as both
 * rootView and dialogEmpty.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class FragmentDialogPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogEmpty;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final LinearLayout layoutTouchFind;

  @NonNull
  public final RecyclerView recyclerViewPhotos;

  private FragmentDialogPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogEmpty, @NonNull TextView itemType,
      @NonNull LinearLayout layoutTouchFind, @NonNull RecyclerView recyclerViewPhotos) {
    this.rootView = rootView;
    this.dialogEmpty = dialogEmpty;
    this.itemType = itemType;
    this.layoutTouchFind = layoutTouchFind;
    this.recyclerViewPhotos = recyclerViewPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the view is added afterwards, so attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_dialog_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPhotosBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break the message names the missing view, e.g.
    // package:id/layoutTouchFind when that child is absent.
    int id;
    missingId: {
      // dialogEmpty is the root itself, cast without a lookup; a root tag that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout dialogEmpty = (LinearLayout) rootView;
      id = R.id.itemType;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.layoutTouchFind;
      LinearLayout layoutTouchFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouchFind == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhotos;
      RecyclerView recyclerViewPhotos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhotos == null) {
        break missingId;
      }

      return new FragmentDialogPhotosBinding((LinearLayout) rootView, dialogEmpty, itemType,
          layoutTouchFind, recyclerViewPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
