/*
 * Lets a host give any edit page a target for page navigation.
 */
package com.dravono.apps.feature.people.edit.fragment

interface EditFragment {
    var callbacks: EditFragmentCallbacks?
}
