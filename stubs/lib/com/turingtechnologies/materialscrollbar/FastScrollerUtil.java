// Replacement for the library com.turingtechnologies.materialscrollbar (FastScrollerUtil), which no
// registry serves; written for this project. Computes the pixel depth of every item of a list made
// of section headers and rows, so the scroll bar can map its position to items.
package com.turingtechnologies.materialscrollbar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FastScrollerUtil {

    public interface IHeaderAdapter {
        boolean isHeader(int index);

        int getHeaderHeight();

        int getRowHeight();

        void initScrollManager(int span);

        int getItemCount();
    }

    /** Hands the span count of the list's layout manager to its header adapter. */
    public static void initHeaderScroller(RecyclerView recyclerView) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (!(adapter instanceof IHeaderAdapter)) {
            throw new IllegalArgumentException("The adapter must implement FastScrollerUtil.IHeaderAdapter");
        }
        int span = 1;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            span = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
        }
        ((IHeaderAdapter) adapter).initScrollManager(span);
    }

    public static class HeaderScrollManager {
        private final int span;
        private int[] depths = new int[0];
        private int totalDepth;

        public HeaderScrollManager(int span) {
            this.span = Math.max(1, span);
        }

        /** Recomputes the depths; call it whenever the adapter's items change. */
        public void calcData(IHeaderAdapter adapter) {
            int count = adapter.getItemCount();
            depths = new int[count];
            int total = 0;
            int column = 0;
            for (int i = 0; i < count; i++) {
                depths[i] = total;
                if (adapter.isHeader(i)) {
                    if (column != 0) {
                        total += adapter.getRowHeight();
                        depths[i] = total;
                        column = 0;
                    }
                    total += adapter.getHeaderHeight();
                } else {
                    column++;
                    if (column == span) {
                        total += adapter.getRowHeight();
                        column = 0;
                    }
                }
            }
            if (column != 0) {
                total += adapter.getRowHeight();
            }
            totalDepth = total;
        }

        public int getDepthForItem(int index) {
            if (depths.length == 0) return 0;
            return depths[Math.max(0, Math.min(index, depths.length - 1))];
        }

        /** The last item whose top lies at or above the given fraction of the total depth. */
        public int getItemIndexForScroll(float progress) {
            if (depths.length == 0) return 0;
            float target = Math.max(0f, Math.min(1f, progress)) * totalDepth;
            int low = 0;
            int high = depths.length - 1;
            while (low < high) {
                int mid = (low + high + 1) >>> 1;
                if (depths[mid] <= target) low = mid; else high = mid - 1;
            }
            return low;
        }

        public int getTotalDepth() {
            return totalDepth;
        }
    }
}
