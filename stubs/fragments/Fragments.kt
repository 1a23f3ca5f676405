package fragments

import names.FqName

/** Stand-in for kotlin-reflect's internal PackageFragmentProvider. */
interface PackageFragmentProvider {
    fun fragments(fqName: FqName): List<Any>
}

/** Stand-in for kotlin-reflect's packageFragments(provider, fqName) helper. */
object PackageFragmentLookup {
    @JvmStatic
    fun fragmentsOf(provider: PackageFragmentProvider, fqName: FqName): List<Any> = provider.fragments(fqName)
}
