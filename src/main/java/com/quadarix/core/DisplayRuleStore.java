/*
 * Keeps display rules in tiers: a fixed default rule, a main rule built from loader data, per-type
 * and per-location rules, and solution rules keyed by enum constant name. loadRules must run
 * before the main, type, location and solution rules exist. It links each rule to a parent through
 * a WeakReference: main to default, type to main, location to its type rule or main, and solution
 * rules to main. Type and location ids are stored and looked up lower-cased with Locale.ROOT, so
 * they match regardless of case. findRule searches the location, type and solution maps, then the
 * main and default rules, in that order.
 */
package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * This class is the internal store for display rules.
 */
class DisplayRuleStore {

    // Rules per location type, keyed by lower-case type name
    private final HashMap<String, MPDisplayRule> typeRules;

    // Rules per location, keyed by lower-case locationId
    private final HashMap<String, MPDisplayRule> locationRules;

    // Solution rules (selection highlight, building outline, position indicator)
    private final HashMap<String, MPDisplayRule> solutionRules;

    // Default location rule
    private final MPDisplayRule defaultRule;
    /**
     * Stays null until loadRules runs; a rule given to putLocationRule before then gets a parent
     * reference to null.
     */
    @Nullable
    private MPDisplayRule mainRule;

    DisplayRuleStore() {
        typeRules = new HashMap<>();
        locationRules = new HashMap<>();
        solutionRules = new HashMap<>();
        // Built once for each store and never replaced; it is the parent of the main rule and the
        // last candidate checked by findRule.
        defaultRule = new MPDisplayRule(new MPImmutableDisplayRule.Builder("default")
                .setVisible(true)
                .setIconVisible(true)
                .setZoomFrom(16.0f)
                .setZoomTo(99.0f)
                .setIcon("https://cdn.example/cms/assets/icons/misc/default-marker.png?71488")
                .setImageSize(IconDefaults.DEFAULT_IMAGE_SIZE)
                .setLabelVisible(true)
                .setLabel("{{name}}")
                .setLabelZoomFrom(16.0f)
                .setLabelZoomTo(99.0f)
                .setLabelMaxWidth(0)
                .setPolygonDisplayRule(ShapeStyle.defaults())
                .setWallDisplayRule(BaseStyle.createDefault())
                .setExtrusionDisplayRule(SpatialStyle.createDefault())
                .setModel3DDisplayRule(ModelStyle3D.createDefault())
                .setModel2DDisplayRule(Model2DDisplayRules.createDefault())
                .build());
    }

    @NonNull
    MPDisplayRule getDefaultRule() {
        return defaultRule;
    }

    @Nullable
    MPDisplayRule getMainRule() {
        return mainRule;
    }


    @Nullable
    MPDisplayRule getSolutionRule(@NonNull MPSolutionDisplayRule ruleKey) {
        // Keys are enum constant names, the same keys used when loadRules and the add methods
        // store solution rules.
        return solutionRules.get(ruleKey.name());
    }

    @Nullable
    MPDisplayRule getLocationRuleTarget(@NonNull MPLocation location) {
        // Returns what the location rule's parent reference points to, such as its type rule or
        // the main rule, and null when the location has no rule or the referent is gone.
        if (locationRules.get(location.getLocationId().toLowerCase(Locale.ROOT)) != null) {
            final WeakReference<MPDisplayRule> locationRuleParentRef = locationRules.get(location.getLocationId().toLowerCase(Locale.ROOT)).getParentRef();
            return locationRuleParentRef.get();
        }
        return null;
    }

    @Nullable
    MPDisplayRule getLocationRule(@NonNull MPLocation location) {
        return locationRules.get(location.getLocationId().toLowerCase(Locale.ROOT));
    }

    /**
     * Find a display rule by ruleId
     *
     * @param ruleId the ruleId to identify the rule
     * @return A MPLocationDisplayRule specific to the ruleId.
     */
    @Nullable
    MPDisplayRule findRule(@NonNull String ruleId) {
        // Example: "Selection_Highlight" is lower-cased for the location and type maps and
        // upper-cased to SELECTION_HIGHLIGHT for the solution map, where it matches the highlight
        // rule.
        final String ruleKey = ruleId.toLowerCase(Locale.ROOT);
        if (locationRules.containsKey(ruleKey)) {
            return locationRules.get(ruleKey);
        } else if (typeRules.containsKey(ruleKey)) {
            return typeRules.get(ruleKey);
        } else if (solutionRules.containsKey(ruleId.toUpperCase(Locale.ROOT))) {
            return solutionRules.get(ruleId.toUpperCase(Locale.ROOT));
        } else if (mainRule != null && ruleKey.equals(mainRule.getId())) {
            return mainRule;
        }
        if (ruleKey.equals(defaultRule.getId())) {
            return defaultRule;
        }
        return null;
    }

    void removeLocationRule(@NonNull String locationId) {
        locationRules.remove(locationId.toLowerCase(Locale.ROOT));
    }

    /**
     * Adds (appends or replaces) the display rule for a location.
     *
     * @param location the location the rule applies to
     * @param rule     the display rule that should be applied
     * @return true if success, otherwise false
     */
    boolean putLocationRule(@NonNull MPLocation location, @NonNull MPDisplayRule rule) {
        final String locationId = location.getLocationId();
        // A location with an empty id gets no rule, and the method returns false.
        if (locationId.isEmpty())
            return false;
        // A rule that has no parent, or whose parent has been collected, is attached to the main
        // rule, so an existing parent is never overwritten.
        if (rule.getParentRef() == null || rule.getParentRef().get() == null ) {
            rule.setParentRef(new WeakReference<>(mainRule));
        }
        locationRules.put(locationId.toLowerCase(Locale.ROOT), rule);
        return true;
    }

    /**
     * Builds the main, type, location and solution rules.
     */
    void loadRules(@NonNull MPImmutableDisplayRule mpLoaderDisplayRule, @Nullable OnResultReadyListener resultListener) {
        // The initialization check runs before any rule is built. The maps are not cleared, so
        // entries from an earlier load stay unless the new data overwrites their keys.
        SdkStateChecks.checkInitialized();
        mainRule = new MPDisplayRule(mpLoaderDisplayRule, new WeakReference<>(defaultRule));
        mainRule.setRuleId("main");

        // Load types rules
        //
        final MPSolution solution = QuadaRix.getInstance().getLoadedSolution();
        // With no loaded solution, or no types, no type rules are added and typed locations fall
        // back to the main rule below.
        List<MPPOIType> mpPoiTypes = solution != null ? solution.getTypes() : null;
        if (mpPoiTypes != null) {
            for (MPPOIType mpPoiType : mpPoiTypes) {
                // Type names are lower-cased so the lookup by location type below matches
                // regardless of case.
                String mpPoiTypeName = mpPoiType.getName().toLowerCase(Locale.ROOT);

                MPImmutableDisplayRule mpImmutableDisplayRule = mpPoiType.getDisplayRule();
                mpImmutableDisplayRule.initDefaults();

                typeRules.put(
                        mpPoiTypeName,
                        new MPDisplayRule(
                                mpImmutableDisplayRule,
                                new WeakReference<>(mainRule)
                        )
                );
            }
        }

        // Populate location rules.
        //
        List<MPLocation> activeLocations = QuadaRix.getInstance().getAllLocationsOrNull();
        if (activeLocations != null && !activeLocations.isEmpty()) {
            for (MPLocation activeLocation : activeLocations) {
                MPImmutableDisplayRule locationDisplayRule = (MPImmutableDisplayRule) activeLocation.getProperty("displayRule");
                // Locations without a "displayRule" property get an empty rule; buildings and
                // venues are also hidden by default.
                if (locationDisplayRule == null) {
                    locationDisplayRule = new MPImmutableDisplayRule();
                    if (activeLocation.getBaseType() == MPLocationBaseType.BUILDING ||
                            activeLocation.getBaseType() == MPLocationBaseType.VENUE) {
                        locationDisplayRule = new MPImmutableDisplayRule.Builder(locationDisplayRule).setVisible(false).build();
                    }
                }
                locationDisplayRule.initDefaults();

                if (activeLocation.getType() != null && !activeLocation.getType().isEmpty()) {
                    // A type rule found here becomes the parent, so the location inherits type
                    // settings before main-rule settings.
                    MPDisplayRule parentRule = typeRules.get(activeLocation.getType().toLowerCase(Locale.ROOT));

                    // A typed location whose type was not registered in the loop above falls back to mainRule.
                    if (parentRule == null) {
                        parentRule = mainRule;
                    }
                    locationRules.put(
                            activeLocation.getLocationId().toLowerCase(Locale.ROOT),
                            new MPDisplayRule(locationDisplayRule, new WeakReference<>(parentRule))
                    );
                } else {
                    // Untyped locations, including those with an empty type string, inherit
                    // straight from the main rule.
                    locationRules.put(activeLocation.getLocationId().toLowerCase(Locale.ROOT), new MPDisplayRule(locationDisplayRule, new WeakReference<>(mainRule)));
                }
            }
        }

        // The outline rule is registered before the highlight rule, and both have the main rule as
        // their parent.
        addBuildingOutlineRule( new WeakReference<>(mainRule) );
        // Despite its name, this reference points to the main rule, which becomes the highlight
        // rule's parent.
        WeakReference<MPDisplayRule> defaultRuleRef = new WeakReference<>(mainRule);
        ShapeStyle.Builder highlightPolygonStyle = new ShapeStyle.Builder();
        // Highlight polygon with a 4-wide stroke and 0.6 fill opacity, visible from zoom 15 to 99.
        ShapeStyle polygonDisplayRule = highlightPolygonStyle
                .setZoomFrom( 15.0f )
                .setZoomTo( 99.0f )
                .setStrokeColor( "#43AAA0" )
                .setFillOpacity( 0.6f )
                .setVisible( true )
                .setStrokeWidth( 4.0f )
                .setStrokeOpacity( 1.0f )
                .setFillColor("#EF6CCE")
                .build();

        // The highlight rule's own zoom range, 0 to 99, is wider than its polygon's, so the
        // polygon's range of 15 to 99 limits when it shows.
        MPImmutableDisplayRule highlightRule = new MPImmutableDisplayRule.Builder( MPSolutionDisplayRule.SELECTION_HIGHLIGHT.name() )
                .setZoomFrom( 0.0f )
                .setZoomTo( 99.0f )
                .setPolygonDisplayRule( polygonDisplayRule )
                .build();
        solutionRules.put( MPSolutionDisplayRule.SELECTION_HIGHLIGHT.name(), new MPDisplayRule( highlightRule, defaultRuleRef ) );

        // Add default position indicator rule
        addPositionIndicatorRule( new WeakReference<>(mainRule ), true );

        // The listener is told that loading finished, always with a null result.
        if ( resultListener != null) {
            resultListener.onResultReady( null );
        }
    }

    /**
     * Replaces any BUILDING_OUTLINE rule. Its fill opacity is 0, so only the 10-wide stroke shows,
     * between zoom 17 and 22.
     */
    void addBuildingOutlineRule( @NonNull WeakReference<MPDisplayRule> defaultRuleRef ) {
        ShapeStyle.Builder snappedBuildingBuilder = new ShapeStyle.Builder();
        ShapeStyle extrusionRule = snappedBuildingBuilder
                .setStrokeColor("#EF6CCE")
                .setFillOpacity( 0.0f )
                .setVisible( true )
                .setZoomFrom(17.0f )
                .setZoomTo(22.0f)
                .setStrokeWidth( 10.0f )
                .setStrokeOpacity( 1.0f )
                .build();

        MPImmutableDisplayRule buildingOutlineDisplayRule = new MPImmutableDisplayRule.Builder( MPSolutionDisplayRule.BUILDING_OUTLINE.name() )
                .setPolygonDisplayRule( extrusionRule )
                .build();
        solutionRules.put( MPSolutionDisplayRule.BUILDING_OUTLINE.name(), new MPDisplayRule( buildingOutlineDisplayRule, defaultRuleRef ) );
    }

    /**
     * useDefaultIndicator sets the visibility of both the indicator rule and its circle polygon;
     * loadRules passes true. Each call replaces the stored POSITION_INDICATOR rule.
     */
    void addPositionIndicatorRule(@NonNull WeakReference<MPDisplayRule> defaultRuleRef, boolean useDefaultIndicator ) {
        ShapeStyle.Builder circleBuilder = new ShapeStyle.Builder();
        ShapeStyle circle = circleBuilder
                .setFillColor( "#99A6FF" )
                .setStrokeColor( "#99A6FF" )
                .setFillOpacity( 0.25f )
                .setStrokeOpacity( 0.5f )
                .setVisible(useDefaultIndicator)
                .build();

        MPImmutableDisplayRule.Builder positionIndicatorDisplayRule = new MPImmutableDisplayRule.Builder( MPSolutionDisplayRule.POSITION_INDICATOR.name())
                .setVisible(useDefaultIndicator)
                .setImageSize( IconDefaults.PositionIndicator.IMAGE_SIZE )
                .setPolygonDisplayRule( circle );

        MPDisplayRule productized = new MPDisplayRule(positionIndicatorDisplayRule.build(), defaultRuleRef );
        // The icon is set on the mutable rule after it is built, because the immutable builder
        // above sets only the image size.
        productized.setIcon(IconDefaults.PositionIndicator.ICON, 0 );
        solutionRules.put( MPSolutionDisplayRule.POSITION_INDICATOR.name(), productized );
    }
}
