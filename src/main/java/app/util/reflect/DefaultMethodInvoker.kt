package app.util.reflect

import java.lang.invoke.MethodHandles
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Invokes default interface methods on a proxy where the runtime supports them.
 */
sealed class DefaultMethodInvoker {
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * The base version always throws. supportsDefaultMethod returns false here, so callers that
     * check it first never reach this.
     */
    open fun invokeDefault(
        method: Method,
        declaringClass: Class<*>,
        proxy: Any,
        vararg args: Array<Any>,
    ): Any = throw UnsupportedOperationException()

    open fun supportsDefaultMethod(method: Method): Boolean = false

    /** Invoker which uses reflection to obtain a [java.lang.invoke.MethodHandle] for the default method.  */
    class JavaDefaultMethodInvoker : DefaultMethodInvoker() {
        @Throws(
            IllegalAccessException::class,
            InstantiationException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class,
        )
        override fun invokeDefault(
            method: Method,
            declaringClass: Class<*>,
            proxy: Any,
            vararg args: Array<Any>,
        ): Any {
            // Lookup(Class, int) is a private constructor, opened via isAccessible. If the runtime
            // lacks it, this throws NoSuchMethodException.
            val constructor =
                MethodHandles.Lookup::class.java.getDeclaredConstructor(
                    Class::class.java,
                    Int::class.javaPrimitiveType,
                )
            constructor.isAccessible = true
            // A lookup with all access modes, so unreflectSpecial can reach the default method.
            return constructor
                .newInstance(declaringClass, -1)
                .unreflectSpecial(method, declaringClass)
                .bindTo(proxy)
                .invokeWithArguments(*args.flatten().toTypedArray())
        }

        /**
         * Reports true only for default interface methods; abstract and static ones report false.
         */
        override fun supportsDefaultMethod(method: Method): Boolean = method.isDefault
    }

    /** Invoker used when java.util.Optional is not available; it supports no default methods.  */
    class FallbackDefaultMethodInvoker : DefaultMethodInvoker()

    companion object {
        /**
         * Chosen once, when the companion initialises, and shared by all callers.
         */
        @JvmStatic
        val instance: DefaultMethodInvoker = create()

        private fun create(): DefaultMethodInvoker =
            try {
                // java.util.Optional is used only as a probe for a Java 8 runtime. The loaded
                // class is not used.
                Class.forName("java.util.Optional")
                JavaDefaultMethodInvoker()
            } catch (e: ClassNotFoundException) {
                FallbackDefaultMethodInvoker()
            }
    }
}
