package com.quadarix.core;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Subclassing TypeToken keeps the generic ArrayList<MPUserRole> type, which Gson reads through
 * getType().
 */
class UserRoleListTypeTokenA extends TypeToken<ArrayList<MPUserRole>> {
    UserRoleListTypeTokenA(UserRolesLoader userRolesLoader) {}
}
