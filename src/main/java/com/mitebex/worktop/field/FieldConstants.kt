/*
 * Declares a mutable top-level string: a space followed by an asterisk.
 */
package com.mitebex.worktop.field

var mandatory : String = " *"
