/*
 * Holds typed references to an ImageView, a TextView and a ScaleVideoView inside the
 * item_board_video layout's FrameLayout root. Inflation runs through bind, which fetches the three
 * children in order. It either constructs the holder or throws with the resource name of the first
 * missing child.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;
import tech.mibevan.help.ScaleVideoView;

public final class ItemBoardVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemText;

  /**
   * Typed as ScaleVideoView, so the view with this ID must be that class or a subclass; otherwise
   * the assignment of the lookup result fails with ClassCastException.
   */
  @NonNull
  public final ScaleVideoView videoView;

  private ItemBoardVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImage,
      @NonNull TextView itemText, @NonNull ScaleVideoView videoView) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemText = itemText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_board_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoardVideoBinding bind(@NonNull View rootView) {
    int id;
    // Returns only when all three IDs resolve under rootView. The check order itemImage, itemText,
    // videoView decides which name appears in the exception.
    missingId: {
      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemText;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.videoView;
      ScaleVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ItemBoardVideoBinding((FrameLayout) rootView, itemImage, itemText, videoView);
    }
    // getResourceName turns the int ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
