package app.resources2;

import com.dravono.apps.android.kfg2020.R;

/**
 * Same naming rule: 0x7F0F0004 is 2131689476, and 0x7F0F0016 is 2131689494.
 */
public final class ThemeIds {
    public static final int THEME_7F0F0004 = 2131689476;

    public static final int THEME_7F0F0016 = 2131689494;

    // Resources read by name; their ids come from R.
    public static final int web_view_menu = R.menu.web_view_menu;
}
