package com.quadarix.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Pair;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadarix.core.errors.MIError;

import java.lang.ref.WeakReference;

/**
 * This DisplayRule allows for overriding a number of properties with values specific to the rule it belongs to.
 */
public class MPDisplayRule implements IDisplayRule {

    /**
     * One static monitor is shared by every rule instance, so icon state updates on all rules
     * serialise against each other, not only within one rule.
     */
    private final static Object lock = new Object();
    /**
     * A single listener instance serves every icon load this rule starts, and each completion goes
     * through onIconLoaded.
     */
    private final IconCacheKeyCallback iconLoadListener = (iconCacheKey, error) -> onIconLoaded(iconCacheKey, error);

    /**
     * Properties resolve in the order override rule, then default rule, then parent. Null at a
     * level means the value is not set at that level.
     */
    @NonNull
    private MPImmutableDisplayRule defaultRule = new MPImmutableDisplayRule();
    @NonNull
    private MPImmutableDisplayRule overrideRule = new MPImmutableDisplayRule();

    private String ruleId;
    private IconSpec iconSpec;

    /**
     * This stays empty until an icon load reports success. isValid skips the icon pixel-size
     * checks while it is empty.
     */
    private String iconCacheKey = "";
    /**
     * This is set by a successful 2D model load. While it is empty, lookups fall back to the
     * parent's key.
     */
    private String iconCacheKeyFallback = "";
    private OnResultAndDataReadyListener<Bitmap> pendingIconListener;
    /**
     * The parent is held weakly, so a child does not keep it alive. Once the parent is collected,
     * lookups stop at this rule as if it had no parent.
     */
    @Nullable
    private WeakReference<MPDisplayRule> parentRef;

    /**
     * Creates an MPDisplayRule object with the given ID and parent reference.
     *
     * @param ruleId    The rule ID.
     * @param parentRef A reference to this rule's parent.
     */
    public MPDisplayRule(@NonNull String ruleId, @NonNull WeakReference<MPDisplayRule> parentRef) {
        this(ruleId, parentRef, null);
    }

    /**
     * Creates an MPDisplayRule object with the given ID from the {@link MPDisplayRuleOptions} object given.
     *
     * @param ruleId  The rule ID.
     * @param options The DisplayRule options.
     */
    public MPDisplayRule(@NonNull String ruleId, @NonNull MPDisplayRuleOptions options) {
        this(ruleId, null, options);
    }

    /**
     * Creates an MPDisplayRule object with the given ID.
     *
     * @param ruleId The rule ID.
     */
    public MPDisplayRule(@NonNull String ruleId) {
        this(ruleId, null, null);
    }

    /**
     * Creates an MPDisplayRule object with the given ID, parent reference and options.
     *
     * @param ruleId    The rule ID .
     * @param parentRef A reference to this rule's parent.
     * @param options   The DisplayRule options.
     */
    public MPDisplayRule(@NonNull String ruleId, @NonNull WeakReference<MPDisplayRule> parentRef, @NonNull MPDisplayRuleOptions options) {
        // The ID and parent are set before the options are applied, because applyOptions
        // validates, and validation resolves values through the parent.
        this.ruleId = ruleId;
        this.parentRef = parentRef;

        if (options != null) {
            applyOptions(options);
        }

        // The options may already have supplied an icon. Otherwise the icon comes from the URL
        // resolved through the override, default and parent rules.
        if (iconSpec == null) {
            iconSpec = new IconSpec(getIconUrl());
            applyIcon();
        }
        // This runs last so that 2D model values from the options take part in resolution.
        loadModel2D();
    }

    /**
     * @param defaultRule DisplayRule.
     */
    MPDisplayRule(@NonNull MPImmutableDisplayRule defaultRule) {
        this(defaultRule, (WeakReference<MPDisplayRule>) null);
    }

    /**
     * Constructs a DisplayRule with a specific default rule and parent reference.
     *
     * @param defaultRule DisplayRule.
     * @param parentRef   The parent DisplayRule reference.
     */
    MPDisplayRule(@NonNull MPImmutableDisplayRule defaultRule, @NonNull WeakReference<MPDisplayRule> parentRef) {
        // defaultRule and parentRef must be in place before getIconUrl, which reads both. The ID
        // is taken from the default rule.
        this.defaultRule = defaultRule;
        this.parentRef = parentRef;
        this.ruleId = defaultRule.getUuid();
        iconSpec = new IconSpec(getIconUrl());
        applyIcon();
        loadModel2D();
    }

    /**
     * Check if this DisplayRule has a parent.
     *
     * @return True if a parent is set and still reachable, false otherwise.
     */
    private boolean hasParent() {
        // Both a reference and a live referent are needed; a cleared weak reference counts as no
        // parent.
        return parentRef != null && parentRef.get() != null;
    }

    private void validateOrThrow() {
        // Callers store the new override before calling this, so the check runs on resolved values
        // that include it. The stored value stays in place when this throws.
        if (!isValid()) {
            throw new IllegalArgumentException("Validation failed for display rule " + getId());
        }
    }

    /**
     * Applies a set of options to this DisplayRule.
     *
     * @param options The DisplayRule options that should be applied to this DisplayRule.
     */
    public void applyOptions(MPDisplayRuleOptions options) {
        // The builder starts from the current overrides, so the options are layered onto earlier
        // overrides rather than onto an empty rule.
        MPImmutableDisplayRule.Builder overrideRuleBuilder = new MPImmutableDisplayRule.Builder(overrideRule);
        overrideRuleBuilder.copyFrom(options.build());
        overrideRule = overrideRuleBuilder.build();

        // The icon is reloaded only when the options carry an icon spec. Other option fields leave
        // the current icon as it is.
        if (options.extrusionRule != null) {
            iconSpec = options.extrusionRule;
            applyIcon();
        }

        validateOrThrow();
    }

    /**
     * A null reference makes this a root rule: lookups stop here, and isValid always passes.
     */
    void setParentRef(WeakReference<MPDisplayRule> parentRef) {
        this.parentRef = parentRef;
    }

    @NonNull
    WeakReference<MPDisplayRule> getParentRef() {
        return parentRef;
    }

    @NonNull
    private static String colorToHex(@ColorInt int color) {
        // Alpha is masked off and the rest is padded to six hex digits. For example, 0x80FF0000
        // gives "#FF0000", and 0xFF0000FF gives "#0000FF".
        return String.format("#%06X", (0xFFFFFF & color));
    }

    @NonNull
    String getIconCacheKey() {
        return iconCacheKey;
    }

    @Nullable
    Integer getIconHeight() {
        // Precondition: an icon size must resolve somewhere in the chain. Assertions are normally
        // off on Android, so a missing size surfaces as a NullPointerException from getHeight. The
        // size is held in dp and returned in pixels.
        MPIconSize iconSize = getIconSize();
        assert iconSize != null;
        return DisplayHelper.dpToPx(iconSize.getHeight());
    }

    @Nullable
    Integer getIconWidth() {
        // This has the same precondition as getIconHeight; the width is converted from dp to
        // pixels.
        MPIconSize iconSize = getIconSize();
        assert iconSize != null;
        return DisplayHelper.dpToPx(iconSize.getWidth());
    }

    /**
     * Checks whether this DisplayRule is visible at the given zoom level, given that it is also visible in general.
     *
     * @param currentZoom The zoom level to check against.
     * @return True if visible, false otherwise.
     */
    final boolean isVisibleAtZoom(float currentZoom, int numDecimals) {
        // A negative decimal count is treated as 0. The count is subtracted from the zoom before
        // comparing, so zoom 17.5 with numDecimals 1 is tested as 16.5 against each range, with
        // inclusive bounds.
        numDecimals = Math.max(0, numDecimals);
        // Resolved values are unboxed, so visibility and the zoom bounds must all resolve to
        // non-null, or a NullPointerException is thrown. The label test runs first; the icon test
        // runs only when the label test fails.
        return isVisible() && (isLabelVisibleAtZoom(currentZoom, numDecimals) ||
                isIconVisibleAtZoom(currentZoom, numDecimals));
    }

    @NonNull
    String getIconCacheKeyFallback() {
        // A key on this rule wins. Otherwise the nearest ancestor with a non-empty key supplies
        // it, and "" means no rule in the chain has one.
        if (!iconCacheKeyFallback.isEmpty()) {
            return iconCacheKeyFallback;
        }

        if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getIconCacheKeyFallback();
        }

        return "";
    }

    /**
     * Check if the type hierarchy has overridden the visibility property.
     *
     * @return The visibility of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public Boolean isVisible() {
        // Every property getter follows this pattern: it returns the first non-null value among
        // override, default and parent, and null means no level in the chain sets the property.
        if (overrideRule.isVisible() != null) {
            return overrideRule.isVisible();
        } else if (defaultRule.isVisible() != null) {
            return defaultRule.isVisible();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().isVisible();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the label visibility property.
     *
     * @return The label visibility of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public Boolean isLabelVisible() {
        if (overrideRule.isLabelVisible() != null) {
            return overrideRule.isLabelVisible();
        } else if (defaultRule.isLabelVisible() != null) {
            return defaultRule.isLabelVisible();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().isLabelVisible();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the icon visibility property.
     *
     * @return The icon visibility of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public Boolean isIconVisible() {
        if (overrideRule.isIconVisible() != null) {
            return overrideRule.isIconVisible();
        } else if (defaultRule.isIconVisible() != null) {
            return defaultRule.isIconVisible();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().isIconVisible();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the extrusion visibility property.
     *
     * @return The extrusion visibility of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public Boolean isExtrusionVisible() {
        // Sub-rule getters read the nested extrusion, polygon, wall or 2D model rule at each
        // level. That nested rule is dereferenced directly, so it must be non-null at every level
        // reached.
        if (overrideRule.getExtrusionRule().getVisible() != null) {
            return overrideRule.getExtrusionRule().getVisible();
        } else if (defaultRule.getExtrusionRule().getVisible() != null) {
            return defaultRule.getExtrusionRule().getVisible();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().isExtrusionVisible();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the 2D model visibility property.
     *
     * @return The 2D model visibility of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public Boolean isModel2DVisible() {
        if (overrideRule.getModel2DRule().getVisible() != null) {
            return overrideRule.getModel2DRule().getVisible();
        } else if (defaultRule.getModel2DRule().getVisible() != null) {
            return defaultRule.getModel2DRule().getVisible();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().isModel2DVisible();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the polygon visibility property.
     *
     * @return The polygon visibility of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public Boolean isPolygonVisible() {
        if (overrideRule.getPolygonRule().getVisible() != null) {
            return overrideRule.getPolygonRule().getVisible();
        } else if (defaultRule.getPolygonRule().getVisible() != null) {
            return defaultRule.getPolygonRule().getVisible();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().isPolygonVisible();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the wall visibility property.
     *
     * @return The wall visibility of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public Boolean isWallVisible() {
        if (overrideRule.getWallRule().getVisible() != null) {
            return overrideRule.getWallRule().getVisible();
        } else if (defaultRule.getWallRule().getVisible() != null) {
            return defaultRule.getWallRule().getVisible();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().isWallVisible();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the minimum zoom property.
     *
     * @return The minimum zoom level of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public Float getZoomFrom() {
        if (overrideRule.getZoomFrom() != null) {
            return overrideRule.getZoomFrom();
        } else if (defaultRule.getZoomFrom() != null) {
            return defaultRule.getZoomFrom();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getZoomFrom();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the maximum zoom property.
     *
     * @return The maximum zoom level of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public Float getZoomTo() {
        if (overrideRule.getZoomTo() != null) {
            return overrideRule.getZoomTo();
        } else if (defaultRule.getZoomTo() != null) {
            return defaultRule.getZoomTo();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getZoomTo();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the minimum zoom property for label.
     *
     * @return The minimum zoom level of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public Float getLabelZoomFrom() {
        if (overrideRule.getLabelZoomFrom() != null) {
            return overrideRule.getLabelZoomFrom();
        } else if (defaultRule.getLabelZoomFrom() != null) {
            return defaultRule.getLabelZoomFrom();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getLabelZoomFrom();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the maximum zoom property for label.
     *
     * @return The maximum zoom level of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public Float getLabelZoomTo() {
        if (overrideRule.getLabelZoomTo() != null) {
            return overrideRule.getLabelZoomTo();
        } else if (defaultRule.getLabelZoomTo() != null) {
            return defaultRule.getLabelZoomTo();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getLabelZoomTo();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the minimum zoom property for extrusion.
     *
     * @return The minimum zoom level of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public Float getExtrusionZoomFrom() {
        if (overrideRule.getExtrusionRule().getZoomFrom() != null) {
            return overrideRule.getExtrusionRule().getZoomFrom();
        } else if (defaultRule.getExtrusionRule().getZoomFrom() != null) {
            return defaultRule.getExtrusionRule().getZoomFrom();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getExtrusionZoomFrom();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the maximum zoom property for extrusion.
     *
     * @return The maximum zoom level of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public Float getExtrusionZoomTo() {
        if (overrideRule.getExtrusionRule().getZoomTo() != null) {
            return overrideRule.getExtrusionRule().getZoomTo();
        } else if (defaultRule.getExtrusionRule().getZoomTo() != null) {
            return defaultRule.getExtrusionRule().getZoomTo();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getExtrusionZoomTo();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the extrusion height property.
     *
     * @return The extrusion height of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public Float getExtrusionHeight() {
        if (overrideRule.getExtrusionRule().getHeight() != null) {
            return overrideRule.getExtrusionRule().getHeight();
        } else if (defaultRule.getExtrusionRule().getHeight() != null) {
            return defaultRule.getExtrusionRule().getHeight();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getExtrusionHeight();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the extrusion color property.
     *
     * @return The extrusion color of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public String getExtrusionColor() {
        if (overrideRule.getExtrusionRule().getColor() != null) {
            return overrideRule.getExtrusionRule().getColor();
        } else if (defaultRule.getExtrusionRule().getColor() != null) {
            return defaultRule.getExtrusionRule().getColor();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getExtrusionColor();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the icon URL string.
     *
     * @return The icon URL string of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public String getIconUrl() {
        if (overrideRule.getIconUrl() != null) {
            return overrideRule.getIconUrl();
        } else if (defaultRule.getIconUrl() != null) {
            return defaultRule.getIconUrl();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getIconUrl();
        }

        return null;
    }

    /**
     * Asynchronously obtain this rule's icon as a {@link Bitmap}.
     *
     * @param listener A callback which is invoked when the icon is available, providing the icon or an error on failure.
     */
    public void getIconAsync(@NonNull OnResultAndDataReadyListener<Bitmap> listener) {
        // An empty key means no icon load has succeeded yet. The listener is parked and sent again
        // from onIconLoaded. Only one listener is kept, so a second call before the first load
        // finishes replaces the first.
        synchronized (lock) {
            if (iconCacheKey.isEmpty()) {
                pendingIconListener = listener;
                return;
            }
        }

        // The loader call runs outside the shared lock; only the key check and the parking step
        // hold it.
        IconLoader.getInstance().getBitmapAsync(iconCacheKey, (pair, error) -> deliverIcon(listener, pair, error));
    }

    /**
     * Only the bitmap in the loader's pair is forwarded; the second element is not used.
     */
    private static void deliverIcon(OnResultAndDataReadyListener<Bitmap> listener, Pair<Bitmap, ?> result, MIError error) {
        listener.onResult(result.first, error);
    }

    /**
     * Check if the type hierarchy has overridden the icon size property.
     *
     * @return The icon size of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public MPIconSize getIconSize() {
        if (overrideRule.getIconSize() != null) {
            return overrideRule.getIconSize();
        } else if (defaultRule.getIconSize() != null) {
            return defaultRule.getIconSize();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getIconSize();
        }

        return null;
    }

    /**
     * Get the DisplayRule's ID.
     *
     * @return String containing the DisplayRule's ID.
     */
    @NonNull
    public String getId() {
        return ruleId;
    }

    /**
     * Check if the type hierarchy has overridden the label string.
     *
     * @return The label string of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public String getLabel() {
        if (overrideRule.getLabel() != null) {
            return overrideRule.getLabel();
        } else if (defaultRule.getLabel() != null) {
            return defaultRule.getLabel();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getLabel();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the label max width property.
     *
     * @return The label max width of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public Integer getLabelMaxWidth() {
        if (overrideRule.getLabelMaxWidth() != null) {
            return overrideRule.getLabelMaxWidth();
        } else if (defaultRule.getLabelMaxWidth() != null) {
            return defaultRule.getLabelMaxWidth();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getLabelMaxWidth();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the 2D model bearing property.
     *
     * @return The 2D model bearing of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public Double getModel2DBearing() {
        if (overrideRule.getModel2DRule().getBearing() != null) {
            return overrideRule.getModel2DRule().getBearing();
        } else if (defaultRule.getModel2DRule().getBearing() != null) {
            return defaultRule.getModel2DRule().getBearing();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getModel2DBearing();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the 2D model height in meters.
     *
     * @return The 2D model height in meters of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public Double getModel2DHeightMeters() {
        if (overrideRule.getModel2DRule().getHeightMeters() != null) {
            return overrideRule.getModel2DRule().getHeightMeters();
        } else if (defaultRule.getModel2DRule().getHeightMeters() != null) {
            return defaultRule.getModel2DRule().getHeightMeters();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getModel2DHeightMeters();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the 2D model URL.
     *
     * @return The 2D model URL of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public String getModel2DModel() {
        if (overrideRule.getModel2DRule().getModel() != null) {
            return overrideRule.getModel2DRule().getModel();
        } else if (defaultRule.getModel2DRule().getModel() != null) {
            return defaultRule.getModel2DRule().getModel();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getModel2DModel();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the 2D model width in meters.
     *
     * @return The 2D model width in meters of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public Double getModel2DWidthMeters() {
        if (overrideRule.getModel2DRule().getWidthMeters() != null) {
            return overrideRule.getModel2DRule().getWidthMeters();
        } else if (defaultRule.getModel2DRule().getWidthMeters() != null) {
            return defaultRule.getModel2DRule().getWidthMeters();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getModel2DWidthMeters();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the 2D model minimum zoom property.
     *
     * @return The 2D model minimum zoom property if set, null otherwise.
     */
    @Override
    @Nullable
    public Float getModel2DZoomFrom() {
        if (overrideRule.getModel2DRule().getZoomFrom() != null) {
            return overrideRule.getModel2DRule().getZoomFrom();
        } else if (defaultRule.getModel2DRule().getZoomFrom() != null) {
            return defaultRule.getModel2DRule().getZoomFrom();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getModel2DZoomFrom();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the 2D model maximum zoom property.
     *
     * @return The 2D model maximum zoom property if set, null otherwise.
     */
    @Override
    @Nullable
    public Float getModel2DZoomTo() {
        if (overrideRule.getModel2DRule().getZoomTo() != null) {
            return overrideRule.getModel2DRule().getZoomTo();
        } else if (defaultRule.getModel2DRule().getZoomTo() != null) {
            return defaultRule.getModel2DRule().getZoomTo();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getModel2DZoomTo();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the polygon fill color property.
     *
     * @return The polygon fill color of this DisplayRule if set, null otherwise.
     */
    @Override
    public String getPolygonFillColor() {
        if (overrideRule.getPolygonRule().getFillColor() != null) {
            return overrideRule.getPolygonRule().getFillColor();
        } else if (defaultRule.getPolygonRule().getFillColor() != null) {
            return defaultRule.getPolygonRule().getFillColor();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getPolygonFillColor();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the polygon fill opacity property.
     *
     * @return The polygon fill opacity of this DisplayRule if set, null otherwise.
     */
    @Override
    public Float getPolygonFillOpacity() {
        if (overrideRule.getPolygonRule().getFillOpacity() != null) {
            return overrideRule.getPolygonRule().getFillOpacity();
        } else if (defaultRule.getPolygonRule().getFillOpacity() != null) {
            return defaultRule.getPolygonRule().getFillOpacity();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getPolygonFillOpacity();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the polygon stroke color property.
     *
     * @return The polygon stroke color of this DisplayRule if set, null otherwise.
     */
    @Override
    public String getPolygonStrokeColor() {
        if (overrideRule.getPolygonRule().getStrokeColor() != null) {
            return overrideRule.getPolygonRule().getStrokeColor();
        } else if (defaultRule.getPolygonRule().getStrokeColor() != null) {
            return defaultRule.getPolygonRule().getStrokeColor();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getPolygonStrokeColor();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the polygon stroke opacity property.
     *
     * @return The polygon stroke opacity of this DisplayRule if set, null otherwise.
     */
    @Override
    public Float getPolygonStrokeOpacity() {
        if (overrideRule.getPolygonRule().getStrokeOpacity() != null) {
            return overrideRule.getPolygonRule().getStrokeOpacity();
        } else if (defaultRule.getPolygonRule().getStrokeOpacity() != null) {
            return defaultRule.getPolygonRule().getStrokeOpacity();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getPolygonStrokeOpacity();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the polygon stroke width property.
     *
     * @return The polygon stroke width of this DisplayRule if set, null otherwise.
     */
    @Override
    public Float getPolygonStrokeWidth() {
        if (overrideRule.getPolygonRule().getStrokeWidth() != null) {
            return overrideRule.getPolygonRule().getStrokeWidth();
        } else if (defaultRule.getPolygonRule().getStrokeWidth() != null) {
            return defaultRule.getPolygonRule().getStrokeWidth();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getPolygonStrokeWidth();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the polygon minimum zoom property.
     *
     * @return The polygon minimum zoom property if set, null otherwise.
     */
    @Override
    public Float getPolygonZoomFrom() {
        if (overrideRule.getPolygonRule().getZoomFrom() != null) {
            return overrideRule.getPolygonRule().getZoomFrom();
        } else if (defaultRule.getPolygonRule().getZoomFrom() != null) {
            return defaultRule.getPolygonRule().getZoomFrom();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getPolygonZoomFrom();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the polygon maximum zoom property.
     *
     * @return The polygon maximum zoom property if set, null otherwise.
     */
    @Override
    public Float getPolygonZoomTo() {
        if (overrideRule.getPolygonRule().getZoomTo() != null) {
            return overrideRule.getPolygonRule().getZoomTo();
        } else if (defaultRule.getPolygonRule().getZoomTo() != null) {
            return defaultRule.getPolygonRule().getZoomTo();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getPolygonZoomTo();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the wall color property.
     *
     * @return The wall color of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public String getWallColor() {
        if (overrideRule.getWallRule().getColor() != null) {
            return overrideRule.getWallRule().getColor();
        } else if (defaultRule.getWallRule().getColor() != null) {
            return defaultRule.getWallRule().getColor();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getWallColor();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the wall height property.
     *
     * @return The wall height of this DisplayRule if set, null otherwise.
     */
    @Override
    @Nullable
    public Float getWallHeight() {
        if (overrideRule.getWallRule().getHeight() != null) {
            return overrideRule.getWallRule().getHeight();
        } else if (defaultRule.getWallRule().getHeight() != null) {
            return defaultRule.getWallRule().getHeight();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getWallHeight();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the wall minimum zoom property.
     *
     * @return The wall minimum zoom property if set, null otherwise.
     */
    @Override
    @Nullable
    public Float getWallZoomFrom() {
        if (overrideRule.getWallRule().getZoomFrom() != null) {
            return overrideRule.getWallRule().getZoomFrom();
        } else if (defaultRule.getWallRule().getZoomFrom() != null) {
            return defaultRule.getWallRule().getZoomFrom();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getWallZoomFrom();
        }

        return null;
    }

    /**
     * Check if the type hierarchy has overridden the wall maximum zoom property.
     *
     * @return The wall maximum zoom property if set, null otherwise.
     */
    @Override
    @Nullable
    public Float getWallZoomTo() {
        if (overrideRule.getWallRule().getZoomTo() != null) {
            return overrideRule.getWallRule().getZoomTo();
        } else if (defaultRule.getWallRule().getZoomTo() != null) {
            return defaultRule.getWallRule().getZoomTo();
        } else if (hasParent()) {
            assert (parentRef != null);
            return parentRef.get().getWallZoomTo();
        }

        return null;
    }

    /**
     * Check whether this DisplayRule has the needed properties to ensure a displayable Location.
     *
     * @return True if this DisplayRule is valid.
     */
    @Override
    public boolean isValid() {
        // A rule without a live parent always passes, so setters on such a rule never throw from
        // validation.
        if (!hasParent()) {
            return true;
        }

        // Every property below must resolve to non-null somewhere in the chain before any range is
        // checked. The icon URL is not required here.
        boolean isNullSafetyFailed =
                getZoomFrom() == null ||
                        getZoomTo() == null ||
                        getLabelZoomFrom() == null ||
                        getLabelZoomTo() == null ||
                        isVisible() == null ||
                        getId() == null ||
                        getLabel() == null ||
                        getLabelMaxWidth() == null ||
                        isLabelVisible() == null ||
                        isIconVisible() == null ||
                        getIconSize() == null;

        if (isNullSafetyFailed) {
            return false;
        }

        // The rules are:
        try {
            return !(getZoomFrom() > getZoomTo() ||
                    getLabelZoomFrom() > getLabelZoomTo()) &&
                    !getId().isEmpty() &&
                    !(isLabelVisible() && getLabel().isEmpty()) &&
                    !(isIconVisible() && getIconUrl() == null && iconSpec == null) &&
                    getLabelMaxWidth() >= 0 &&
                    !(iconCacheKey != null && !iconCacheKey.isEmpty() && getIconWidth() <= 0) &&
                    !(iconCacheKey != null && !iconCacheKey.isEmpty() && getIconHeight() <= 0) &&
                    !((getModel2DModel() != null && !getModel2DModel().isEmpty() && getModel2DWidthMeters() <= 0)) &&
                    !((getModel2DModel() != null && !getModel2DModel().isEmpty() && getModel2DHeightMeters() <= 0));
        } catch (NullPointerException ex) {
            // A null met while unboxing, such as a missing 2D model width while a model is set,
            // counts as invalid instead of escaping to the caller.
            return false;
        }
    }

    /**
     * The ID must stay non-empty for validation to pass once a parent is set.
     */
    void setRuleId(@NonNull String ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * Check if this DisplayRule should be visible at the given zoom level.
     *
     * @param currentZoom The zoom level to check against.
     * @return True if visible, false otherwise.
     */
    final boolean isIconVisibleAtZoom(float currentZoom, int numDecimals) {
        // This uses the general zoom range, not the label range. Bounds are inclusive and values
        // are unboxed, so the range and icon visibility must resolve to non-null.
        numDecimals = Math.max(0, numDecimals);
        return (currentZoom - numDecimals) >= getZoomFrom() && (currentZoom - numDecimals) <= getZoomTo() && isIconVisible();
    }

    /**
     * Check if this DisplayRule should be visible at the given zoom level.
     *
     * @param currentZoom The zoom level to check against.
     * @return True if visible, false otherwise.
     */
    final boolean isLabelVisibleAtZoom(float currentZoom, int numDecimals) {
        // This applies the same zoom offset as isVisibleAtZoom, against the label range.
        numDecimals = Math.max(0, numDecimals);
        return (currentZoom - numDecimals) >= getLabelZoomFrom() && (currentZoom - numDecimals) <= getLabelZoomTo() && isLabelVisible();
    }

    /**
     * Check if this DisplayRule should be visible at the given zoom level.
     *
     * @param currentZoom The zoom level to check against.
     * @return True if visible, false otherwise.
     */
    final boolean isExtrusionVisibleAtZoom(float currentZoom, int numDecimals) {
        // The extrusion, 2D model and wall checks include the overall visibility. The icon, label
        // and polygon checks leave it to the caller.
        numDecimals = Math.max(0, numDecimals);
        return isVisible() && (currentZoom - numDecimals) >= getExtrusionZoomFrom() &&
                (currentZoom - numDecimals) <= getExtrusionZoomTo() && isExtrusionVisible();
    }

    /**
     * Check if this DisplayRule should be visible at the given zoom level.
     *
     * @param currentZoom The zoom level to check against.
     * @return True if visible, false otherwise.
     */
    final boolean isModel2DVisibleAtZoom(float currentZoom, int numDecimals) {
        numDecimals = Math.max(0, numDecimals);
        return isVisible() && (currentZoom - numDecimals) >= getModel2DZoomFrom() &&
                (currentZoom - numDecimals) <= getModel2DZoomTo() && isModel2DVisible();
    }

    /**
     * Check if this DisplayRule should be visible at the given zoom level.
     *
     * @param currentZoom The zoom level to check against.
     * @return True if visible, false otherwise.
     */
    final boolean isPolygonVisibleAtZoom(float currentZoom, int numDecimals) {
        // Overall visibility is not part of this test, unlike the extrusion, wall and 2D model
        // checks.
        numDecimals = Math.max(0, numDecimals);
        return (currentZoom - numDecimals) >= getPolygonZoomFrom() && (currentZoom - numDecimals) <=
                getPolygonZoomTo() && isPolygonVisible();
    }

    /**
     * Check if this DisplayRule should be visible at the given zoom level.
     *
     * @param currentZoom The zoom level to check against.
     * @return True if visible, false otherwise.
     */
    final boolean isWallVisibleAtZoom(float currentZoom, int numDecimals) {
        numDecimals = Math.max(0, numDecimals);
        return isVisible() && (currentZoom - numDecimals) >= getWallZoomFrom() && (currentZoom - numDecimals) <=
                getWallZoomTo() && isWallVisible();
    }

    /**
     * Resets all overridden properties, so the values of the default rule and parent apply again.
     */
    public void reset() {
        // Clearing the overrides also drops any icon set through setIcon, because the icon spec is
        // rebuilt from the URL of the default rule or parent. No validation follows a reset.
        this.overrideRule = new MPImmutableDisplayRule();
        iconSpec = new IconSpec(this.getIconUrl());
        applyIcon();
        // The model is reloaded because an overridden model URL or size may just have been
        // cleared.
        loadModel2D();
    }

    /**
     * Sets a new visibility value for whether the label is shown or not. If null, it will inherit this property from the base displayrule.
     *
     * @param isLabelVisible True to show the label.
     */
    public void setLabelVisible(Boolean isLabelVisible) {
        // Passing null clears this override so the value is inherited again. Validation then runs
        // on the resolved result; every setter below that calls validateOrThrow works the same
        // way.
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule).setLabelVisible(isLabelVisible).build();
        validateOrThrow();
    }

    /**
     * Sets a new visibility value for whether this DisplayRule is shown or not. If null, it will inherit this property from the base displayrule.
     *
     * @param isVisible True to show it.
     */
    public void setVisible(Boolean isVisible) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule).setVisible(isVisible).build();
        validateOrThrow();
    }

    /**
     * Sets a new visibility value for whether geometry extrusion on the map is shown or not. If null, it will inherit this property from the base displayrule.
     *
     * @param isVisible True to show the geometry extrusion.
     */
    public void setExtrusionVisible(Boolean isVisible) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule)
                .setExtrusionDisplayRule(new SpatialStyle.SpatialStyleBuilder(this.overrideRule.getExtrusionRule()).setVisible(isVisible).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new visibility value for whether polygons on the map is shown or not.
     * If null, it will inherit this property from the base displayrule. Only has effect for Locations with polygons.
     *
     * @param isVisible True to show the polygon representation on the map, if this location has one.
     */
    public void setPolygonVisible(Boolean isVisible) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule)
                .setPolygonDisplayRule(new ShapeStyle.Builder(this.overrideRule.getPolygonRule()).setVisible(isVisible).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new visibility value for whether 2D model on the map is shown or not.
     * If null, it will inherit this property from the base displayrule. Only has effect for Locations with 2D model.
     *
     * @param visible True to show the 2D model representation on the map, if this location has one.
     */
    public void setModel2DVisible(Boolean visible) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule)
                .setModel2DDisplayRule(new Model2DDisplayRules.ModelStyleBuilder(this.overrideRule.getModel2DRule()).setVisible(visible).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new visibility value for whether wall on the map is shown or not.
     * If null, it will inherit this property from the base displayrule. Only has effect for Locations with polygons.
     *
     * @param isVisible True to show the wall representation on the map, if this location has one.
     */
    public void setWallVisible(Boolean isVisible) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule)
                .setWallDisplayRule(new BaseStyle.BaseStyleBuilder(this.overrideRule.getWallRule()).setVisible(isVisible).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new visibility value for whether the icon is shown or not. If null, it will inherit this property from the base displayrule.
     *
     * @param isIconVisible True to show the icon.
     */
    public void setIconVisible(Boolean isIconVisible) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule).setIconVisible(isIconVisible).build();
        validateOrThrow();
    }

    /**
     * Sets a new max width value for label. The resulting DisplayRule must be valid.
     *
     * @param maxWidth Width of label.
     */
    public void setLabelMaxWidth(Integer maxWidth) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule).setLabelMaxWidth(maxWidth).build();
        validateOrThrow();
    }

    /**
     * Sets the desired size for the icon image.
     * The icon is reloaded with this size.
     *
     * @param width  Width of image.
     * @param height Height of image.
     */
    public void setIconSize(int width, int height) {
        // The override is stored first because applyIcon reads the size through getIconSize, so
        // the reload uses the new size.
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule).setImageSize(new MPIconSize(width, height)).build();
        applyIcon();
        validateOrThrow();
    }

    /**
     * Sets a new label.
     * The resulting DisplayRule must be valid.
     *
     * @param label Label.
     */
    public void setLabel(String label) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule).setLabel(label).build();
        validateOrThrow();
    }

    /**
     * Sets a new icon from the given URL.
     * Setting an invalid URL will result in error-handling defined in {@link IconLoader}.
     *
     * @param url The icon URL.
     */
    public void setIcon(@NonNull String url) {
        // The spec is rebuilt from the resolved URL, which is now the new override, and replaces
        // any bitmap or drawable icon. No validation runs here.
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule).setIcon(url).build();
        iconSpec = new IconSpec(this.getIconUrl());
        applyIcon();
    }

    /**
     * Sets a new extrusion color. This affects the buildings color on the map.
     * Example values:
     * "#FF0000" for red.
     *
     * @param color Extrusion color.
     */
    public void setExtrusionColor(String color) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule).setExtrusionDisplayRule(new SpatialStyle.SpatialStyleBuilder(this.overrideRule.getExtrusionRule()).setColor(color).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new extrusion color. This affects the buildings color on the map.
     *
     * @param color Extrusion color.
     */
    public void setExtrusionColor(@ColorInt int color) {
        // colorToHex drops the alpha, so only the RGB part is stored.
        setExtrusionColor(colorToHex(color));
    }

    /**
     * Sets a new extrusion height property. This affects the buildings height on the map.
     *
     * @param height Extrusion height.
     */
    public void setExtrusionHeight(Float height) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule).setExtrusionDisplayRule(new SpatialStyle.SpatialStyleBuilder(this.overrideRule.getExtrusionRule()).setHeight(height).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new icon from the given drawable resource ID.
     *
     * @param drawable The drawable resource ID.
     */
    public void setIcon(@DrawableRes int drawable) {
        // Icons set from a resource, drawable or bitmap live only in iconSpec, not in the override
        // rule. getIconUrl still reports the previous URL, and reset() discards these icons.
        iconSpec = new IconSpec(drawable, 0);
        applyIcon();
    }

    /**
     * Sets a new icon from the given drawable resource ID and color.
     *
     * @param drawable The drawable resource ID.
     * @param color    Icon color.
     */
    public void setIcon(@DrawableRes int drawable, @ColorInt int color) {
        iconSpec = new IconSpec(drawable, color);
        applyIcon();
    }

    /**
     * Sets a new icon from the given drawable resource ID and color string.
     * Example values:
     * "#FF0000" for red.
     *
     * @param drawable The drawable resource ID.
     * @param color    Icon color.
     */
    public void setIcon(@DrawableRes int drawable, String color) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse. It accepts
        // forms such as "#RRGGBB" and "#AARRGGBB".
        iconSpec = new IconSpec(drawable, Color.parseColor(color));
        applyIcon();
    }

    /**
     * Sets a new icon from the given drawable.
     *
     * @param drawable The drawable.
     */
    public void setIcon(@NonNull Drawable drawable) {
        iconSpec = new IconSpec(drawable, 0);
        applyIcon();
    }

    /**
     * Sets a new icon from the given drawable.
     *
     * @param drawable The drawable.
     * @param color    Icon color.
     */
    public void setIcon(@NonNull Drawable drawable, @ColorInt int color) {
        iconSpec = new IconSpec(drawable, color);
        applyIcon();
    }

    /**
     * Sets a new icon from the given drawable.
     *
     * @param drawable The drawable.
     * @param color    Icon color.
     */
    public void setIcon(@NonNull Drawable drawable, String color) {
        // The parsing rules are the same as in the resource variant. An unparseable colour throws
        // before the icon spec changes.
        iconSpec = new IconSpec(drawable, Color.parseColor(color));
        applyIcon();
    }

    /**
     * Sets a new icon from the given bitmap reference.
     *
     * @param bitmap The bitmap.
     */
    public void setIcon(@NonNull Bitmap bitmap) {
        iconSpec = new IconSpec(bitmap);
        applyIcon();
    }

    /**
     * Sets a new extrusion minimum zoom level.
     *
     * @param zoomFrom Minimum zoom level where the floor extrusion is shown.
     */
    public void setExtrusionZoomFrom(Float zoomFrom) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule)
                .setExtrusionDisplayRule(new SpatialStyle.SpatialStyleBuilder(this.overrideRule.getExtrusionRule()).setZoomFrom(zoomFrom).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new extrusion maximum zoom level.
     *
     * @param zoomTo Maximum zoom level where the floor extrusion is shown.
     */
    public void setExtrusionZoomTo(Float zoomTo) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule)
                .setExtrusionDisplayRule(new SpatialStyle.SpatialStyleBuilder(this.overrideRule.getExtrusionRule()).setZoomTo(zoomTo).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new label minimum zoom level.
     *
     * @param labelZoomFrom Minimum zoom level where the label is shown.
     */
    public void setLabelZoomFrom(Float labelZoomFrom) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule).setLabelZoomFrom(labelZoomFrom).build();
        validateOrThrow();
    }

    /**
     * Sets a new label maximum zoom level.
     *
     * @param labelZoomTo Maximum zoom level where the label is shown.
     */
    public void setLabelZoomTo(Float labelZoomTo) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule).setLabelZoomTo(labelZoomTo).build();
        validateOrThrow();
    }

    /**
     * Sets a custom minimum zoom level.
     *
     * @param minZoom Minimum zoom level where the icon is shown.
     */
    public void setZoomFrom(Float minZoom) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule).setZoomFrom(minZoom).build();
        validateOrThrow();
    }

    /**
     * Sets a custom maximum zoom level where the icon is shown; null inherits it.
     */
    public void setZoomTo(Float maxZoom) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule).setZoomTo(maxZoom).build();
        validateOrThrow();
    }

    /**
     * Sets a new bearing for the 2D model.
     * Example values:
     * 30.0 for bearing towards North-East.
     *
     * @param bearing 2D model bearing.
     */
    public void setModel2DBearing(Double bearing) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule)
                .setModel2DDisplayRule(new Model2DDisplayRules.ModelStyleBuilder(this.overrideRule.getModel2DRule()).setBearing(bearing).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new height in meters for the 2D model.
     *
     * @param heightMeters 2D model height in meters.
     */
    public void setModel2DHeightMeters(Double heightMeters) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule)
                .setModel2DDisplayRule(new Model2DDisplayRules.ModelStyleBuilder(this.overrideRule.getModel2DRule()).setHeightMeters(heightMeters).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new 2D model URL that should be loaded and displayed.
     * Setting an invalid URL will result in error-handling defined in {@link IconLoader}.
     *
     * @param model2DModel 2D model URL.
     */
    public void setModel2DModel(String model2DModel) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule)
                .setModel2DDisplayRule(new Model2DDisplayRules.ModelStyleBuilder(this.overrideRule.getModel2DRule()).setModel(model2DModel).build()).build();
        // The model loads with the values resolved after the new URL is stored.
        loadModel2D();
        validateOrThrow();
    }

    /**
     * Sets a new 2D model zoom level that you want the 2D model to be shown after.
     *
     * @param zoomFrom Zoom level.
     */
    public void setModel2DZoomFrom(Float zoomFrom) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule)
                .setModel2DDisplayRule(new Model2DDisplayRules.ModelStyleBuilder(this.overrideRule.getModel2DRule()).setZoomFrom(zoomFrom).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new 2D model zoom level that you want the 2D model to be shown before.
     *
     * @param zoomTo Zoom level.
     */
    public void setModel2DZoomTo(Float zoomTo) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule)
                .setModel2DDisplayRule(new Model2DDisplayRules.ModelStyleBuilder(this.overrideRule.getModel2DRule()).setZoomTo(zoomTo).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new width in meters for the 2D model.
     *
     * @param widthMeters 2D model width in meters.
     */
    public void setModel2DWidthMeters(Double widthMeters) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule)
                .setModel2DDisplayRule(new Model2DDisplayRules.ModelStyleBuilder(this.overrideRule.getModel2DRule()).setWidthMeters(widthMeters).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new fill color for polygon.
     *
     * @param polygonFillColor Polygon fill color.
     */
    public void setPolygonFillColor(String polygonFillColor) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule)
                .setPolygonDisplayRule(new ShapeStyle.Builder(this.overrideRule.getPolygonRule()).setFillColor(polygonFillColor).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new fill color for polygon.
     *
     * @param polygonFillColor Polygon fill color.
     */
    public void setPolygonFillColor(@ColorInt int polygonFillColor) {
        // The alpha is dropped, so only the RGB part of the colour is stored.
        setPolygonFillColor(colorToHex(polygonFillColor));
    }

    /**
     * Sets a new fill opacity for polygon.
     *
     * @param polygonFillOpacity Polygon fill opacity.
     */
    public void setPolygonFillOpacity(Float polygonFillOpacity) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule)
                .setPolygonDisplayRule(new ShapeStyle.Builder(this.overrideRule.getPolygonRule()).setFillOpacity(polygonFillOpacity).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new stroke color for polygon.
     *
     * @param polygonStrokeColor Polygon stroke color.
     */
    public void setPolygonStrokeColor(String polygonStrokeColor) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule)
                .setPolygonDisplayRule(new ShapeStyle.Builder(this.overrideRule.getPolygonRule()).setStrokeColor(polygonStrokeColor).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new stroke color for polygon.
     *
     * @param polygonStrokeColor Polygon stroke color.
     */
    public void setPolygonStrokeColor(@ColorInt int polygonStrokeColor) {
        // The alpha is dropped, so only the RGB part of the colour is stored.
        setPolygonStrokeColor(colorToHex(polygonStrokeColor));
    }

    /**
     * Sets a new stroke opacity for polygon.
     *
     * @param polygonStrokeOpacity Polygon stroke opacity.
     */
    public void setPolygonStrokeOpacity(Float polygonStrokeOpacity) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule)
                .setPolygonDisplayRule(new ShapeStyle.Builder(this.overrideRule.getPolygonRule()).setStrokeOpacity(polygonStrokeOpacity).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new stroke width for polygon.
     *
     * @param polygonStrokeWidth Polygon stroke width.
     */
    public void setPolygonStrokeWidth(Float polygonStrokeWidth) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule)
                .setPolygonDisplayRule(new ShapeStyle.Builder(this.overrideRule.getPolygonRule()).setStrokeWidth(polygonStrokeWidth).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new polygon minimum zoom level.
     *
     * @param zoomFrom Minimum zoom level where the polygon is shown.
     */
    public void setPolygonZoomFrom(Float zoomFrom) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule)
                .setPolygonDisplayRule(new ShapeStyle.Builder(this.overrideRule.getPolygonRule()).setZoomFrom(zoomFrom).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new polygon maximum zoom level.
     *
     * @param zoomTo Maximum zoom level where the polygon is shown.
     */
    public void setPolygonZoomTo(Float zoomTo) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule)
                .setPolygonDisplayRule(new ShapeStyle.Builder(this.overrideRule.getPolygonRule()).setZoomTo(zoomTo).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new wall color.
     * Example values:
     * "#FF0000" for red.
     *
     * @param color Wall color.
     */
    public void setWallColor(String color) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule).setWallDisplayRule(new BaseStyle.BaseStyleBuilder(this.overrideRule.getWallRule()).setColor(color).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new wall color.
     *
     * @param color Wall color.
     */
    public void setWallColor(@ColorInt int color) {
        // The alpha is dropped, so only the RGB part of the colour is stored.
        setWallColor(colorToHex(color));
    }

    /**
     * Sets a new wall height property.
     *
     * @param height Wall height.
     */
    public void setWallHeight(Float height) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule).setWallDisplayRule(new BaseStyle.BaseStyleBuilder(this.overrideRule.getWallRule()).setHeight(height).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new wall minimum zoom level.
     *
     * @param zoomFrom Minimum zoom level where the wall is shown.
     */
    public void setWallZoomFrom(Float zoomFrom) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule).setWallDisplayRule(new BaseStyle.BaseStyleBuilder(this.overrideRule.getWallRule()).setZoomFrom(zoomFrom).build()).build();
        validateOrThrow();
    }

    /**
     * Sets a new wall maximum zoom level.
     *
     * @param zoomTo Maximum zoom level where the wall is shown.
     */
    public void setWallZoomTo(Float zoomTo) {
        this.overrideRule = new MPImmutableDisplayRule.Builder(this.overrideRule).setWallDisplayRule(new BaseStyle.BaseStyleBuilder(this.overrideRule.getWallRule()).setZoomTo(zoomTo).build()).build();
        validateOrThrow();
    }

    /**
     * Loads the 2D-model.
     */
    private void loadModel2D() {
        // A model needs a non-empty URL. Otherwise nothing loads, and the fallback key stays as it
        // was.
        if (getModel2DModel() == null || getModel2DModel().isEmpty()) {
            return;
        }
        IconCacheKeyCallback listener = (iconCacheKey, error) -> onIconFallbackLoaded(iconCacheKey, error);

        // With a model set, height and width must resolve to non-null, because they are unboxed
        // here.
        double height = this.getModel2DHeightMeters();
        double width = this.getModel2DWidthMeters();

        // Both sides must be positive. This also rejects NaN and keeps the ratio below from
        // dividing by zero.
        if (!(height > 0 && width > 0)) {
            return;
        }

        // The second argument is the aspect ratio; for example, 4 m wide by 2 m high gives 2.0. A
        // successful load sets the fallback icon key.
        IconLoader.getInstance().loadUrlAsync(this.getModel2DModel(), width / height, listener, width, height);
    }

    private void applyIcon() {
        // Dispatch holds the shared lock that onIconLoaded also takes. A callback on this same
        // thread still runs at once, because the monitor is reentrant.
        synchronized (lock) {
            // A null spec, or one of type NONE, starts no load and leaves the current key in
            // place.
            if (iconSpec != null) {

                switch (iconSpec.getType()) {
                    case BITMAP:
                        assert (iconSpec.bitmap != null);
                        // When an icon size resolves, the image is scaled to its pixel size.
                        // Otherwise bitmaps, resources and drawables keep their own size.
                        if (getIconSize() != null)
                            IconLoader.getInstance().cacheScaledBitmapAsync(iconSpec.bitmap, getIconWidth(), getIconHeight(), iconLoadListener);
                        else
                            IconLoader.getInstance().cacheBitmapAsync(iconSpec.bitmap, iconLoadListener);
                        break;

                    case URL:
                        assert (iconSpec.url != null);
                        // URL icons always get a target size: the resolved one, or else the
                        // default icon size converted from dp to pixels.
                        if (getIconSize() != null)
                            IconLoader.getInstance().loadImageFromUrl(iconSpec.url, getIconWidth(), getIconHeight(), 1, iconLoadListener);
                        else
                            IconLoader.getInstance().loadImageFromUrl(iconSpec.url, DisplayHelper.dpToPx(IconDefaults.DEFAULT_ICON_SIZE.getWidth()),
                                    DisplayHelper.dpToPx(IconDefaults.DEFAULT_ICON_SIZE.getHeight()), 1, iconLoadListener);
                        break;

                    case DRAWABLERES:
                        // Both the resource and drawable constructors always set a colour, so
                        // these asserts hold for specs built through them.
                        assert (iconSpec.resourceId != null);
                        assert (iconSpec.color != null);
                        if (getIconSize() != null)
                            IconLoader.getInstance().loadResourceScaledAsync(iconSpec.resourceId, iconSpec.color, getIconWidth(), getIconHeight(), iconLoadListener);
                        else
                            IconLoader.getInstance().loadResourceAsync(iconSpec.resourceId, iconSpec.color, iconLoadListener);
                        break;

                    case DRAWABLE:
                        assert (iconSpec.drawable != null);
                        assert (iconSpec.color != null);
                        if (getIconSize() != null)
                            IconLoader.getInstance().loadDrawableScaledAsync(iconSpec.drawable, iconSpec.color, getIconWidth(), getIconHeight(), iconLoadListener);
                        else
                            IconLoader.getInstance().loadDrawableAsync(iconSpec.drawable, iconSpec.color, iconLoadListener);
                        break;

                    default:
                        break;
                }
            }
        }
    }

    /**
     * This is the callback for every icon load this rule starts. It takes the shared lock before
     * touching the key or the parked listener.
     */
    private void onIconLoaded(String cacheKey, MIError error) {
        synchronized (lock) {
            // The key is replaced only on success. A failed reload keeps the key of the last icon
            // that did load, or the empty key if none has.
            if (error == null) {
                this.iconCacheKey = cacheKey;
            }

            // Java monitors are reentrant, so calling getIconAsync while this thread already holds
            // the lock does not block. The parked listener is handed on with the key that was just
            // stored.
            if (pendingIconListener != null) {
                OnResultAndDataReadyListener<Bitmap> listener = pendingIconListener;
                pendingIconListener = null;
                getIconAsync(listener);
            }
        }
    }

    /**
     * Records the key of a successfully loaded 2D model. An error leaves the previous fallback key
     * unchanged.
     */
    private void onIconFallbackLoaded(String cacheKey, MIError error) {
        if (error == null) {
            this.iconCacheKeyFallback = cacheKey;
        }
    }

    /**
     * Holds the icon source. Each constructor sets exactly one source, plus a colour for resource
     * and drawable sources.
     */
    static class IconSpec {
        @Nullable
        Integer resourceId;
        @Nullable
        Integer color;
        @Nullable
        Drawable drawable;
        @Nullable
        Bitmap bitmap;
        @Nullable
        String url;

        IconSpec(@NonNull Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        IconSpec(@NonNull String url) {
            this.url = url;
        }

        IconSpec(@DrawableRes int drawableResource, @ColorInt int color) {
            this.resourceId = drawableResource;
            this.color = color;
        }

        IconSpec(@NonNull Drawable drawable, @ColorInt int color) {
            this.drawable = drawable;
            this.color = color;
        }

        /**
         * The icon source, picked from the first field that is set.
         */
        enum Type {
            BITMAP,
            URL,
            DRAWABLERES,
            DRAWABLE,
            NONE
        }

        /**
         * The precedence is bitmap, URL, resource, then drawable. With no source field set, the
         * type is NONE.
         */
        Type getType() {
            if (bitmap != null) {
                return Type.BITMAP;
            } else if (url != null) {
                return Type.URL;
            } else if (resourceId != null) {
                return Type.DRAWABLERES;
            } else if (drawable != null) {
                return Type.DRAWABLE;
            }
            return Type.NONE;
        }
    }

}
