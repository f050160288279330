// Replacement for the library com.turingtechnologies.materialscrollbar (ICustomAdapter), which no
// registry serves; written for this project. The adapter gives the text the indicator shows.
package com.turingtechnologies.materialscrollbar;

public interface ICustomAdapter {
    String getCustomStringForElement(int element);
}
