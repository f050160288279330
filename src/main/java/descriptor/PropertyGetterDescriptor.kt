/*
 * Builds a property descriptor owned by a class from a getter function. It takes modality,
 * visibility and source from the getter and the name from the overridden property.
 */
package descriptor

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

/**
 * Only whether descriptor is non-null reaches the base constructor. Annotations are always empty,
 * and the kind is always DECLARATION.
 */
class PropertyGetterDescriptor(
    ownerDescriptor: ClassDescriptor,
    getterMethod: SimpleFunctionDescriptor,
    descriptor: SimpleFunctionDescriptor?,
    overriddenProperty: PropertyDescriptor
) : BasePropertyDescriptor(
    ownerDescriptor, Annotations.EMPTY, getterMethod.modality, getterMethod.visibility,
    descriptor != null, overriddenProperty.name, getterMethod.source, null, CallableMemberDescriptor.Kind.DECLARATION,
    false, null
)
