/*
 * Names the workflow actions, and complete maps each one to a default comment.
 */
package com.mitebex.worktop.helper

enum class FlowAction {SUBMIT, ASSIGN, APPROVE, REJECT, FORWARD,WITHDRAW,KNOCKOFF}
