/*
 * Binds eleven child views of the fragment_show_track layout under a FrameLayout root to final
 * fields. inflate creates the tree and passes its root to bind. bind looks up each ID in field
 * order, remembering the current one. It builds the binding only when every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first ID not found.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class FragmentShowTrackBinding implements ViewBinding {
    /**
     * Root of the tree, held privately and returned by getRoot; bind's cast requires a FrameLayout
     * at the layout root.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView buttonMapLayers;

    @NonNull
    public final ImageView buttonMyLocation;

    @NonNull
    public final ImageView itemHelp;

    /**
     * One of four separate TextViews whose names start with itemTrack; each needs its own ID in
     * the layout, and a missing one stops bind at that ID.
     */
    @NonNull
    public final TextView itemTrackEnd;

    @NonNull
    public final TextView itemTrackEndTime;

    @NonNull
    public final TextView itemTrackStart;

    @NonNull
    public final TextView itemTrackStartTime;

    @NonNull
    public final LinearLayout layoutContentFind;

    @NonNull
    public final FrameLayout layoutMapControls;

    @NonNull
    public final LinearLayout layoutTouchFind;

    /**
     * Declared as plain View, so any view class with this ID passes the assignment in bind.
     */
    @NonNull
    public final View viewBackground;

    /**
     * Private, so instances come only from bind, which passes the eleven views after checking each
     * for null; the argument order must follow this parameter list.
     */
    private FragmentShowTrackBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonMapLayers,
            @NonNull ImageView buttonMyLocation, @NonNull ImageView itemHelp, @NonNull TextView itemTrackEnd,
            @NonNull TextView itemTrackEndTime, @NonNull TextView itemTrackStart, @NonNull TextView itemTrackStartTime,
            @NonNull LinearLayout layoutContentFind, @NonNull FrameLayout layoutMapControls,
            @NonNull LinearLayout layoutTouchFind, @NonNull View viewBackground) {
        this.rootView = rootView;
        this.buttonMapLayers = buttonMapLayers;
        this.buttonMyLocation = buttonMyLocation;
        this.itemHelp = itemHelp;
        this.itemTrackEnd = itemTrackEnd;
        this.itemTrackEndTime = itemTrackEndTime;
        this.itemTrackStart = itemTrackStart;
        this.itemTrackStartTime = itemTrackStartTime;
        this.layoutContentFind = layoutContentFind;
        this.layoutMapControls = layoutMapControls;
        this.layoutTouchFind = layoutTouchFind;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShowTrackBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShowTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the layout root itself is returned; parent only supplies
        // LayoutParams and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_show_track, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree holding these IDs; a view with a matching ID but an incompatible class
     * throws ClassCastException at its assignment rather than the missing-view error.
     */
    @NonNull
    public static FragmentShowTrackBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the failing ID. With itemTrackStart absent,
        // five lookups succeed, id ends as R.id.itemTrackStart, and the five views after it are
        // not searched.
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

            id = R.id.itemTrackEnd;
            TextView itemTrackEnd = ViewBindings.findChildViewById(rootView, id);
            if (itemTrackEnd == null) {
                break missingId;
            }

            id = R.id.itemTrackEndTime;
            TextView itemTrackEndTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTrackEndTime == null) {
                break missingId;
            }

            id = R.id.itemTrackStart;
            TextView itemTrackStart = ViewBindings.findChildViewById(rootView, id);
            if (itemTrackStart == null) {
                break missingId;
            }

            id = R.id.itemTrackStartTime;
            TextView itemTrackStartTime = ViewBindings.findChildViewById(rootView, id);
            if (itemTrackStartTime == null) {
                break missingId;
            }

            id = R.id.layoutContentFind;
            LinearLayout layoutContentFind = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentFind == null) {
                break missingId;
            }

            id = R.id.layoutMapControls;
            FrameLayout layoutMapControls = ViewBindings.findChildViewById(rootView, id);
            if (layoutMapControls == null) {
                break missingId;
            }

            id = R.id.layoutTouchFind;
            LinearLayout layoutTouchFind = ViewBindings.findChildViewById(rootView, id);
            if (layoutTouchFind == null) {
                break missingId;
            }

            id = R.id.viewBackground;
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            // The FrameLayout cast comes after all eleven lookups, so a missing view is reported
            // before a wrong root type.
            return new FragmentShowTrackBinding((FrameLayout) rootView, buttonMapLayers, buttonMyLocation, itemHelp,
                    itemTrackEnd, itemTrackEndTime, itemTrackStart, itemTrackStartTime, layoutContentFind,
                    layoutMapControls, layoutTouchFind, viewBackground);
        }
        // Reached only through a break. The message names the full resource, for example
        // "tech.mibevan.help:id/layoutTouchFind".
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so callers of bind never receive a binding with an
        // unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
