/*
 * Hosts a FormsFragment in form_share_container and finishes the activity as soon as any result
 * with RESULT_OK is delivered to it.
 */
package com.mitebex.worktop

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mitebex.worktop.fragment.FormsFragment

class FormShareActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_form_share)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fragment already in the container, such as one restored after recreation, is kept, so
        // no second copy is added.
        if (supportFragmentManager.findFragmentById(R.id.form_share_container) == null)
            addFragment()
    }

    private fun addFragment() {
        val formsFragment = FormsFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.form_share_container, formsFragment)
            .commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so only the result code decides whether the screen
        // closes.
        if (resultCode == RESULT_OK) finish()
    }
}
