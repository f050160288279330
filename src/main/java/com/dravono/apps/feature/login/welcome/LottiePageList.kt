/*
 * Fixed, ordered list of the five welcome pages, which the pager adapter reads by position for
 * both count and content.
 */
package com.dravono.apps.feature.login.welcome

import login.RawResIds
import login.StringResIds

object LottiePageList {
    /**
     * The first page uses an AssetsAnimationFile and null title and description; the other four
     * use raw-resource animations with both texts.
     */
    val pages = listOf(
        LottiePage(
            AssetsAnimationFile(StringResIds.introPageAnimation),
            null,
            null,
        ),
        LottiePage(ResAnimationFile(RawResIds.pageOneAnimation), StringResIds.pageOneTitle, StringResIds.pageOneDescription),
        LottiePage(ResAnimationFile(RawResIds.pageTwoAnimation), StringResIds.pageTwoTitle, StringResIds.pageTwoDescription),
        LottiePage(ResAnimationFile(RawResIds.pageThreeAnimation), StringResIds.pageThreeTitle, StringResIds.pageThreeDescription),
        LottiePage(ResAnimationFile(RawResIds.pageFourAnimation), StringResIds.pageFourTitle, StringResIds.pageFourDescription),
    )
}
