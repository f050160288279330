/*
 * Maps an admin flag to string resource ids for a role title and subtitle, picking either the
 * admin pair or the non-admin pair.
 */
package app.branded.dialog

import androidx.annotation.StringRes
import app.resources2.StringIds

object RoleLabelResolver {

    @StringRes
    fun getRoleTitleRes(isAdmin: Boolean): Int =
        if (isAdmin) StringIds.roleTitleAdmin else StringIds.roleTitleNonAdmin

    @StringRes
    fun getRoleSubtitleRes(isAdmin: Boolean): Int =
        if (isAdmin) StringIds.roleSubtitleAdmin else StringIds.roleSubtitleNonAdmin
}
