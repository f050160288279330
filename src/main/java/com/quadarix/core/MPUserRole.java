package com.quadarix.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

/**
 * Representing a user role
 */
@SuppressWarnings("unused")
public class MPUserRole {

    /**
     * The JSON "id" maps to key and "name" maps to value.
     */
    @SerializedName("id")
    private final String key;

    @SerializedName("name")
    private final String value;

    public MPUserRole(@NonNull String key, @NonNull String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Get the key representing this user role.
     * @return the key
     */
    @NonNull
    public String getKey() {
        return key;
    }

    /**
     * Get the value for this user role. This is also known as the name of the user role.
     * @return the value
     */
    @NonNull
    public String getValue() {
        return value;
    }

    /**
     * Compare this user role with another user role.
     * Comparison is achieved by simply comparing their values / names which are user facing.
     * Values are converted to lowercase and their whitespaces are replaced with dashes.
     * @param userRole User role to compare with
     * @return true if they are equal, otherwise false
     */
    public boolean isEqualTo(@NonNull MPUserRole userRole){
        // Roles are compared by value (name), never by key.
        return isEqualTo(userRole.getValue());
    }

    /**
     * Compare this user role to a string.
     * Comparison is achieved by simply comparing their values / names which are user facing.
     * Values are converted to lowercase and their whitespaces are replaced with dashes.
     * @param value String to compare with
     * @return true if they are equal, otherwise false
     */
    public boolean isEqualTo(@Nullable String value){
        if (value == null){
            return false;
        }

        // Both sides are lowercased and have spaces turned into dashes before comparing. So "Staff
        // Member" equals "staff-member". Only space characters are replaced; tabs are not.
        return this.value.toLowerCase(Locale.ROOT).replace(" ", "-").equalsIgnoreCase(value.toLowerCase(Locale.ROOT).replace(" ", "-"));
    }
}
