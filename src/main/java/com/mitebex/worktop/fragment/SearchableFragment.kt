/*
 * Gives fragments a search dialog over one of their own RecyclerView adapters. A subclass reacts
 * to its search icon by calling searchThrough, which hands the adapter to a SearchFragment created
 * in onViewCreated and shows it as a child dialog. The dialog attaches that same adapter instance
 * to its own list and passes each query change to the adapter's searchFor. Cancelling, dismissing
 * or pausing clears the query.
 */
package com.mitebex.worktop.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitebex.worktop.R
import com.mitebex.worktop.interface_.SearchableAdapter

abstract class SearchableFragment : Fragment() {
    /**
     * One instance per view, created in onViewCreated and reused for every search.
     */
    private lateinit var searchFragment: SearchFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchFragment = SearchFragment()
    }

    abstract fun onSearchIconClicked()

    /**
     * Any Throwable from load or show is logged under the "TryCatch" tag instead of propagating,
     * including the error from an uninitialized searchFragment when this is called before
     * onViewCreated.
     */
    fun searchThrough(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        try {
            searchFragment.load(adapter).show(childFragmentManager, null)
        } catch (e: Throwable) {
            Log.e("TryCatch", e.stackTraceToString())
        }
    }

    class SearchFragment : DialogFragment() {
        /**
         * Stays null until load runs. In that case the search list is bound to null and queries
         * reach no adapter.
         */
        private var searchAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null

        fun load(searchAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>): SearchFragment {
            this.searchAdapter = searchAdapter
            return this
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setStyle(STYLE_NO_TITLE, R.style.appTheme)
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = super.onCreateDialog(savedInstanceState)
            dialog.window?.setBackgroundDrawableResource(R.drawable.shape_modal)
            return dialog
        }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            return inflater.inflate(R.layout.fragment_search, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            requireView().findViewById<RecyclerView>(R.id.search_rv).layoutManager = LinearLayoutManager(requireContext())
            // The caller's adapter object is shared, so filtering applied through searchFor also
            // shows in the caller's own list.
            requireView().findViewById<RecyclerView>(R.id.search_rv).adapter = searchAdapter
            requireView().findViewById<SearchView>(R.id.search_sv).setOnQueryTextListener(queryTextListener)

            requireView().findViewById<SearchView>(R.id.search_sv).requestFocus()
        }

        override fun onPause() {
            super.onPause()
            // Pausing dismisses the dialog, and through onDismiss this also clears the query.
            super.dismiss()
        }

        override fun onCancel(dialog: DialogInterface) {
            // Setting an empty query fires onQueryTextChange, so searchFor("") runs before the
            // dialog closes.
            requireView().findViewById<SearchView>(R.id.search_sv).setQuery("", true)
            super.onCancel(dialog)
        }

        override fun onDismiss(dialog: DialogInterface) {
            requireView().findViewById<SearchView>(R.id.search_sv).setQuery("", true)
            super.onDismiss(dialog)
        }

        private val  queryTextListener = object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                (searchAdapter as? SearchableAdapter)?.searchFor(newText)
                // Adapters that do not implement SearchableAdapter get no filtering.
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returns true to mark the submit as handled, because filtering already happens on
                // each text change.
                return true
            }
        }
    }
}
