/*
 * Lets the user set a group subject, an optional description and participants, then asks the
 * server to create the group. The add button opens a participant picker that reports picks through
 * usersSelected, which redraws the chips and toggles the done button. Done checks the subject,
 * hides both buttons and hands the request to CreateCallback, which closes this screen on success
 * or shows the buttons again on failure. Listeners are set in onAttachedToWindow, after onCreate
 * has set the layout.
 */
package com.mitebex.worktop

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.amazonaws.amplify.generated.graphql.GetTeamListQuery
import com.google.android.material.chip.Chip
import com.mitebex.worktop.fragment.AddAffiliatesFragment
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.util.LayoutUtils
import com.mitebex.worktop.util.flipVisibility
import kotlinx.android.synthetic.main.activity_new_group.*

class NewGroupActivity : AppCompatActivity() {

    // Built on first use and then kept, so the ids picked earlier are still there when done reads
    // getIdList.
    private val addAffiliatesFrag by lazy {
        AddAffiliatesFragment().loadForNewGroup(emptyList(), usersSelected)
    }

    private val layoutUtils by lazy {
        LayoutUtils(this)
    }

    // Rebuilds the participant chips whenever the picked users change
    private var usersSelected: (List<GetTeamListQuery.Item>) -> Unit = { items ->

        val isAdded = items.isNotEmpty()

        flipVisibility(new_group_done, isAdded)

        new_group_chips.removeAllViews()

        new_group_count.text = "Participants : ${items.size}"

        for (item in items) {
            // Long names are cut with an ellipsis at the end once the chip reaches its maximum
            // width.
            val chip = Chip(this)
            chip.text = item.resource_name()
            chip.ellipsize = TextUtils.TruncateAt.END
            chip.maxWidth = layoutUtils.getPixels(120f)
            new_group_chips.addView(chip)
        }
    }

    // Shared by every done press; its results run on the UI thread.
    private var createCallback = CreateCallback(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_group)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        new_group_add.setOnClickListener {
            addAffiliatesFrag.show(supportFragmentManager, null)
        }

        new_group_done.setOnClickListener {

            // A blank subject stops here and leaves both buttons as they were.
            if (!validate()) return@setOnClickListener


            // Both buttons stay hidden while the request is pending, so it cannot be sent twice.
            flipVisibility(new_group_done, false)
            new_group_add.hide()

            Toast.makeText(this, "Creating group..", Toast.LENGTH_SHORT).show()

            // The description is null when the field has no text.
            AppSyncFactory.createMuc(
                new_group_subject.text.toString(),
                new_group_desc.text?.toString(), addAffiliatesFrag.getIdList(),
                createCallback
            )
        }

        new_group_subject.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Removes the "Required" error from validate as soon as the subject changes.
                new_group_subject_layout.error = null
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })


    }



    private fun validate(): Boolean {

        // Only the subject is checked, and a subject of only spaces counts as blank.
        return if (new_group_subject.text.isNullOrBlank()) {
            new_group_subject_layout.error = "Required"
            false
        } else true

    }

}
