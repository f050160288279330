package source

/**
 * Is a container a package or a classifier.
 */
enum class ContainerKind {
    /**
     * The container is a package
     */
    PACKAGE,

    /**
     * The container is a classifier (interface, class etc.)
     */
    CLASSIFIER
}
