/*
 * Exposes the thirteen views of the fragment_home layout as public final fields. They are three
 * LinearLayout entries named buttonPeople, buttonPlaces and buttonSetting, three
 * FragmentContainerView containers, paired image and title views, and layoutMenu. Callers inflate
 * through inflate or pass an existing root to bind; both routes check every child before any
 * binding object exists. The first absent child in the fixed lookup order aborts with a
 * NullPointerException carrying its resource name, and the root must be a LinearLayout for the
 * final cast to pass.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

/**
 * Immutable holder: every field is final and set once in the constructor, so one instance always
 * refers to the same views of one inflated root.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonPeople;

  @NonNull
  public final LinearLayout buttonPlaces;

  @NonNull
  public final LinearLayout buttonSetting;

  /**
   * The three FragmentContainerView fields are containers that fragments can be placed in; the
   * binding only holds references to them and adds no fragments itself.
   */
  @NonNull
  public final FragmentContainerView contentPeoples;

  @NonNull
  public final FragmentContainerView contentPlaces;

  @NonNull
  public final FragmentContainerView contentSetting;

  @NonNull
  public final ImageView itemImagePeople;

  @NonNull
  public final ImageView itemImagePlaces;

  @NonNull
  public final ImageView itemImageSetting;

  @NonNull
  public final TextView itemTitlePeople;

  @NonNull
  public final TextView itemTitlePlaces;

  @NonNull
  public final TextView itemTitleSetting;

  @NonNull
  public final LinearLayout layoutMenu;

  /**
   * Takes every view already resolved and performs no checks of its own; it relies on bind to pass
   * non-null values.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonPeople,
      @NonNull LinearLayout buttonPlaces, @NonNull LinearLayout buttonSetting,
      @NonNull FragmentContainerView contentPeoples,
      @NonNull FragmentContainerView contentPlaces, @NonNull FragmentContainerView contentSetting,
      @NonNull ImageView itemImagePeople, @NonNull ImageView itemImagePlaces,
      @NonNull ImageView itemImageSetting, @NonNull TextView itemTitlePeople,
      @NonNull TextView itemTitlePlaces, @NonNull TextView itemTitleSetting,
      @NonNull LinearLayout layoutMenu) {
    this.rootView = rootView;
    this.buttonPeople = buttonPeople;
    this.buttonPlaces = buttonPlaces;
    this.buttonSetting = buttonSetting;
    this.contentPeoples = contentPeoples;
    this.contentPlaces = contentPlaces;
    this.contentSetting = contentSetting;
    this.itemImagePeople = itemImagePeople;
    this.itemImagePlaces = itemImagePlaces;
    this.itemImageSetting = itemImageSetting;
    this.itemTitlePeople = itemTitlePeople;
    this.itemTitlePlaces = itemTitlePlaces;
    this.itemTitleSetting = itemTitleSetting;
    this.layoutMenu = layoutMenu;
  }

  /**
   * Returns the exact object that was given to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Short form that creates a detached tree; the caller decides later where to add getRoot().
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent may be null and only affects layout parameters. When it
   * is true, addView is called on parent, and a null parent would throw.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Thirteen lookups follow in field order. Each one updates id first, so a break carries out
    // the id that failed.
    missingId: {
      id = R.id.buttonPeople;
      LinearLayout buttonPeople = ViewBindings.findChildViewById(rootView, id);
      if (buttonPeople == null) {
        break missingId;
      }

      id = R.id.buttonPlaces;
      LinearLayout buttonPlaces = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlaces == null) {
        break missingId;
      }

      id = R.id.buttonSetting;
      LinearLayout buttonSetting = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetting == null) {
        break missingId;
      }

      // A missing container fails just like a missing button: every id looked up here must exist
      // in the inflated tree.
      id = R.id.contentPeoples;
      FragmentContainerView contentPeoples = ViewBindings.findChildViewById(rootView, id);
      if (contentPeoples == null) {
        break missingId;
      }

      id = R.id.contentPlaces;
      FragmentContainerView contentPlaces = ViewBindings.findChildViewById(rootView, id);
      if (contentPlaces == null) {
        break missingId;
      }

      id = R.id.contentSetting;
      FragmentContainerView contentSetting = ViewBindings.findChildViewById(rootView, id);
      if (contentSetting == null) {
        break missingId;
      }

      id = R.id.itemImagePeople;
      // Assigning to ImageView inserts a cast, so a view of a different class under this id throws
      // ClassCastException instead of being reported as missing.
      ImageView itemImagePeople = ViewBindings.findChildViewById(rootView, id);
      if (itemImagePeople == null) {
        break missingId;
      }

      id = R.id.itemImagePlaces;
      ImageView itemImagePlaces = ViewBindings.findChildViewById(rootView, id);
      if (itemImagePlaces == null) {
        break missingId;
      }

      id = R.id.itemImageSetting;
      ImageView itemImageSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemImageSetting == null) {
        break missingId;
      }

      id = R.id.itemTitlePeople;
      TextView itemTitlePeople = ViewBindings.findChildViewById(rootView, id);
      if (itemTitlePeople == null) {
        break missingId;
      }

      id = R.id.itemTitlePlaces;
      TextView itemTitlePlaces = ViewBindings.findChildViewById(rootView, id);
      if (itemTitlePlaces == null) {
        break missingId;
      }

      id = R.id.itemTitleSetting;
      TextView itemTitleSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleSetting == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all thirteen lookups succeed. For example, a
      // FrameLayout root with every id present fails here with ClassCastException, not at the
      // first lookup.
      return new FragmentHomeBinding((LinearLayout) rootView, buttonPeople, buttonPlaces,
          buttonSetting, contentPeoples, contentPlaces, contentSetting, itemImagePeople,
          itemImagePlaces, itemImageSetting, itemTitlePeople, itemTitlePlaces, itemTitleSetting,
          layoutMenu);
    }
    // Converts id to its full resource name for the message; if itemTitleSetting were missing, the
    // message would end in id/itemTitleSetting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
