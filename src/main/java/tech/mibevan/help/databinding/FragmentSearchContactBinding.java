/*
 * Binds the five child views of the fragment_search_contact layout, under a FrameLayout root, to
 * final fields. inflate builds the tree and passes its root to bind. bind looks the views up by ID
 * in field order and throws on the first one absent. Otherwise it calls the private constructor,
 * which is the only place instances are made.
 */
package tech.mibevan.help.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import tech.mibevan.help.R;

public final class FragmentSearchContactBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout buttonOpenFull;

    @NonNull
    public final LinearLayout layoutContentFind;

    @NonNull
    public final TextView peopleAddress;

    @NonNull
    public final TextView peoplePhone;

    /**
     * Typed as the Material LinearProgressIndicator, so the view with this ID must be that class
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearProgressIndicator progressBar;

    /**
     * Stores the five views bind has already checked; as the constructor is private, no caller can
     * pass null views directly.
     */
    private FragmentSearchContactBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout buttonOpenFull,
            @NonNull LinearLayout layoutContentFind, @NonNull TextView peopleAddress, @NonNull TextView peoplePhone,
            @NonNull LinearProgressIndicator progressBar) {
        this.rootView = rootView;
        this.buttonOpenFull = buttonOpenFull;
        this.layoutContentFind = layoutContentFind;
        this.peopleAddress = peopleAddress;
        this.peoplePhone = peoplePhone;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment; the returned root has no
        // LayoutParams from a container until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so the layout root itself comes back; parent only
        // supplies LayoutParams, and must be non-null when attachToParent is true because of the
        // addView call below.
        View root = inflater.inflate(R.layout.fragment_search_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchContactBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves id on that view's ID. With peoplePhone absent, buttonOpenFull,
        // layoutContentFind and peopleAddress are found, id is R.id.peoplePhone, and progressBar
        // is not searched.
        missingId: {
            id = R.id.buttonOpenFull;
            LinearLayout buttonOpenFull = ViewBindings.findChildViewById(rootView, id);
            if (buttonOpenFull == null) {
                break missingId;
            }

            id = R.id.layoutContentFind;
            LinearLayout layoutContentFind = ViewBindings.findChildViewById(rootView, id);
            if (layoutContentFind == null) {
                break missingId;
            }

            id = R.id.peopleAddress;
            TextView peopleAddress = ViewBindings.findChildViewById(rootView, id);
            if (peopleAddress == null) {
                break missingId;
            }

            id = R.id.peoplePhone;
            TextView peoplePhone = ViewBindings.findChildViewById(rootView, id);
            if (peoplePhone == null) {
                break missingId;
            }

            id = R.id.progressBar;
            LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the cast then requires the layout
            // root to be a FrameLayout.
            return new FragmentSearchContactBinding((FrameLayout) rootView, buttonOpenFull, layoutContentFind,
                    peopleAddress, peoplePhone, progressBar);
        }
        // For example, the message reads "Missing required view with ID:
        // tech.mibevan.help:id/progressBar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
