/*
 * Implements Scope by forwarding every lookup to a delegate scope. Subclasses may override the
 * function, variable and descriptor lookups, while the name sets and the classifier lookup stay
 * final pass-throughs.
 */
package app.scope

import descriptors.ClassifierDescriptor
import descriptors.DeclarationDescriptor
import descriptors.FunctionDescriptor
import descriptors.VariableDescriptor
import lookup.LookupLocation
import name.Name

internal abstract class AbstractScopeAdapter : Scope {
    /**
     * Every member reads this again on each call, so each call forwards to whatever scope it
     * returns at that moment.
     */
    abstract val delegate: Scope

    final override val functionNames: Set<Name> get() = delegate.functionNames

    override fun getContributedFunctions(name: Name, location: LookupLocation): Collection<FunctionDescriptor> =
        delegate.getContributedFunctions(name, location)

    final override val variableNames: Set<Name> get() = delegate.variableNames

    override fun getContributedVariables(name: Name, location: LookupLocation): Collection<VariableDescriptor> =
        delegate.getContributedVariables(name, location)

    final override fun getContributedClassifier(name: Name, location: LookupLocation): ClassifierDescriptor? =
        delegate.getContributedClassifier(name, location)

    /**
     * A null from the delegate is returned as null.
     */
    final override val classifierNames: Set<Name>? get() = delegate.classifierNames

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean
    ): Collection<DeclarationDescriptor> = delegate.getContributedDescriptors(kindFilter, nameFilter)

    // Follows nested adapters down to the innermost non-adapter scope.
    internal fun unwrapAdapters(): Scope =
        if (delegate is AbstractScopeAdapter) {
            (delegate as AbstractScopeAdapter).unwrapAdapters()
        } else {
            // Each stacked adapter adds one recursive call before this first non-adapter delegate
            // is returned.
            delegate
        }

}
