/*
 * Implements the Omid interface by forwarding each friendly-obstruction call to every registered
 * b_2 listener, and maps OmidFriendlyObstructionPurpose values onto FriendlyObstructionPurpose.
 * Neither addFriendlyObstruction nor removeAllFriendlyObstructions keeps any record; each only
 * loops over the shared listener list that addListener and removeListener edit, so a listener
 * added later never hears about earlier obstructions.
 */
package omid;

import com.google.ads.interactivemedia.v3.api.FriendlyObstructionPurpose;
import com.valsafen.android.api.ads.Omid;
import com.valsafen.android.api.ads.OmidFriendlyObstruction;
import com.valsafen.android.api.ads.OmidFriendlyObstructionPurpose;
import com.valsafen.android.internal.r.b_2;

import java.util.ArrayList;

public class OmidObstructionManager implements Omid {

    private ArrayList<b_2> listeners = new ArrayList<>();

    /**
     * Converts {@link OmidFriendlyObstructionPurpose} to
     * {@link FriendlyObstructionPurpose}.
     *
     * @param purpose value to convert from
     * @return converted {@link FriendlyObstructionPurpose}
     */
    public static FriendlyObstructionPurpose transformObstructionPurpose(OmidFriendlyObstructionPurpose purpose) {
        // A null purpose makes the enum switch throw NullPointerException instead of reaching
        // default.
        switch (purpose) {

            case CLOSE_AD:
                return FriendlyObstructionPurpose.CLOSE_AD;

            case NOT_VISIBLE:
                return FriendlyObstructionPurpose.NOT_VISIBLE;

            case VIDEO_CONTROLS:
                return FriendlyObstructionPurpose.VIDEO_CONTROLS;

            // Other / Unknown
            default:
                return FriendlyObstructionPurpose.OTHER;
        }
    }

    @Override
    public void addFriendlyObstruction(OmidFriendlyObstruction obstruction) {
        // Listeners are called in the order they were added; adding or removing one from inside a
        // callback changes the ArrayList mid-loop, which its iterator can report with
        // ConcurrentModificationException.
        for (b_2 listener: listeners) {
            listener.onFriendlyObstructionAdded(obstruction);
        }
    }

    public void addListener(b_2 listener) {
        listeners.add(listener);
    }

    @Override
    public void removeAllFriendlyObstructions() {
        for (b_2 listener: listeners) {
            listener.onFriendlyObstructionsRemoved();
        }
    }

    public void removeListener(b_2 listener) {
        // No duplicate check exists on add, and ArrayList.remove drops only the first equal entry,
        // so a listener added twice is notified twice and needs two removals.
        listeners.remove(listener);
    }
}
