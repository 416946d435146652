/*
 * Binds the fragment_dialog_calendar layout: a LinearLayout root, a CalendarView and a nested
 * LinearLayout named layoutTouchFind. Unlike the other fields, dialogEmpty is not looked up, so it
 * and getRoot() return the same object. inflate builds the tree and passes it to bind, which looks
 * up the two remaining ids. If either is absent, bind throws NullPointerException naming that id.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class FragmentDialogCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * After bind this field and rootView hold one instance, so a change made through either one,
   * such as visibility, affects the whole layout.
   */
  @NonNull
  public final LinearLayout dialogEmpty;

  @NonNull
  public final LinearLayout layoutTouchFind;

  private FragmentDialogCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull LinearLayout dialogEmpty,
      @NonNull LinearLayout layoutTouchFind) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.dialogEmpty = dialogEmpty;
    this.layoutTouchFind = layoutTouchFind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Only calendarView and layoutTouchFind can cause the break. The dialogEmpty step does no
    // lookup, so no missing id can fail it. If the root is not a LinearLayout, its cast throws
    // ClassCastException before layoutTouchFind is checked.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The root layout itself is the dialogEmpty view
      LinearLayout dialogEmpty = (LinearLayout) rootView;

      id = R.id.layoutTouchFind;
      LinearLayout layoutTouchFind = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouchFind == null) {
        break missingId;
      }

      return new FragmentDialogCalendarBinding((LinearLayout) rootView, calendarView, dialogEmpty,
          layoutTouchFind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
