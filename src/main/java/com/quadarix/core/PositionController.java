package com.quadarix.core;

import androidx.annotation.AnyThread;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Handles all position related interactions with {@link MPIMapProvider}.
 * <p>
 * When a user position is set through the {@link QuadaRix QuadaRix support library}
 * it is passed through this class and then further onto {@link MPIMapProvider}. The same
 * is true for when a user position is removed.
 * <p>
 * Position related user settings are also interpreted and passed into {@link MPIMapProvider}.
 */

class PositionController {

    private MPIPositionPresenter presenter;
    private MPPositionResultInterface lastPosition;
    private DataProvider mapControl;

    @UiThread
    PositionController(DataProvider control, MPIMapConfig config) {
        mapControl = control;
        presenter = config.getMapProvider().getPositionPresenter();
        // Runs after presenter is assigned, because updateDisplayRule pushes the rule to
        // presenter.
        setUserPositionVisible(config.getShowUserPosition());
    }

    /**
     * Pass on a {@link MPPositionResult} to the {@link MPIMapProvider} Position presenter
     * Updates the display rule for the position indicator, based on where the position occurs.
     *
     * @param pos the position to represent.
     */
    @UiThread
    final void updatePosition(@Nullable MPPositionResultInterface pos) {
        // After release() all updates are ignored.
        if (mapControl == null) return;

        // Assumes mapControl is a MapControl.DataProviderImpl; any other DataProvider throws
        // ClassCastException.
        CameraTargetState cameraTargetState = ((MapControl.DataProviderImpl) mapControl).getCameraTargetState();

        if (presenter != null && cameraTargetState.getCameraHelper().getPositionPresenter() != null) {

            boolean posNotNull = pos != null;
            // A null pos keeps the previous position, so opacity and visibility are reapplied to
            // it without calling setPosition again.
            lastPosition = pos != null ? pos : lastPosition;

            if (lastPosition == null)
                return; //There has never been a position received, abort.

            //Set position.
            if (posNotNull) {
                presenter.setPosition(pos);
            }

            // A position without a floor counts as floor 0. The marker is drawn at half opacity
            // when that floor differs from the camera's floor.
            int posfloor = lastPosition.hasFloor() ? lastPosition.getFloorIndex() : 0;
            if (posfloor != cameraTargetState.getFloor()) {
                presenter.setMarkerOpacity(0.5f);
            } else {
                presenter.setMarkerOpacity(1);
            }

            // The marker is shown only while the camera is locked.
            presenter.setVisible(cameraTargetState.isCameraLocked());

            // The display rule is refreshed only when a new position arrives, not on a clear.
            if (posNotNull) {
                updateDisplayRule();
            }
        }
    }

    /**
     * Push the position enabled change to the display rule manager and apply the resulting display rule.
     *
     * @param enabled - the enabled state
     */
    private void setUserPositionVisible(Boolean enabled) {

        DisplayRuleStore displayRuleManager = QuadaRix.getInstance().getDisplayRuleManagerReference().get();

        if (displayRuleManager != null) {
            // A null enabled is treated as false.
            displayRuleManager.addPositionIndicatorRule(new WeakReference<>(displayRuleManager.getDefaultRule()), enabled != null && enabled);
            updateDisplayRule();
        }
    }

    /**
     * Removes the user's position from {@link MPIMapProvider}.
     */
    private void clearPosition() {
        lastPosition = null;
        if (presenter != null) {
            presenter.setVisible(false);
        }
    }

    /**
     * Posts a clearPosition() operation to the UI thread.
     * <p>
     * The operation is only posted if a map provider and a position presenter are available.
     */
    @AnyThread
    final void clearPositionAsync() {
        // The checks run on the calling thread, but clearPosition runs later on the UI thread; if
        // release() happens in between, updatePosition returns early.
        if (mapControl == null) return;

        if (((MapControl.DataProviderImpl) mapControl).mapControl.getMapProvider() != null &&
                ((MapControl.DataProviderImpl) mapControl).getCameraTargetState().getCameraHelper().getPositionPresenter() != null) {
            ThreadManager.postUi(this::clearPosition);
        }
    }

    // Fetches the position indicator display rule and applies it to the presenter.
    void updateDisplayRule() {
        Reference<DisplayRuleStore> displayRuleManagerRef = QuadaRix.getInstance().getDisplayRuleManagerReference();
        if (displayRuleManagerRef.get() != null) {
            MPDisplayRule displayRule = displayRuleManagerRef.get().getSolutionRule(MPSolutionDisplayRule.POSITION_INDICATOR);
            if (presenter != null) {
                presenter.updateDisplayRule(displayRule);
            }
        }
    }

    /** The user position changed (null: none); shown through updatePosition. */
    void onPositionChanged(@Nullable MPPositionResultInterface pos) {
        updatePosition(pos);
    }

    /** Reapplies opacity and visibility to the last position (camera lock or floor changed). */
    void refresh() {
        updatePosition(null);
    }

    /**
     * After release, updatePosition and clearPositionAsync return immediately and
     * updateDisplayRule skips the presenter.
     */
    void release() {
        mapControl = null;
        presenter = null;
    }
}
