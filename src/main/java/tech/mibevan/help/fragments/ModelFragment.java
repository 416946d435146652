package tech.mibevan.help.fragments;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import tech.mibevan.help.PermissionActivity;
import tech.mibevan.help.viewmodel.HomeViewModel;

/**
 * Base for screens that share the activity's HomeViewModel.
 */
public class ModelFragment extends Fragment {

  public ModelFragment(@LayoutRes int layout) {
    super(layout);
  }

  private HomeViewModel viewModel;

  // Taken when the fragment is attached and kept, so a reply that comes after the fragment has
  // left still reaches the activity's model. Throws if hosted by another activity.
  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    viewModel = ((PermissionActivity) requireActivity()).getViewModel();
  }

  public HomeViewModel getViewModel() {
    return viewModel;
  }
}
