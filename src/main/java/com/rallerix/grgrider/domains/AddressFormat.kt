package com.rallerix.grgrider.domains

/**
 * One address line from its parts, in the order given: blank parts are skipped and the others
 * joined with ", ".
 */
fun joinAddress(vararg parts: String): String = parts.filter { it.isNotBlank() }.joinToString(", ")
