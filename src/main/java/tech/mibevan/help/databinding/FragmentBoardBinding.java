/*
 * Binds fragment_board: a FrameLayout root holding two FrameLayouts, content_board and
 * layoutProgress. inflate produces the tree, and bind looks up both children, content_board first.
 * It throws with the name of whichever is absent first.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class FragmentBoardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentBoard;

  /**
   * Because it is typed as a FrameLayout, only container operations are available on it without a
   * cast.
   */
  @NonNull
  public final FrameLayout layoutProgress;

  private FragmentBoardBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentBoard,
      @NonNull FrameLayout layoutProgress) {
    this.rootView = rootView;
    this.contentBoard = contentBoard;
    this.layoutProgress = layoutProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_board;
      FrameLayout contentBoard = ViewBindings.findChildViewById(rootView, id);
      if (contentBoard == null) {
        break missingId;
      }

      // This line is reached only after content_board was found; if both ids are absent, the
      // message names content_board.
      id = R.id.layoutProgress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FragmentBoardBinding((FrameLayout) rootView, contentBoard, layoutProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
