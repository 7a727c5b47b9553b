/*
 * Supplies a default comment for a workflow action when the given comment is null, blank or the
 * literal text "null"; any other comment is returned unchanged.
 */
package com.mitebex.worktop.helper

fun String?.complete(type: FlowAction): String {
    if (this.isNullOrBlank()||this=="null"||this.isEmpty())
        return when (type) {
            FlowAction.REJECT -> "Rejected"
            FlowAction.APPROVE -> "Approved"
            // FORWARD has no default, so a missing forward comment comes back as an empty string.
            FlowAction.FORWARD -> ""
            FlowAction.WITHDRAW -> "Withdrawn"
            FlowAction.KNOCKOFF ->"Knocked off"
            FlowAction.ASSIGN -> "Assigned"
            FlowAction.SUBMIT -> "Submitted"
        }
    else
        return this
}

/**
 * Renamed on the JVM because the extension above compiles to the same static signature,
 * complete(String, FlowAction), in the same file class.
 */
@JvmName("completeComment")
fun complete(comment: String?, type: FlowAction): String = comment.complete(type)
