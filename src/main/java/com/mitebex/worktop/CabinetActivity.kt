/*
 * Browses an S3 bucket as a folder tree, configured by a JSON string passed in the "json" intent
 * extra. Once the window is attached, it wires the entry list and a horizontal breadcrumb list,
 * initialises S3Get from the JSON's credentials, region and bucket, then lists either the
 * configured sub_folders or the objects under key. Every listing, whether from S3Get, the adapters
 * or this class, returns through updateListCallback, which refreshes entries, updates the
 * breadcrumb trail and passes false to onComplete. Back presses re-list the previous crumb until
 * only one remains.
 */
package com.mitebex.worktop

import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.model.S3ObjectSummary
import com.mitebex.worktop.adapter.CabinetAdapter
import com.mitebex.worktop.adapter.CabinetCrumbsAdapter
import com.mitebex.worktop.network.S3Get
import com.mitebex.worktop.util.flipVisibility
import org.json.JSONArray
import org.json.JSONObject

class CabinetActivity: SuperActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cabinet)
    }

    private val jsonObject: JSONObject by lazy {
        JSONObject(intent.getStringExtra("json") ?: "")
    }

    /**
     * Ordered prefixes from the first listing to the current one; the crumbs adapter holds this
     * same list, so it is edited in place rather than reassigned.
     */
    private var crumbs = arrayListOf<String>()
    val cabinetAdapter by lazy {
        CabinetAdapter(
            this,
            lifecycleScope,
            listOf(),
            listOf(),
            updateListCallback
        )
    }

    val cabinetCrumbsAdapter by lazy {
        CabinetCrumbsAdapter(
            this,
            lifecycleScope,
            crumbs,
            updateListCallback
        )
    }

    private var updateListCallback: (List<String>, List<S3ObjectSummary>, String) -> Unit =
        { directories, files, prefix ->
            runOnUiThread {
                cabinetAdapter.notify(directories,files)
                // An unseen prefix extends the trail, while a known one means navigation went back
                // to it.
                if (crumbs.contains(prefix).not()) crumbs.add(prefix)
                else {
                    // Going back to an earlier crumb drops every crumb after it
                    val index = crumbs.indexOf(prefix)
                    // Example: crumbs [a, a/b, a/b/c] and prefix a gives index 0, so lastIndex 2
                    // minus 0 drops two crumbs, leaving [a].
                    val newCrumbs =
                        crumbs.dropLast(crumbs.lastIndex - index)
                    crumbs.clear()
                    crumbs.addAll(newCrumbs)
                }
                cabinetCrumbsAdapter.notifyDataSetChanged()
                // Keeps the newest crumb visible at the end of the horizontal row.
                findViewById<RecyclerView>(R.id.cabinet_crumbs_rv)?.smoothScrollToPosition(crumbs.lastIndex)
                onComplete(false)
            }
        }

    private var onComplete: (Boolean) -> Unit =
        { isLoading ->
            runOnUiThread { findViewById<ProgressBar>(R.id.cabinet_progress).flipVisibility(isLoading) }
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<TextView>(R.id.cabinet_title).text = jsonObject.optString("name")
        findViewById<RecyclerView>(R.id.cabinet_rv).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.cabinet_rv).adapter = cabinetAdapter
        findViewById<RecyclerView>(R.id.cabinet_crumbs_rv).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.cabinet_crumbs_rv).adapter = cabinetCrumbsAdapter
        findViewById<ImageView>(R.id.cabinet_close).setOnClickListener {
            finish()
        }
        loadFolders()
    }

    private fun loadFolders(){

        val accessKey = jsonObject.getJSONObject("credentials").optString("access_key")
        val secretKey = jsonObject.getJSONObject("credentials").optString("secret_key")
        val region = Region.getRegion(Regions.fromName(jsonObject.optString("region")))
        val bucketName = jsonObject.getString("bucket_name")
        val key = jsonObject.getString("key")

        val subFolders = jsonObject.optJSONArray("sub_folders")

        // S3Get must be initialised here before any getObjects call, including those made later
        // from onBackPressed.
        S3Get.init(accessKey,secretKey,region,bucketName,onComplete = onComplete)

        // With sub_folders present, the first level is built locally from the JSON instead of
        // being fetched from the bucket.
        if (subFolders == null){
            S3Get.getObjects(key,lifecycleScope,updateListCallback)
        }else{
            listSubFolders(key, subFolders)
        }
    }

    private fun listSubFolders(key: String, subFolders: JSONArray) {
        val folders = arrayListOf<String>()
        for (i in 0 until subFolders.length()){
            // Example: key "docs" and sub_folders ["a", "b"] give entries "docs/a" and "docs/b".
            folders.add("$key/${subFolders.get(i) as String}")
        }
        updateListCallback(folders, listOf(), key)
    }

    override fun onBackPressed() {
        if (crumbs.size <= 1) super.onBackPressed()
        else {
            // Index of the crumb before the current one; re-listing it makes updateListCallback
            // trim the trail back to that crumb.
            val lastCrumbIndex = crumbs.lastIndex - 1
            val key = crumbs[lastCrumbIndex]
            val subFolders = jsonObject.optJSONArray("sub_folders")
            // Only the first crumb is the locally built sub_folders level, so only it is rebuilt
            // without an S3 request.
            if (lastCrumbIndex == 0 && subFolders != null) {
                listSubFolders(key, subFolders)
            } else {
                S3Get.getObjects(key,lifecycleScope,updateListCallback)
            }
        }
    }
}
