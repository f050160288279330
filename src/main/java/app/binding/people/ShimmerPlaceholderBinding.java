/*
 * Binds a loading-placeholder layout whose root is a ShimmerFrameLayout to twenty-five placeholder
 * views. inflate inflates detached, adds the root to parent when asked, and calls bind. bind first
 * casts the root, then resolves placeholder1 through placeholder25 in numeric order. It throws
 * NullPointerException naming the first missing id and constructs the binding only when all are
 * found. The root and shimmer fields hold the same object, so the ShimmerFrameLayout API can be
 * reached through either.
 */
package app.binding.people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.dravono.apps.feature.people.PeopleLayouts;
import com.dravono.apps.feature.people.PeopleIds;
import views.ViewFinder;

public final class ShimmerPlaceholderBinding implements ViewBinding {
    /**
     * Exposed through getRoot. It is the same instance as shimmer.
     */
    @NonNull private final ShimmerFrameLayout root;
    /**
     * Public alias of the root. Calls made through it or through getRoot act on the same
     * ShimmerFrameLayout.
     */
    @NonNull public final ShimmerFrameLayout shimmer;
    /**
     * Placeholders are typed as plain View and never cast, so any view type carrying the matching
     * id satisfies its lookup.
     */
    @NonNull public final View placeholder1;
    @NonNull public final View placeholder2;
    @NonNull public final View placeholder3;
    @NonNull public final View placeholder4;
    @NonNull public final View placeholder5;
    @NonNull public final View placeholder6;
    @NonNull public final View placeholder7;
    @NonNull public final View placeholder8;
    @NonNull public final View placeholder9;
    @NonNull public final View placeholder10;
    @NonNull public final View placeholder11;
    @NonNull public final View placeholder12;
    @NonNull public final View placeholder13;
    @NonNull public final View placeholder14;
    @NonNull public final View placeholder15;
    @NonNull public final View placeholder16;
    @NonNull public final View placeholder17;
    @NonNull public final View placeholder18;
    @NonNull public final View placeholder19;
    @NonNull public final View placeholder20;
    @NonNull public final View placeholder21;
    @NonNull public final View placeholder22;
    @NonNull public final View placeholder23;
    @NonNull public final View placeholder24;
    /**
     * The twenty-five numbered fields match twenty-five PeopleIds constants one-to-one. Adding or
     * removing a placeholder needs a matching field, constructor parameter, assignment, lookup
     * block and constructor argument.
     */
    @NonNull public final View placeholder25;

    /**
     * Takes the root twice, as root and as shimmer, followed by the placeholders in numeric order.
     * Every placeholder shares the View type, so the argument order in bind must match this list
     * exactly; a swapped pair still compiles and silently binds the wrong views.
     */
    private ShimmerPlaceholderBinding(
            @NonNull ShimmerFrameLayout root,
            @NonNull ShimmerFrameLayout shimmer,
            @NonNull View placeholder1,
            @NonNull View placeholder2,
            @NonNull View placeholder3,
            @NonNull View placeholder4,
            @NonNull View placeholder5,
            @NonNull View placeholder6,
            @NonNull View placeholder7,
            @NonNull View placeholder8,
            @NonNull View placeholder9,
            @NonNull View placeholder10,
            @NonNull View placeholder11,
            @NonNull View placeholder12,
            @NonNull View placeholder13,
            @NonNull View placeholder14,
            @NonNull View placeholder15,
            @NonNull View placeholder16,
            @NonNull View placeholder17,
            @NonNull View placeholder18,
            @NonNull View placeholder19,
            @NonNull View placeholder20,
            @NonNull View placeholder21,
            @NonNull View placeholder22,
            @NonNull View placeholder23,
            @NonNull View placeholder24,
            @NonNull View placeholder25
    ) {
        this.root = root;
        this.shimmer = shimmer;
        this.placeholder1 = placeholder1;
        this.placeholder2 = placeholder2;
        this.placeholder3 = placeholder3;
        this.placeholder4 = placeholder4;
        this.placeholder5 = placeholder5;
        this.placeholder6 = placeholder6;
        this.placeholder7 = placeholder7;
        this.placeholder8 = placeholder8;
        this.placeholder9 = placeholder9;
        this.placeholder10 = placeholder10;
        this.placeholder11 = placeholder11;
        this.placeholder12 = placeholder12;
        this.placeholder13 = placeholder13;
        this.placeholder14 = placeholder14;
        this.placeholder15 = placeholder15;
        this.placeholder16 = placeholder16;
        this.placeholder17 = placeholder17;
        this.placeholder18 = placeholder18;
        this.placeholder19 = placeholder19;
        this.placeholder20 = placeholder20;
        this.placeholder21 = placeholder21;
        this.placeholder22 = placeholder22;
        this.placeholder23 = placeholder23;
        this.placeholder24 = placeholder24;
        this.placeholder25 = placeholder25;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        // Narrows the View return type declared by ViewBinding to ShimmerFrameLayout through a
        // covariant override.
        return root;
    }

    @NonNull
    public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params from it. When
        // attachToParent is true, parent must not be null or addView throws NullPointerException.
        View root = inflater.inflate(PeopleLayouts.shimmerPlaceholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShimmerPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        // The root is cast before any lookup. A root that is not a ShimmerFrameLayout therefore
        // throws ClassCastException ahead of every missing-id check.
        ShimmerFrameLayout root = (ShimmerFrameLayout) rootView;
        // No lookup is done for the shimmer. The root is reused, so the layout needs no separate
        // id for it.
        ShimmerFrameLayout shimmer = root;

        // Lookups run in numeric order, so when several placeholders are missing only the
        // lowest-numbered one is reported. For example, if placeholder4 and placeholder9 are both
        // absent, the message names placeholder4's id.
        id = PeopleIds.placeholder1;
        View placeholder1 = ViewFinder.findChildView(rootView, id);
        // getResourceName yields the package:type/name string for the message. It can itself throw
        // Resources.NotFoundException when the id has no resource entry.
        if (placeholder1 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder2;
        View placeholder2 = ViewFinder.findChildView(rootView, id);
        if (placeholder2 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder3;
        View placeholder3 = ViewFinder.findChildView(rootView, id);
        if (placeholder3 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder4;
        View placeholder4 = ViewFinder.findChildView(rootView, id);
        if (placeholder4 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder5;
        View placeholder5 = ViewFinder.findChildView(rootView, id);
        if (placeholder5 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder6;
        View placeholder6 = ViewFinder.findChildView(rootView, id);
        if (placeholder6 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder7;
        View placeholder7 = ViewFinder.findChildView(rootView, id);
        if (placeholder7 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder8;
        View placeholder8 = ViewFinder.findChildView(rootView, id);
        if (placeholder8 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder9;
        View placeholder9 = ViewFinder.findChildView(rootView, id);
        if (placeholder9 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // Each block sets id before its lookup. The throw reads id afterwards, so setting it after
        // the lookup would make the message name the previous placeholder.
        id = PeopleIds.placeholder10;
        View placeholder10 = ViewFinder.findChildView(rootView, id);
        if (placeholder10 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder11;
        View placeholder11 = ViewFinder.findChildView(rootView, id);
        if (placeholder11 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder12;
        View placeholder12 = ViewFinder.findChildView(rootView, id);
        if (placeholder12 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder13;
        View placeholder13 = ViewFinder.findChildView(rootView, id);
        if (placeholder13 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder14;
        View placeholder14 = ViewFinder.findChildView(rootView, id);
        if (placeholder14 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder15;
        View placeholder15 = ViewFinder.findChildView(rootView, id);
        if (placeholder15 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // The blocks do not depend on each other. Reordering them changes only which missing id is
        // reported first, not the binding that results.
        id = PeopleIds.placeholder16;
        View placeholder16 = ViewFinder.findChildView(rootView, id);
        if (placeholder16 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder17;
        View placeholder17 = ViewFinder.findChildView(rootView, id);
        if (placeholder17 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder18;
        View placeholder18 = ViewFinder.findChildView(rootView, id);
        if (placeholder18 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder19;
        View placeholder19 = ViewFinder.findChildView(rootView, id);
        if (placeholder19 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder20;
        View placeholder20 = ViewFinder.findChildView(rootView, id);
        if (placeholder20 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // A throw from any block leaves no partially filled binding, because construction happens
        // only after the twenty-fifth lookup.
        id = PeopleIds.placeholder21;
        View placeholder21 = ViewFinder.findChildView(rootView, id);
        if (placeholder21 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder22;
        View placeholder22 = ViewFinder.findChildView(rootView, id);
        if (placeholder22 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder23;
        View placeholder23 = ViewFinder.findChildView(rootView, id);
        if (placeholder23 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder24;
        View placeholder24 = ViewFinder.findChildView(rootView, id);
        if (placeholder24 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.placeholder25;
        View placeholder25 = ViewFinder.findChildView(rootView, id);
        if (placeholder25 == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        // root is passed twice, once as root and once as shimmer, so getRoot() and shimmer are the
        // same reference for every instance built here.
        return new ShimmerPlaceholderBinding(
                root,
                shimmer,
                placeholder1,
                placeholder2,
                placeholder3,
                placeholder4,
                placeholder5,
                placeholder6,
                placeholder7,
                placeholder8,
                placeholder9,
                placeholder10,
                placeholder11,
                placeholder12,
                placeholder13,
                placeholder14,
                placeholder15,
                placeholder16,
                placeholder17,
                placeholder18,
                placeholder19,
                placeholder20,
                placeholder21,
                placeholder22,
                placeholder23,
                placeholder24,
                placeholder25
        );
    }
}
