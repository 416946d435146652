/*
 * Binds the views of the fragment_pay_now_billing layout to typed, final fields so callers reach
 * them without their own lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up sixteen child views by ID in a fixed order. It either
 * returns a binding holding all of them or throws, naming the first one it could not find.
 * Instances come only from bind, so every field refers to a view inside the tree that getRoot
 * returns.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tech.mibevan.help.R;

public final class FragmentPayNowBillingBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot; bind casts the root to
     * FrameLayout, so a layout with another root type fails there with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as CardView. findChildViewById is generic, so assigning its result here checks the
     * class, and a view with this ID of another class throws ClassCastException rather than a
     * missing-view error.
     */
    @NonNull
    public final CardView buttonAnimation;

    @NonNull
    public final TextView buttonClose;

    @NonNull
    public final LinearLayout buttonMonth;

    @NonNull
    public final TextView buttonSubscribe;

    @NonNull
    public final LinearLayout buttonWeek;

    @NonNull
    public final ImageView imageCheckMonth;

    @NonNull
    public final ImageView imageCheckWeek;

    @NonNull
    public final ImageView imageUnlock;

    @NonNull
    public final TextView itemPrivacy;

    @NonNull
    public final TextView itemTerms;

    @NonNull
    public final LinearLayout layoutInApps;

    @NonNull
    public final LinearLayout layoutProgress;

    @NonNull
    public final TextView textMonth;

    @NonNull
    public final TextView textWeek;

    @NonNull
    public final TextView titleMonth;

    @NonNull
    public final TextView titleWeek;

    /**
     * Private, so bind is the one way to get an instance; it stores the views as given and checks
     * nothing itself, relying on bind to pass only non-null views.
     */
    private FragmentPayNowBillingBinding(@NonNull FrameLayout rootView, @NonNull CardView buttonAnimation,
            @NonNull TextView buttonClose, @NonNull LinearLayout buttonMonth, @NonNull TextView buttonSubscribe,
            @NonNull LinearLayout buttonWeek, @NonNull ImageView imageCheckMonth, @NonNull ImageView imageCheckWeek,
            @NonNull ImageView imageUnlock, @NonNull TextView itemPrivacy, @NonNull TextView itemTerms,
            @NonNull LinearLayout layoutInApps, @NonNull LinearLayout layoutProgress, @NonNull TextView textMonth,
            @NonNull TextView textWeek, @NonNull TextView titleMonth, @NonNull TextView titleWeek) {
        this.rootView = rootView;
        this.buttonAnimation = buttonAnimation;
        this.buttonClose = buttonClose;
        this.buttonMonth = buttonMonth;
        this.buttonSubscribe = buttonSubscribe;
        this.buttonWeek = buttonWeek;
        this.imageCheckMonth = imageCheckMonth;
        this.imageCheckWeek = imageCheckWeek;
        this.imageUnlock = imageUnlock;
        this.itemPrivacy = itemPrivacy;
        this.itemTerms = itemTerms;
        this.layoutInApps = layoutInApps;
        this.layoutProgress = layoutProgress;
        this.textMonth = textMonth;
        this.textWeek = textWeek;
        this.titleMonth = titleMonth;
        this.titleWeek = titleWeek;
    }

    /**
     * Narrows the View return type declared by ViewBinding to the concrete FrameLayout held since
     * construction.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the layout's layout_ attributes on its root get
     * no parent to become LayoutParams for; the caller attaches the root itself.
     */
    @NonNull
    public static FragmentPayNowBillingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false, because with true the method calls
     * parent.addView, which throws NullPointerException on a null parent.
     */
    @NonNull
    public static FragmentPayNowBillingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is fixed at false here so LayoutInflater returns the layout's own root
        // instead of parent; passing parent still turns the root's layout_ attributes into
        // LayoutParams for that parent.
        View root = inflater.inflate(R.layout.fragment_pay_now_billing, parent, false);
        // Adding by hand after inflation keeps root pointing at the layout root, which bind needs
        // in order to search its children and cast it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root from any source, such as a view already inflated elsewhere, and checks each
     * required child before building, so a returned binding has no null field.
     */
    @NonNull
    public static FragmentPayNowBillingBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives a break and identifies the
        // view that was not found.
        int id;
        // Each step sets id before its lookup and breaks on null, so later lookups are skipped. If
        // buttonMonth is absent, buttonAnimation and buttonClose have been found, id stays
        // R.id.buttonMonth, and the thirteen views after it are not searched.
        missingId: {
            id = R.id.buttonAnimation;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // yields null when none has this ID.
            CardView buttonAnimation = ViewBindings.findChildViewById(rootView, id);
            if (buttonAnimation == null) {
                break missingId;
            }

            id = R.id.buttonClose;
            TextView buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.buttonMonth;
            LinearLayout buttonMonth = ViewBindings.findChildViewById(rootView, id);
            if (buttonMonth == null) {
                break missingId;
            }

            id = R.id.buttonSubscribe;
            TextView buttonSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (buttonSubscribe == null) {
                break missingId;
            }

            id = R.id.buttonWeek;
            LinearLayout buttonWeek = ViewBindings.findChildViewById(rootView, id);
            if (buttonWeek == null) {
                break missingId;
            }

            id = R.id.imageCheckMonth;
            ImageView imageCheckMonth = ViewBindings.findChildViewById(rootView, id);
            if (imageCheckMonth == null) {
                break missingId;
            }

            id = R.id.imageCheckWeek;
            ImageView imageCheckWeek = ViewBindings.findChildViewById(rootView, id);
            if (imageCheckWeek == null) {
                break missingId;
            }

            id = R.id.imageUnlock;
            ImageView imageUnlock = ViewBindings.findChildViewById(rootView, id);
            if (imageUnlock == null) {
                break missingId;
            }

            id = R.id.itemPrivacy;
            TextView itemPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (itemPrivacy == null) {
                break missingId;
            }

            id = R.id.itemTerms;
            TextView itemTerms = ViewBindings.findChildViewById(rootView, id);
            if (itemTerms == null) {
                break missingId;
            }

            id = R.id.layoutInApps;
            LinearLayout layoutInApps = ViewBindings.findChildViewById(rootView, id);
            if (layoutInApps == null) {
                break missingId;
            }

            id = R.id.layoutProgress;
            LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }

            id = R.id.textMonth;
            TextView textMonth = ViewBindings.findChildViewById(rootView, id);
            if (textMonth == null) {
                break missingId;
            }

            id = R.id.textWeek;
            TextView textWeek = ViewBindings.findChildViewById(rootView, id);
            if (textWeek == null) {
                break missingId;
            }

            id = R.id.titleMonth;
            TextView titleMonth = ViewBindings.findChildViewById(rootView, id);
            if (titleMonth == null) {
                break missingId;
            }

            id = R.id.titleWeek;
            TextView titleWeek = ViewBindings.findChildViewById(rootView, id);
            if (titleWeek == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after all sixteen lookups succeed, so a missing view
            // is reported before a wrong root type would be.
            return new FragmentPayNowBillingBinding((FrameLayout) rootView, buttonAnimation, buttonClose, buttonMonth,
                    buttonSubscribe, buttonWeek, imageCheckMonth, imageCheckWeek, imageUnlock, itemPrivacy, itemTerms,
                    layoutInApps, layoutProgress, textMonth, textWeek, titleMonth, titleWeek);
        }
        // Reached only through a break. getResourceName gives the full name, for example
        // "tech.mibevan.help:id/buttonClose", which points straight at the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull return honest: the caller sees the failure at bind, not
        // later as a null field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
