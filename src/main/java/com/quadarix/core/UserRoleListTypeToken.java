/*
 * Gson type token for ArrayList<MPUserRole>; the constructor ignores its loader argument.
 */
package com.quadarix.core;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class UserRoleListTypeToken extends TypeToken<ArrayList<MPUserRole>> {
    UserRoleListTypeToken(UserRolesLoader userRolesLoader) {}
}
