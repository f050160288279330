/*
 * Turns a subtitle event's JSON content into a Cue for rendering, as either a bitmap decoded from
 * Base64 image data or styled text parsed from HTML. Which one is chosen depends on the TtmlType
 * given at construction. That type also takes part in equality and hashing, alongside whatever the
 * superclass compares. toExoCue returns null whenever there is nothing to show: a missing or empty
 * content string, or text that is empty once trailing whitespace is removed.
 */
package com.valsafen.android.internal.texttrack.cue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Html;
import android.text.Layout;
import android.util.Base64;

import com.valsafen.android.internal.event.EventDispatcher2;
import com.valsafen.android.internal.exoplayer.texttrack.TtmlType;
import com.valsafen.exoplayer2.text.Cue;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class SubtitleCue extends SubtitleEvent {

    /**
     * Multiplies the bitmap width before it is divided by the cue width; at 1 the fraction is just
     * bitmap width over cue width.
     */
    private static final float BITMAP_SIZE_MODIFIER = 1f;

    private TtmlType type;

    /**
     * Package-private, so only code in this package can create cues. Only an IMAGE type sends
     * toExoCue down the bitmap path; every other type is treated as HTML text.
     */
    SubtitleCue(EventDispatcher2 eventDispatcher2,
                String trackId,
                String subId,
                long startIndex,
                double startTime,
                double endTime,
                JSONObject content,
                TtmlType type) {
        super(eventDispatcher2, trackId, subId, startIndex, startTime, endTime, content);
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SubtitleCue)) return false;
        // Superclass equality must hold first, so the type check only decides between events that
        // otherwise match.
        if (!super.equals(o)) return false;
        SubtitleCue that = (SubtitleCue) o;
        return type == that.type;
    }

    public TtmlType getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Combines the superclass hash with type so that objects equal under equals always hash
        // the same.
        return Objects.hash(super.hashCode(), type);
    }

    /**
     * width is the value the bitmap width is measured against, and it is read only for IMAGE cues.
     */
    public Cue toExoCue(float width) {
        Cue cue = null;
        String content = null;
        try {
            // A missing "content" key throws JSONException, which leaves content null and makes
            // the method return null.
            content = this.getContent().getString("content");
        } catch (JSONException ignored) {
        }
        if (content != null && !content.isEmpty()) {
            if (TtmlType.IMAGE == this.getType()) {
                byte[] imageBytes = Base64.decode(content, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                // Worked example: a 320-pixel-wide bitmap with width 1280 gives a fraction of
                // 0.25, and the next line turns that into 0.75.
                float horizontalElementFraction = bitmap.getWidth() * BITMAP_SIZE_MODIFIER / width;
                float snappedAnchorHorizontal = 1f - (horizontalElementFraction);
                cue = new Cue(
                        bitmap,
                        0.5f,
                        Cue.ANCHOR_TYPE_MIDDLE,
                        snappedAnchorHorizontal,
                        Cue.ANCHOR_TYPE_MIDDLE,
                        horizontalElementFraction,
                        Float.MIN_VALUE);
            } else {
                CharSequence spanned = Html.fromHtml(content);
                if (spanned == null) {
                    spanned = "";
                } else { // strip trailing whitespace such as newline (\n) characters
                    // Walks back from the end past whitespace; for "Hello\n\n" (length 7) i stops
                    // at 4 on 'o', limit is 5 and the result is "Hello".
                    int i = spanned.length();
                    while (--i >= 0 && Character.isWhitespace(spanned.charAt(i))) {
                    }
                    int limit = i + 1;
                    spanned = spanned.subSequence(0, limit);
                }
                // All-whitespace text leaves i at -1 and limit at 0, so the sequence is empty, no
                // cue is built and null is returned.
                if (spanned.length() > 0) {
                    cue = new Cue(
                            spanned,
                            Layout.Alignment.ALIGN_NORMAL,
                            Float.MIN_VALUE,
                            Integer.MIN_VALUE,
                            Integer.MIN_VALUE,
                            Float.MIN_VALUE,
                            Integer.MIN_VALUE,
                            Float.MIN_VALUE
                    );
                }
            }
        }
        return cue;
    }
}
