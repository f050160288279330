/*
 * Finds the Kotlin class descriptor for a Java class along one of three paths. Classes from source
 * come from the resolver cache. Nested classes are looked up by simple name in the inner-classes
 * scope of their resolved outer class. Top-level classes come from the lazy fragment of their
 * parent package.
 */
package resolver.java

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import source.SourceElement
import vk.LightClassOriginKind

internal class ClassDescriptorResolver(
    val packageFragmentProvider: LazyJavaPackageFragmentProvider,
    private val javaResolverCache: JavaResolverCache,
) {
    fun resolveClassDescriptor(javaClass: JavaClass): ClassDescriptor? {
        val classFqName = javaClass.fqName

        if (classFqName != null && javaClass.lightClassOriginKind == LightClassOriginKind.SOURCE) {
            return javaResolverCache.getClassResolvedFromSource(classFqName)
        }

        val outerClass = javaClass.outerClass
        // Nesting is checked before the null-name exit, so a nested class without a qualified name
        // can still resolve through its outer class. For a.b.Outer.Inner, the recursion first
        // resolves Outer from package a.b.
        if (outerClass != null) {
            val descriptor = resolveClassDescriptor(outerClass)
            val scope = descriptor?.getUnsubstitutedInnerClassesScope()
            return scope?.getContributedClassifier(
                javaClass.name,
                SourceElement.FROM_JAVA_LOADER,
            ) as? ClassDescriptor
        } else if (classFqName == null) return null

        // Only the first fragment returned for the package is searched.
        val fragment = packageFragmentProvider.getPackageFragments(classFqName.parent()).firstOrNull() as LazyJavaPackageFragment?

        return fragment?.findClassifierByJavaClass(javaClass)
    }
}
