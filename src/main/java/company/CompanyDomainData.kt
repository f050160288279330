/*
 * Domain-layer company details: most fields are nullable, and isAdmin is already resolved to a
 * flag.
 */
package company

data class CompanyDomainData(
    val id: String,
    val name: String?,
    val description: String?,
    val website: String?,
    val industry: String?,
    val logoUrl: String?,
    val size: String?,
    val tags: List<String>?,
    val isAdmin: Boolean,
)
