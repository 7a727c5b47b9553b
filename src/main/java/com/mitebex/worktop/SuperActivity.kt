/*
 * Base activity whose back press just finishes it and which reports whether its lifecycle has
 * reached destroyed.
 */
package com.mitebex.worktop

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle

abstract class SuperActivity : AppCompatActivity() {

    override fun onBackPressed() {
        finish()
    }

    protected fun isRunning() : Boolean = (lifecycle.currentState != Lifecycle.State.DESTROYED )

}
