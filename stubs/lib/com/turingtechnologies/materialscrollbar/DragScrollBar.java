// Replacement for the library com.turingtechnologies.materialscrollbar (DragScrollBar), which no
// registry serves; written for this project with only the members its code calls. A thin bar at the
// right edge of a RecyclerView: its handle follows the list's scroll position, and dragging the
// handle scrolls the list, showing the adapter's label in the indicator while dragging.
package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DragScrollBar extends FrameLayout {
    private final View handle;
    private final int handleWidth;
    private final int handleHeight;
    private RecyclerView recyclerView;
    private CustomIndicator indicator;
    private boolean dragging;

    public DragScrollBar(Context context) {
        this(context, null);
    }

    public DragScrollBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragScrollBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        handleWidth = Math.round(8 * density);
        handleHeight = Math.round(48 * density);
        handle = new View(context);
        handle.setBackgroundColor(Color.GRAY);
        addView(handle, new LayoutParams(handleWidth, handleHeight, Gravity.END | Gravity.TOP));
    }

    public DragScrollBar setRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (!dragging) moveHandle(currentProgress());
            }
        });
        return this;
    }

    public DragScrollBar setHandleColor(int color) {
        handle.setBackgroundColor(color);
        if (indicator != null) indicator.setIndicatorColor(color);
        return this;
    }

    /** Hides the whole bar (handle and indicator), or shows it again. */
    public DragScrollBar setScrollBarHidden(boolean hidden) {
        setVisibility(hidden ? GONE : VISIBLE);
        return this;
    }

    public DragScrollBar setIndicator(@NonNull CustomIndicator indicator, boolean addSpaceSide) {
        if (this.indicator != null) removeView(this.indicator);
        this.indicator = indicator;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.TOP);
        params.rightMargin = addSpaceSide ? handleWidth * 3 : handleWidth;
        indicator.setVisibility(GONE);
        addView(indicator, params);
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getX() < getWidth() - handleWidth * 4) return false;
                dragging = true;
                // fall through
            case MotionEvent.ACTION_MOVE:
                float range = Math.max(1, getHeight() - handleHeight);
                float progress = Math.max(0f, Math.min(1f, (event.getY() - handleHeight / 2f) / range));
                scrollTo(progress);
                moveHandle(progress);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (indicator != null) indicator.setVisibility(GONE);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollTo(float progress) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) return;
        int index = adapter instanceof ICustomScroller
                ? ((ICustomScroller) adapter).getItemIndexForScroll(progress)
                : Math.round(progress * (adapter.getItemCount() - 1));
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(index, 0);
        } else {
            recyclerView.scrollToPosition(index);
        }
        if (indicator != null && adapter instanceof ICustomAdapter) {
            indicator.setText(((ICustomAdapter) adapter).getCustomStringForElement(index));
            indicator.setVisibility(VISIBLE);
        }
    }

    private float currentProgress() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof ICustomScroller && recyclerView.getChildCount() > 0) {
            ICustomScroller scroller = (ICustomScroller) adapter;
            View first = recyclerView.getChildAt(0);
            int position = recyclerView.getChildAdapterPosition(first);
            if (position == RecyclerView.NO_POSITION) return 0f;
            int depth = scroller.getDepthForItem(position) - first.getTop();
            int scrollable = scroller.getTotalDepth() - recyclerView.getHeight();
            return scrollable <= 0 ? 0f : Math.max(0f, Math.min(1f, depth / (float) scrollable));
        }
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        return range <= 0 ? 0f : recyclerView.computeVerticalScrollOffset() / (float) range;
    }

    private void moveHandle(float progress) {
        float y = progress * Math.max(0, getHeight() - handleHeight);
        handle.setTranslationY(y);
        if (indicator != null) indicator.setTranslationY(Math.max(0, y - indicator.getHeight() / 2f));
    }
}
