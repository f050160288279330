/*
 * Binds a video player list layout with a ConstraintLayout root to a Barrier, a thumbnail image, a
 * PlayerView and a RecyclerView. inflate inflates detached, adds the view to parent when attach is
 * true, then calls bind. bind resolves the four children in order and throws NullPointerException
 * with the first missing id's resource name before any binding is built.
 */
package app.binding.videos;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.feature.videos.base.PlayerView;

import app.bravano.nav.ResourceIds;
import app.bravano.nav.VideosLayouts;
import views.ViewFinder;

public final class PlayerListBinding implements ViewBinding {
    @NonNull private final ConstraintLayout root;
    /**
     * A ConstraintLayout Barrier is a virtual helper positioned from the views it references. It
     * is still looked up like any other child, so the layout must contain it.
     */
    @NonNull public final Barrier barrier;
    @NonNull public final ImageView thumbnailImage;
    @NonNull public final PlayerView playerView;
    @NonNull public final RecyclerView recyclerView;

    private PlayerListBinding(@NonNull ConstraintLayout root, @NonNull Barrier barrier, @NonNull ImageView thumbnailImage, @NonNull PlayerView playerView, @NonNull RecyclerView recyclerView) {
        this.root = root; this.barrier = barrier; this.thumbnailImage = thumbnailImage; this.playerView = playerView; this.recyclerView = recyclerView;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() { return root; }

    @NonNull public static PlayerListBinding bind(@NonNull View view) {
        int id = ResourceIds.barrier;
        Barrier barrier = (Barrier) ViewFinder.findChildView(view, id);
        if (barrier == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = ResourceIds.thumbnailImage;
        ImageView img = (ImageView) ViewFinder.findChildView(view, id);
        if (img == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = ResourceIds.playerView;
        // The view with this id must be this module's PlayerView class or a subclass. Any other
        // type fails with ClassCastException.
        PlayerView pv = (PlayerView) ViewFinder.findChildView(view, id);
        if (pv == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        id = ResourceIds.recyclerView;
        RecyclerView rv = (RecyclerView) ViewFinder.findChildView(view, id);
        if (rv == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));

        // The root is cast to ConstraintLayout only after all four lookups succeed.
        return new PlayerListBinding((ConstraintLayout) view, barrier, img, pv, rv);
    }

    @NonNull public static PlayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        View view = inflater.inflate(VideosLayouts.playerList, parent, false);
        // parent must be non-null when attach is true, or addView throws NullPointerException.
        if (attach) { parent.addView(view); }
        return bind(view);
    }
}
