package tech.mibevan.help.fragments;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import tech.mibevan.help.PermissionActivity;
import tech.mibevan.help.viewmodel.HomeViewModel;

/**
 * Base for screens that share the activity's HomeViewModel. Written in Java so that Kotlin
 * callers can use both viewModel and getViewModel().
 */
public class ModelFragment extends Fragment {

  public ModelFragment(@LayoutRes int layout) {
    super(layout);
  }

  // Throws if the fragment is detached or hosted by another activity.
  public HomeViewModel getViewModel() {
    return ((PermissionActivity) requireActivity()).getViewModel();
  }
}
