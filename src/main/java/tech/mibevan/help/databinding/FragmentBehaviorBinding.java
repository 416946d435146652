/*
 * Binds fragment_behavior, a FrameLayout root containing one FrameLayout, content_behavior.
 * inflate builds the tree, and bind returns the binding or throws when content_behavior is absent.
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

public final class FragmentBehaviorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This view is found among rootView's descendants, never on rootView itself, so the root's own
   * id cannot satisfy the lookup.
   */
  @NonNull
  public final FrameLayout contentBehavior;

  private FragmentBehaviorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentBehavior) {
    this.rootView = rootView;
    this.contentBehavior = contentBehavior;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. The root is attached below only when
    // asked, so a null parent is fine when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_behavior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBehaviorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_behavior;
      FrameLayout contentBehavior = ViewBindings.findChildViewById(rootView, id);
      if (contentBehavior == null) {
        break missingId;
      }

      return new FragmentBehaviorBinding((FrameLayout) rootView, contentBehavior);
    }
    // With one required view, reaching this line always means content_behavior was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
