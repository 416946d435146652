/*
 * Binds the fragment_show_location layout, whose root is a CoordinatorLayout, to five final view
 * fields. inflate creates the tree from the layout and hands its root to bind. bind searches for
 * each required ID in turn. Either every view is found and a binding is built, or the first
 * missing ID is reported in a NullPointerException.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class FragmentShowLocationBinding implements ViewBinding {
    /**
     * Unlike the FrameLayout roots of the other bindings here, this root is a CoordinatorLayout,
     * and getRoot returns it with that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView buttonMapLayers;

    @NonNull
    public final ImageView buttonMyLocation;

    @NonNull
    public final ImageView itemHelp;

    /**
     * A FrameLayout child, distinct from the CoordinatorLayout root; the view with this ID must be
     * a FrameLayout or subclass.
     */
    @NonNull
    public final FrameLayout layoutMapControls;

    /**
     * Declared as plain View, so any view class with this ID passes the assignment in bind.
     */
    @NonNull
    public final View viewBackground;

    private FragmentShowLocationBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView buttonMapLayers,
            @NonNull ImageView buttonMyLocation, @NonNull ImageView itemHelp,
            @NonNull FrameLayout layoutMapControls, @NonNull View viewBackground) {
        this.rootView = rootView;
        this.buttonMapLayers = buttonMapLayers;
        this.buttonMyLocation = buttonMyLocation;
        this.itemHelp = itemHelp;
        this.layoutMapControls = layoutMapControls;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShowLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShowLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Unattached inflation returns the CoordinatorLayout itself rather than parent;
        // attachment, if asked for, follows by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_show_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShowLocationBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is the field order. With itemHelp absent, the two map buttons are found, id
        // ends as R.id.itemHelp, and layoutMapControls and viewBackground are skipped.
        missingId: {
            id = R.id.buttonMapLayers;
            ImageView buttonMapLayers = ViewBindings.findChildViewById(rootView, id);
            if (buttonMapLayers == null) {
                break missingId;
            }

            id = R.id.buttonMyLocation;
            ImageView buttonMyLocation = ViewBindings.findChildViewById(rootView, id);
            if (buttonMyLocation == null) {
                break missingId;
            }

            id = R.id.itemHelp;
            ImageView itemHelp = ViewBindings.findChildViewById(rootView, id);
            if (itemHelp == null) {
                break missingId;
            }

            id = R.id.layoutMapControls;
            FrameLayout layoutMapControls = ViewBindings.findChildViewById(rootView, id);
            if (layoutMapControls == null) {
                break missingId;
            }

            id = R.id.viewBackground;
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            // The CoordinatorLayout cast is the last step and throws ClassCastException if the
            // layout root is of another type.
            return new FragmentShowLocationBinding((CoordinatorLayout) rootView, buttonMapLayers, buttonMyLocation,
                    itemHelp, layoutMapControls, viewBackground);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable name
        // such as tech.mibevan.help:id/itemHelp for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
