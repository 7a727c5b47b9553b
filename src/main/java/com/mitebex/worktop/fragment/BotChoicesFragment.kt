/*
 * Shows bot choice elements in a bottom sheet and reports the picked one through a callback. load
 * stores the choices in LiveData and the callback in a field, then shows the sheet only if it is
 * not already visible. While the sheet is open, later load calls change the LiveData, and the
 * observer set up in onViewCreated passes the new list to the adapter.
 */
package com.mitebex.worktop.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitebex.worktop.R
import com.mitebex.worktop.adapter.BotChoicesAdapter
import org.jivesoftware.smack.packet.StandardExtensionElement

class BotChoicesFragment : BottomSheetDialogFragment() {
    private var choices = MutableLiveData<List<StandardExtensionElement>>()
    private lateinit var callback: (StandardExtensionElement) -> Unit

    /**
     * Built on first access in onViewCreated, after load has set callback, using the choices held
     * at that moment.
     */
    private val botPickerAdapter by lazy {
        BotChoicesAdapter(requireContext(), choices.value, callback)
    }

    fun load(
        choices: List<StandardExtensionElement>,
        fm: FragmentManager,
        callback: (StandardExtensionElement) -> Unit
    ) {
        this.choices.value = choices
        this.callback = callback
        // A repeat call while the sheet is visible skips show and only replaces the choices.
        if (isVisible.not()) show(fm, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_bot_choices, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.bot_choices_rv).apply {
            adapter = botPickerAdapter
        }
        // Bound to the view lifecycle, so updates stop once the view is destroyed.
        choices.observe(viewLifecycleOwner) { botPickerAdapter.update(choices.value) }
    }
}
