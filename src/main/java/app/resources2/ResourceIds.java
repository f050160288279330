/*
 * Collects Android resource ids as int constants in one class. The first block gives fixed literal
 * values, and the later block copies ids from the generated R class, mostly layouts. Literal
 * static final int fields are compile-time constants, so javac copies their values into every
 * class that reads them. Changing a value here therefore reaches callers only when those callers
 * are recompiled. The class holds no state or behavior beyond these static fields.
 */
package app.resources2;

import com.dravono.apps.android.kfg2020.R;

public final class ResourceIds {

    /**
     * These literal ids are not checked against R at build time. If the resource table is
     * regenerated with other numbers, these fields keep the old values, and a lookup with a stale
     * id either returns some other resource or throws Resources.NotFoundException. Update them
     * only together with the resources they stand for.
     */
    public static final int RES_7F0D00C0 = 2131558592;

    public static final int RES_7F0D014F = 2131558735;

    public static final int RES_7F0D00C1 = 2131558593;

    public static final int RES_7F0D0150 = 2131558736;

    public static final int RES_7F0D00C2 = 2131558594;

    public static final int RES_7F0D0151 = 2131558737;

    public static final int RES_7F0D00C3 = 2131558595;

    public static final int RES_7F0D0153 = 2131558739;

    public static final int RES_7F0D00C7 = 2131558599;

    public static final int RES_7F0D0154 = 2131558740;

    public static final int RES_7F0D00C8 = 2131558600;

    public static final int RES_7F0D0155 = 2131558741;

    public static final int RES_7F0D00C9 = 2131558601;

    public static final int RES_7F0D0156 = 2131558742;

    public static final int RES_7F0D00CA = 2131558602;

    public static final int RES_7F0D0164 = 2131558756;

    public static final int RES_7F0D00CB = 2131558603;

    public static final int RES_7F0D0168 = 2131558760;

    public static final int RES_7F0D00CC = 2131558604;

    public static final int RES_7F0D016A = 2131558762;

    public static final int RES_7F0D00CD = 2131558605;

    public static final int RES_7F0D016B = 2131558763;

    public static final int RES_7F0D00CE = 2131558606;

    public static final int RES_7F0D016C = 2131558764;

    public static final int RES_7F0D00CF = 2131558607;

    public static final int RES_7F0D016E = 2131558766;

    public static final int RES_7F0D00D0 = 2131558608;

    public static final int RES_7F0D016F = 2131558767;

    public static final int RES_7F0D00D9 = 2131558617;

    public static final int RES_7F0D0170 = 2131558768;

    public static final int RES_7F0D00DA = 2131558618;

    public static final int RES_7F0D0171 = 2131558769;

    public static final int RES_7F0D00DB = 2131558619;

    public static final int RES_7F0D0175 = 2131558773;

    public static final int RES_7F0D00DD = 2131558621;

    public static final int RES_7F0D0178 = 2131558776;

    public static final int RES_7F0D00DE = 2131558622;

    public static final int RES_7F0D01B7 = 2131558839;

    public static final int RES_7F0D00DF = 2131558623;

    public static final int RES_7F0D01CE = 2131558862;

    public static final int RES_7F0D00E1 = 2131558625;

    public static final int RES_7F0D01D5 = 2131558869;

    public static final int RES_7F0D00E2 = 2131558626;

    public static final int RES_7F0D01D7 = 2131558871;

    public static final int RES_7F0D00E3 = 2131558627;

    public static final int RES_7F0D01DE = 2131558878;

    public static final int RES_7F0D00E4 = 2131558628;

    public static final int RES_7F0D01E0 = 2131558880;

    public static final int RES_7F0D0104 = 2131558660;

    public static final int RES_7F0D01E8 = 2131558888;

    public static final int RES_7F0D0121 = 2131558689;

    public static final int RES_7F0D01E9 = 2131558889;

    /**
     * The literal fields are not kept in order of value. Callers reach them only by field name, so
     * position in the block carries no meaning and new entries can go anywhere.
     */
    public static final int RES_7F0D001C = 2131558428;

    public static final int RES_7F0D0123 = 2131558691;

    public static final int RES_7F0D01EC = 2131558892;

    public static final int RES_7F0D001D = 2131558429;

    public static final int RES_7F0D0124 = 2131558692;

    public static final int RES_7F0D020A = 2131558922;

    public static final int RES_7F0D002A = 2131558442;

    public static final int RES_7F0D0125 = 2131558693;

    public static final int RES_7F0D020B = 2131558923;

    public static final int RES_7F0D004F = 2131558479;

    public static final int RES_7F0D0126 = 2131558694;

    public static final int RES_7F0D020C = 2131558924;

    public static final int RES_7F0D0054 = 2131558484;

    public static final int RES_7F0D0127 = 2131558695;

    public static final int RES_7F0D020F = 2131558927;

    public static final int RES_7F0D0056 = 2131558486;

    public static final int RES_7F0D0128 = 2131558696;

    public static final int RES_7F0D0210 = 2131558928;

    public static final int RES_7F0D0057 = 2131558487;

    public static final int RES_7F0D0129 = 2131558697;

    public static final int RES_7F0D0212 = 2131558930;

    public static final int RES_7F0D0063 = 2131558499;

    public static final int RES_7F0D012A = 2131558698;

    public static final int RES_7F0D0215 = 2131558933;

    public static final int RES_7F0D0065 = 2131558501;

    public static final int RES_7F0D012B = 2131558699;

    public static final int RES_7F0D0216 = 2131558934;

    public static final int RES_7F0D0066 = 2131558502;

    public static final int RES_7F0D012C = 2131558700;

    public static final int RES_7F0D0217 = 2131558935;

    public static final int RES_7F0D0067 = 2131558503;

    public static final int RES_7F0D012D = 2131558701;

    public static final int RES_7F0D0218 = 2131558936;

    public static final int RES_7F0D0069 = 2131558505;

    public static final int RES_7F0D012E = 2131558702;

    public static final int RES_7F0D006A = 2131558506;

    public static final int RES_7F0D012F = 2131558703;

    public static final int RES_7F0D0076 = 2131558518;

    public static final int RES_7F0D0133 = 2131558707;

    public static final int RES_7F0D007A = 2131558522;

    public static final int RES_7F0D0134 = 2131558708;

    public static final int RES_7F0D0088 = 2131558536;

    public static final int RES_7F0D0135 = 2131558709;

    public static final int RES_7F0D0089 = 2131558537;

    public static final int RES_7F0D0136 = 2131558710;

    public static final int RES_7F0D0099 = 2131558553;

    public static final int RES_7F0D0138 = 2131558712;

    public static final int RES_7F0D00A4 = 2131558564;

    public static final int RES_7F0D013A = 2131558714;

    public static final int RES_7F0D00A6 = 2131558566;

    public static final int RES_7F0D013B = 2131558715;

    public static final int RES_7F0D00A7 = 2131558567;

    public static final int RES_7F0D013E = 2131558718;

    public static final int RES_7F0D00A8 = 2131558568;

    public static final int RES_7F0D0142 = 2131558722;

    public static final int RES_7F0D00BC = 2131558588;

    public static final int RES_7F0D0145 = 2131558725;

    public static final int RES_7F0D00BD = 2131558589;

    public static final int RES_7F0D0148 = 2131558728;

    public static final int RES_7F0D00BE = 2131558590;

    public static final int RES_7F0D014B = 2131558731;

    public static final int RES_7F0D00BF = 2131558591;

    public static final int RES_7F0D014E = 2131558734;

    // Resources read by name; their ids come from R.
    public static final int GRID_PLACEHOLDER = R.layout.grid_placeholder_;
    /**
     * From here on, each value is read from R instead of being written out, so these fields keep
     * in step with the generated ids whenever the resources change. The field names are camelCase
     * or upper case, while most layout names end in one or two underscores, so check the
     * right-hand side for the real resource name.
     */
    public static final int LIST_PLACEHOLDER = R.layout.list_placeholder_;
    public static final int SEE_MORE_PLACEHOLDER = R.layout.see_more_placeholder_;
    public static final int accept_decline = R.layout.accept_decline;
    public static final int avatarRow = R.layout.avatar_row_;
    public static final int button = R.layout.button;
    public static final int cardButtons = R.layout.card_buttons_;
    public static final int cardImage = R.layout.card_image_;
    public static final int cardItem = R.layout.card_item_;
    public static final int cardSpark = R.layout.card_spark_;
    public static final int cardText = R.layout.card_text_;
    public static final int chat_banner = R.layout.chat_banner;
    public static final int check_box_row = R.layout.check_box_row;
    public static final int collapsingScreen = R.layout.collapsing_screen_;
    public static final int dialog_lottie = R.layout.dialog_lottie;
    public static final int dialog_separator = R.layout.dialog_separator;
    public static final int editSearch = R.layout.edit_search_;
    public static final int exhibitorUserInfo = R.layout.exhibitor_user_info_;
    public static final int expandableDescription = R.layout.expandable_description_;
    public static final int fabActionBar = R.layout.fab_action_bar_;
    public static final int fabButton = R.layout.fab_button_;
    public static final int fabPager = R.layout.fab_pager_;
    /**
     * fabPagerBare and fabPager point at two different layouts, fab_pager_bare and fab_pager_, so
     * neither can stand in for the other.
     */
    public static final int fabPagerBare = R.layout.fab_pager_bare;
    public static final int fragmentHost = R.layout.fragment_host_;
    public static final int fragment_detail = R.layout.fragment_detail;
    public static final int fragment_photo_view = R.layout.fragment_photo_view;
    public static final int imageText = R.layout.image_text_;
    public static final int image_button = R.layout.image_button;
    public static final int image_text_row = R.layout.image_text_row;
    public static final int infoRow = R.layout.info_row_;
    /**
     * itemAction refers to item_action__, with two underscores. The later item_action field refers
     * to a separate layout named item_action, so the two are different ids, not aliases.
     */
    public static final int itemAction = R.layout.item_action__;
    public static final int itemDetail = R.layout.item_detail_;
    public static final int itemFavorite = R.layout.item_favorite_;
    public static final int item_action = R.layout.item_action;
    public static final int item_section = R.layout.item_section;
    public static final int item_speaker = R.layout.item_speaker;
    public static final int layout_search_bar = R.layout.layout_search_bar;
    public static final int loadingToolbar = R.layout.loading_toolbar_;
    public static final int lottieStatus = R.layout.lottie_status_;
    public static final int overlayDialog = R.layout.overlay_dialog_;
    public static final int phoneInput = R.layout.phone_input_;
    public static final int photoViewer = R.layout.photo_viewer_;
    public static final int profileHeader = R.layout.profile_header_;
    public static final int recycler = R.layout.recycler;
    public static final int recyclerScreen = R.layout.recycler_screen_;
    public static final int recycler_panel = R.layout.recycler_panel;
    public static final int searchBar = R.layout.search_bar_;
    public static final int searchToolbar = R.layout.search_toolbar_;
    public static final int secondary_button = R.layout.secondary_button;
    public static final int section = R.layout.section;
    public static final int sectionHeader = R.layout.section_header_;
    public static final int separator = R.layout.separator;
    /**
     * shimmerPlaceholder maps to a layout whose name ends in two underscores, unlike shimmer_item
     * below. The two names differ in more than style.
     */
    public static final int shimmerPlaceholder = R.layout.shimmer_placeholder__;
    public static final int shimmer_item = R.layout.shimmer_item;
    public static final int sparkCard = R.layout.spark_card_;
    public static final int sparkItem = R.layout.spark_item_;
    public static final int spinnerItem = R.layout.spinner_item_;
    /**
     * Unlike most camelCase fields here, suggestionItem maps to a layout name without a trailing
     * underscore.
     */
    public static final int suggestionItem = R.layout.suggestion_item;
    public static final int tagColor = R.layout.tag_color_;
    public static final int tagItem = R.layout.tag_item_;
    public static final int tagSelectPopup = R.layout.tag_select_popup_;
    public static final int textItem = R.layout.text_item_;
    public static final int textLabel = R.layout.text_label_;
    public static final int textTagItem = R.layout.text_tag_item_;
    public static final int timeProgress = R.layout.time_progress_;
    public static final int toolbar = R.layout.toolbar;
    public static final int toolbarActions = R.layout.toolbar_actions_;
    public static final int underlined_list = R.layout.underlined_list;
    public static final int underlined_list_card = R.layout.underlined_list_card;
    public static final int userItem = R.layout.user_item_;
    public static final int user_info = R.layout.user_info;
    public static final int view_avatar_group = R.layout.view_avatar_group;
    public static final int view_search_input = R.layout.view_search_input;
    public static final int webPage = R.layout.web_page_;
}
