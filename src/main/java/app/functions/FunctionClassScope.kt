/*
 * Overrides h to return one element built by fc.e_2.a_2.a for the descriptor, passing false when
 * its p ordinal is 0 and true when it is 1; any other ordinal gets an empty list.
 */
package app.functions

import hc.u_2
import app.scope.e_2
import wd.m_2

class FunctionClassScope(
    storageManager: m_2,
    containingClass: FunctionClassDescriptor
) : e_2(storageManager, containingClass) {
    override fun h(): List<u_2> {
        return when ((b as FunctionClassDescriptor).p.ordinal) {
            0 -> listOf(
                fc.e_2.a_2.a(b as FunctionClassDescriptor, false)
            )
            1 -> listOf(
                fc.e_2.a_2.a(b as FunctionClassDescriptor, true)
            )
            else -> emptyList()
        }
    }
}
