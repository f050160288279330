// Stand-in for the vendor indoor-map SDK type of the same name (com.quadarix, not served by any
// registry); written for this project with only the members its callers use.
package com.quadarix.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The user roles applied to the SDK (they select role-specific data and routes). */
final class UserRoleStore {
    private static final UserRoleStore INSTANCE = new UserRoleStore();
    @NonNull private List<MPUserRole> roles = Collections.emptyList();

    private UserRoleStore() {
    }

    @NonNull
    static UserRoleStore getInstance() {
        return INSTANCE;
    }

    synchronized void setRoles(@NonNull List<MPUserRole> roles) {
        this.roles = new ArrayList<>(roles);
    }

    @NonNull
    synchronized List<MPUserRole> getRoles() {
        return new ArrayList<>(roles);
    }
}
