/*
 * Binds thirteen child views of the fragment_show_people layout to the final fields of one binding
 * object. The inflate overloads create the tree under a FrameLayout root and delegate to bind.
 * bind resolves each ID in turn and keeps the ID it is working on, so a failure can name it. Only
 * after all thirteen lookups succeed does it cast the root and call the private constructor, so a
 * binding that exists has every field set.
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

public final class FragmentShowPeopleBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot as a FrameLayout; bind's cast requires the layout root
     * to be one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView buttonMapLayers;

    @NonNull
    public final ImageView buttonMyLocation;

    @NonNull
    public final LinearLayout buttonOpenFull;

    @NonNull
    public final LinearLayout buttonShowHistory;

    /**
     * Held as a FrameLayout, so the view with this ID must be a FrameLayout or subclass; a
     * CardView, which extends FrameLayout, would also pass.
     */
    @NonNull
    public final FrameLayout cardFind;

    @NonNull
    public final ImageView itemHelp;

    @NonNull
    public final TextView itemText;

    @NonNull
    public final LinearLayout layoutContentFind;

    @NonNull
    public final FrameLayout layoutMapControls;

    @NonNull
    public final TextView peopleAddress;

    @NonNull
    public final TextView peopleTitle;

    /**
     * Typed as ImageView; a view with this ID of an unrelated class makes the assignment in bind
     * throw ClassCastException.
     */
    @NonNull
    public final ImageView userImage;

    /**
     * Declared as plain View, so any view class with this ID is accepted.
     */
    @NonNull
    public final View viewBackground;

    /**
     * Private and unchecking: it stores the thirteen views in the order bind passes them, so the
     * argument order must match the parameter list when a view is added or removed.
     */
    private FragmentShowPeopleBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonMapLayers,
            @NonNull ImageView buttonMyLocation, @NonNull LinearLayout buttonOpenFull,
            @NonNull LinearLayout buttonShowHistory, @NonNull FrameLayout cardFind, @NonNull ImageView itemHelp,
            @NonNull TextView itemText, @NonNull LinearLayout layoutContentFind,
            @NonNull FrameLayout layoutMapControls, @NonNull TextView peopleAddress, @NonNull TextView peopleTitle,
            @NonNull ImageView userImage, @NonNull View viewBackground) {
        this.rootView = rootView;
        this.buttonMapLayers = buttonMapLayers;
        this.buttonMyLocation = buttonMyLocation;
        this.buttonOpenFull = buttonOpenFull;
        this.buttonShowHistory = buttonShowHistory;
        this.cardFind = cardFind;
        this.itemHelp = itemHelp;
        this.itemText = itemText;
        this.layoutContentFind = layoutContentFind;
        this.layoutMapControls = layoutMapControls;
        this.peopleAddress = peopleAddress;
        this.peopleTitle = peopleTitle;
        this.userImage = userImage;
        this.viewBackground = viewBackground;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShowPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the caller to place the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShowPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the layout root is returned rather than parent; parent, when
        // given, only supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_show_people, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree containing these IDs, not only one from inflate; each required view
     * must exist with a compatible type.
     */
    @NonNull
    public static FragmentShowPeopleBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still set. If cardFind is absent, the four button views
        // before it are found, id is left at R.id.cardFind, and the eight views after it are not
        // looked up.
        missingId: {
            id = R.id.buttonMapLayers;
            // findChildViewById searches rootView's descendants and yields null when none has this
            // ID.
            ImageView buttonMapLayers = ViewBindings.findChildViewById(rootView, id);
            if (buttonMapLayers == null) {
                break missingId;
            }

            id = R.id.buttonMyLocation;
            ImageView buttonMyLocation = ViewBindings.findChildViewById(rootView, id);
            if (buttonMyLocation == null) {
                break missingId;
            }

            id = R.id.buttonOpenFull;
            LinearLayout buttonOpenFull = ViewBindings.findChildViewById(rootView, id);
            if (buttonOpenFull == null) {
                break missingId;
            }

            id = R.id.buttonShowHistory;
            LinearLayout buttonShowHistory = ViewBindings.findChildViewById(rootView, id);
            if (buttonShowHistory == null) {
                break missingId;
            }

            id = R.id.cardFind;
            FrameLayout cardFind = ViewBindings.findChildViewById(rootView, id);
            if (cardFind == null) {
                break missingId;
            }

            id = R.id.itemHelp;
            ImageView itemHelp = ViewBindings.findChildViewById(rootView, id);
            if (itemHelp == null) {
                break missingId;
            }

            id = R.id.itemText;
            TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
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

            id = R.id.peopleAddress;
            TextView peopleAddress = ViewBindings.findChildViewById(rootView, id);
            if (peopleAddress == null) {
                break missingId;
            }

            id = R.id.peopleTitle;
            TextView peopleTitle = ViewBindings.findChildViewById(rootView, id);
            if (peopleTitle == null) {
                break missingId;
            }

            id = R.id.userImage;
            ImageView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            id = R.id.viewBackground;
            View viewBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewBackground == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeded, so a missing view is reported
            // before a root of the wrong type.
            return new FragmentShowPeopleBinding((FrameLayout) rootView, buttonMapLayers, buttonMyLocation,
                    buttonOpenFull, buttonShowHistory, cardFind, itemHelp, itemText, layoutContentFind,
                    layoutMapControls, peopleAddress, peopleTitle, userImage, viewBackground);
        }
        // For example, a layout without userImage yields "Missing required view with ID:
        // tech.mibevan.help:id/userImage".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind's @NonNull result and moves the failure to
        // the call of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
