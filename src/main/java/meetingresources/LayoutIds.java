/*
 * Layout resource ids from the app's R.layout, several keeping trailing underscores in their
 * resource names (dual_section_, section_header__). footer and status share names with view ids in
 * ViewIds but are layouts.
 */
package meetingresources;

import com.dravono.apps.android.kfg2020.R;

/**
 * Resource ids.
 */
public final class LayoutIds {
  public static final int dualSection = R.layout.dual_section_;
  public static final int exhibitorItem = R.layout.exhibitor_item_;
  public static final int footer = R.layout.footer;
  public static final int meetingsLayout = R.layout.meetings_layout_;
  public static final int recyclerLayout = R.layout.recycler_layout_;
  public static final int sectionHeader = R.layout.section_header__;
  public static final int status = R.layout.status;
  public static final int timedSession = R.layout.timed_session_;
}
