package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Collection of user roles.
 */
public class MPUserRoleCollection {

    private HashMap<String, MPUserRole> rolesByKey = new HashMap<>();

    /**
     * Construct a new MPUserRoleCollection using a list of user roles
     * @param userRoles List of user roles to include
     */
    MPUserRoleCollection(List<MPUserRole> userRoles){
        // If two roles share a key, the later one replaces the earlier.
        for (MPUserRole userRole : userRoles){
            rolesByKey.put(userRole.getKey(), userRole);
        }
    }

    /**
     * Get a user role based on a given key.
     * @param key the key
     * @return the user role for the given key
     */
    @Nullable
    public MPUserRole getUserRole(String key){
        return rolesByKey.get(key);
    }

    /**
     * Get a list of all user roles in this collection
     * @return List of user roles
     */
    @NonNull
    public List<MPUserRole> getUserRoles(){
        // Returns a new list on each call. The order follows the HashMap, not the order the roles
        // were given in.
        return new ArrayList<>(rolesByKey.values());
    }
}
