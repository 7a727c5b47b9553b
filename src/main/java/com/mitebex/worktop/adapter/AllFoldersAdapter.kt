/*
 * Shows folder JSON objects as a searchable RecyclerView list, where each row shows the folder's
 * "name" and a tap opens CabinetActivity with that folder. update stores the full list and makes
 * it the visible list, and searchFor rebuilds the visible list from the full one. Binding and
 * counting read only the visible list. Both arrays are lateinit, so update must run before the
 * list is bound or counted.
 */
package com.mitebex.worktop.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitebex.worktop.CabinetActivity
import com.mitebex.worktop.R
import com.mitebex.worktop.interface_.SearchableAdapter
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

class AllFoldersAdapter (val mContext: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), SearchableAdapter {

    private lateinit var foldersArray: JSONArray
    private lateinit var searchArray: JSONArray
    private var dateFormat = SimpleDateFormat("dd MM yyyy", Locale.getDefault() )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(
                LayoutInflater.from(mContext).inflate(
                        R.layout.item_cabinet_directory,
                        parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position indexes the filtered searchArray, not foldersArray, so rows match what the
        // current search shows.
        val jsonObject = searchArray.getJSONObject(position)
        var view = holder.itemView
        val name = view.findViewById<TextView>(R.id.cabinet_directory)
        name.text = jsonObject.optString("name")
        view.setOnClickListener{
            val intent = Intent(mContext, CabinetActivity::class.java)
            // The folder goes over as its JSON string under "json". The cast below requires
            // mContext to be an Activity.
            intent.putExtra("json", jsonObject.toString())
            (mContext as Activity).startActivityForResult(intent, 0)
        }
    }

    override fun getItemCount(): Int {
        return searchArray.length()
    }

    fun update(jsonArray: JSONArray) {
        // skip the refresh when the folder list has not changed
        if (::foldersArray.isInitialized && foldersArray.toString() == jsonArray.toString()) return
        this.foldersArray = jsonArray
        // Both fields share one array until a search assigns a new one.
        this.searchArray = this.foldersArray
        notifyDataSetChanged()
    }

    override fun searchFor(newText: String?) {
        if(!::foldersArray.isInitialized) return
        if(newText != null) {

            // list is not empty, then clear it
            if (searchArray.length() > 0) {
                // Assigning a fresh array, rather than removing entries, keeps foldersArray intact
                // while both fields still share one instance.
                searchArray = JSONArray()
            }

            // iterate through each folder
            for (i in 0 until foldersArray.length()) {
                val jsonObject: JSONObject = foldersArray.get(i) as JSONObject
                val name = jsonObject.optString("name")
                if (name.contains(newText, ignoreCase = true)) {
                    searchArray.put(jsonObject)
                }
            }
            notifyDataSetChanged()
        } else {
            this.searchArray = this.foldersArray
            notifyDataSetChanged()
        }
    }

}
