/*
 * Wraps an inflated person app-bar layout in a ViewBinding that exposes its app bar, title text,
 * toolbar and pager as typed fields. Callers either use one of the two inflate methods, which both
 * end in bind, or pass an existing view to bind directly. bind resolves each required child by id
 * and throws NullPointerException naming the first id that is absent. It constructs the binding
 * only after every lookup succeeds, so a returned instance has every field set. The root and
 * content fields refer to the same LinearLayout.
 */
package app.binding.people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import com.dravono.apps.feature.people.PeopleIds;
import com.dravono.apps.feature.people.PeopleLayouts;
import views.ViewFinder;

public final class PersonAppBarBinding implements ViewBinding {
    @NonNull private final LinearLayout root;
    @NonNull public final AppBarLayout appBar;
    @NonNull public final LinearLayout content;
    @NonNull public final TextView titleText;
    @NonNull public final Toolbar toolbar;
    @NonNull public final ViewPager2 pager;

    private PersonAppBarBinding(
            @NonNull LinearLayout root,
            @NonNull AppBarLayout appBar,
            @NonNull LinearLayout content,
            @NonNull TextView titleText,
            @NonNull Toolbar toolbar,
            @NonNull ViewPager2 pager
    ) {
        this.root = root;
        this.appBar = appBar;
        this.content = content;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.pager = pager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PersonAppBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false. The inflated view is left detached and gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonAppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then adding manually keeps a single path for both
        // cases. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(PeopleLayouts.personAppBar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonAppBarBinding bind(@NonNull View rootView) {
        int id;
        id = PeopleIds.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildView(rootView, id);
        if (appBar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        // The root itself is cast rather than looked up, so rootView must be a LinearLayout or
        // this throws ClassCastException. The same object is later passed as both root and
        // content.
        LinearLayout content = (LinearLayout) rootView;

        id = PeopleIds.labelText;
        TextView titleText = (TextView) ViewFinder.findChildView(rootView, id);
        if (titleText == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.toolbar;
        Toolbar toolbar = (Toolbar) ViewFinder.findChildView(rootView, id);
        if (toolbar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        id = PeopleIds.pager;
        ViewPager2 pager = (ViewPager2) ViewFinder.findChildView(rootView, id);
        if (pager == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));

        return new PersonAppBarBinding(content, appBar, content, titleText, toolbar, pager);
    }
}
