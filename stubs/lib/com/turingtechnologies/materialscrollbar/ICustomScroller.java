// Replacement for the library com.turingtechnologies.materialscrollbar (ICustomScroller), which no
// registry serves; written for this project. Lets an adapter with rows of different heights map
// between scroll progress and item positions.
package com.turingtechnologies.materialscrollbar;

public interface ICustomScroller {
    int getDepthForItem(int index);

    int getItemIndexForScroll(float progress);

    int getTotalDepth();
}
