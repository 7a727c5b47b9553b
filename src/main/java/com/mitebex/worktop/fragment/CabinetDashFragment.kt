/*
 * Shows a two-tab dashboard in a ViewPager2. One page lists remote folders returned by an AppSync
 * GraphQL query, and the other lists the files in a local directory. A tap on the search icon goes
 * to the page now shown, which calls searchThrough on its own adapter. Each page attaches its
 * adapter to its RecyclerView only once its data has arrived. The downloads page needs its
 * directory from load, or from saved state, before its view is created.
 */
package com.mitebex.worktop.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amazonaws.amplify.generated.graphql.DocumentQuery
import com.amazonaws.mobileconnectors.appsync.fetcher.AppSyncResponseFetchers
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.android.material.tabs.TabLayoutMediator
import com.mitebex.worktop.R
import com.mitebex.worktop.adapter.AllFoldersAdapter
import com.mitebex.worktop.adapter.DownloadsAdapter
import com.mitebex.worktop.adapter.MyPagerAdapter
import com.mitebex.worktop.helper.ErrorErrands
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.persistence.PreferenceFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import type.DocCommandEnum
import type.DocumentInput
import java.io.File

class CabinetDashFragment : SearchableFragment() {

    /**
     * Lazy, so childFragmentManager and lifecycle are read only after the fragment is attached. As
     * a field it outlives view recreation, along with the pages it holds.
     */
    private val pagerAdapter: MyPagerAdapter by lazy {
        MyPagerAdapter(childFragmentManager, lifecycle)
    }

    override fun onSearchIconClicked() {
        val currentItem = requireView().findViewById<ViewPager2>(R.id.cabinet_dash_pager).currentItem
        // The cast relies on every added page being a SearchableFragment, which holds for both
        // pages added below.
        pagerAdapter.getFragment(currentItem).let {
            (it as SearchableFragment).onSearchIconClicked()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cabinet_dash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ViewPager2>(R.id.cabinet_dash_pager).apply {
            adapter = pagerAdapter
        }
        // Pages are added only on the first view creation. A recreated view reuses the same
        // adapter, and adding again would duplicate the tabs.
        if (pagerAdapter.itemCount == 0) {
            pagerAdapter.addFragment(AllFoldersFragment())
            pagerAdapter.addFragment(DownloadsFragment().apply {
                // The directory is in app-specific external storage, and the !! throws if
                // getExternalFilesDir returns null.
                load(
                    this@CabinetDashFragment.requireContext().getExternalFilesDir(this@CabinetDashFragment.getString(R.string.cabinetDir))!!
                )
            })
        }
        // Titles follow the order the pages were added: position 0 is "All folders" and any other
        // position is "Downloads".
        TabLayoutMediator(
            requireView().findViewById(R.id.cabinet_dash_tabs),
            requireView().findViewById<ViewPager2>(R.id.cabinet_dash_pager)
        ) { tab, position -> tab.text = "${if (position == 0) "All folders" else "Downloads"}" }.attach()
    }

    class AllFoldersFragment : SearchableFragment() {

        private val allFoldersAdapter: AllFoldersAdapter by lazy {
            AllFoldersAdapter(requireContext())
        }

        override fun onSearchIconClicked() {
            searchThrough(allFoldersAdapter)
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            return inflater.inflate(R.layout.fragment_all_folders, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            requireView().findViewById<RecyclerView>(R.id.all_folders_rv).apply {
                layoutManager = GridLayoutManager(requireContext(), 2)
                // Only starts the request; the adapter is set on this RecyclerView later, in the
                // callback.
                getPaths()
            }
        }

        private fun getPaths() {
            // Asks for the root document paths, scoped by the resource and organization ids kept
            // in PreferenceFactory. CACHE_AND_NETWORK can call onResponse twice, once from cache
            // and once from network, so the handling must tolerate repeats.
            AppSyncFactory.getS3Creds(
                DocumentInput.builder().command(
                    DocCommandEnum.GET_ROOT_DOCS_PATH
                ).resource_id(PreferenceFactory.resId)
                    .organization_id(PreferenceFactory.orgId).build(),
                getPathCallback(), AppSyncResponseFetchers.CACHE_AND_NETWORK
            )
        }

        private fun getPathCallback() = object : GraphQLCall.Callback<DocumentQuery.Data>() {

            override fun onResponse(response: Response<DocumentQuery.Data>) {
                activity?.run {
                    // The adapter and views are touched only on the main thread.
                    runOnUiThread {
                        // Drops the result if this fragment's view was destroyed while the request
                        // was running.
                        if (this@AllFoldersFragment.view == null) return@runOnUiThread
                        response.data()?.documentQuery()?.let {
                            // The query result is parsed as a JSON object, and its "folders" array
                            // feeds the adapter.
                            JSONObject(it).getJSONArray("folders").apply {
                                allFoldersAdapter.update(this)
                                // The adapter is attached only on the first response that carries
                                // data; later responses just refresh its contents.
                                if (this@AllFoldersFragment.view?.findViewById<RecyclerView>(R.id.all_folders_rv)?.adapter == null) {
                                    this@AllFoldersFragment.view?.findViewById<RecyclerView>(R.id.all_folders_rv)
                                        ?.apply {
                                            adapter = allFoldersAdapter
                                        }
                                }
                            }
                        }
                    }
                }
            }

            override fun onFailure(e: ApolloException) {
                activity?.run {
                    runOnUiThread {
                        context?.let {
                            // Reports the failure only while the fragment still has a context.
                            ErrorErrands(it, e)
                        }
                    }
                }
            }

        }

    }

    class DownloadsFragment : SearchableFragment() {

        private val downloadsAdapter: DownloadsAdapter by lazy {
            DownloadsAdapter(requireContext())
        }

        /**
         * Set by load or restored in onViewCreated. Reading it before either throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var directory: File

        fun load(directory: File) {
            this.directory = directory
        }

        override fun onSearchIconClicked() {
            searchThrough(downloadsAdapter)
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            return inflater.inflate(R.layout.fragment_download, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // A recreated instance never had load called, so the directory is read back from the
            // bundle saved under "dir".
            savedInstanceState?.getSerializable("dir")?.let {
                directory = it as File
            }
            requireView().findViewById<RecyclerView>(R.id.downloads_rv).apply {
                layoutManager = LinearLayoutManager(requireContext())
                getFiles()
            }
        }

        override fun onSaveInstanceState(outState: Bundle) {
            // A File is Serializable, so it can be stored directly under the key read back in
            // onViewCreated.
            outState.putSerializable("dir", directory)
            super.onSaveInstanceState(outState)
        }

        private fun getFiles() {
            // Listing runs on the IO dispatcher in the view's lifecycle scope, so the work is
            // cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val array = ArrayList<File>()
                // Takes direct children only. If listFiles returns null, for example when the path
                // is not a directory, the list stays empty.
                directory.listFiles()?.forEach {
                    array.add(it)
                }
                // Switches back to Main, because the adapter and the RecyclerView must be touched
                // on the UI thread.
                launch(Dispatchers.Main) {
                    downloadsAdapter.update(array)
                    requireView().findViewById<RecyclerView>(R.id.downloads_rv).adapter =
                        downloadsAdapter
                }
            }
        }
    }
}
