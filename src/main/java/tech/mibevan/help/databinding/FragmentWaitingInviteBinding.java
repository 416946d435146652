/*
 * Binds fragment_waiting_invite under a LinearLayout root: the buttonCode and buttonInvite text
 * views, the layoutEmpty container, a Material CircularProgressIndicator and the recyclerInvite
 * list. inflate creates the tree, and bind resolves the five ids in order, throwing for the first
 * one absent. Which of layoutEmpty, the indicator and the list is visible is left to the layout
 * and the caller.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;

import tech.mibevan.help.R;

public final class FragmentWaitingInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonCode;

  @NonNull
  public final TextView buttonInvite;

  @NonNull
  public final LinearLayout layoutEmpty;

  /**
   * The field progressCircular comes from the id progress_circular. The view must be a
   * CircularProgressIndicator or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator progressCircular;

  /**
   * No adapter is attached here; the list stays as the layout defines it until the caller sets
   * one.
   */
  @NonNull
  public final RecyclerView recyclerInvite;

  private FragmentWaitingInviteBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonCode,
      @NonNull TextView buttonInvite, @NonNull LinearLayout layoutEmpty,
      @NonNull CircularProgressIndicator progressCircular, @NonNull RecyclerView recyclerInvite) {
    this.rootView = rootView;
    this.buttonCode = buttonCode;
    this.buttonInvite = buttonInvite;
    this.layoutEmpty = layoutEmpty;
    this.progressCircular = progressCircular;
    this.recyclerInvite = recyclerInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With parentless inflation, the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is kept detached during inflation, so the returned root is the layout's own
    // LinearLayout, which bind casts.
    View root = inflater.inflate(R.layout.fragment_waiting_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitingInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonCode;
      TextView buttonCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonCode == null) {
        break missingId;
      }

      id = R.id.buttonInvite;
      TextView buttonInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvite == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      // The lookups after this one run only if the indicator was found.
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recyclerInvite;
      RecyclerView recyclerInvite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInvite == null) {
        break missingId;
      }

      return new FragmentWaitingInviteBinding((LinearLayout) rootView, buttonCode, buttonInvite,
          layoutEmpty, progressCircular, recyclerInvite);
    }
    // The resource name comes from the current id, which was set just before the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
