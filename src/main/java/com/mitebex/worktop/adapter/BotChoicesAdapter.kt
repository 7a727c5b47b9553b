/*
 * Shows bot choice elements as tappable text rows and hands the tapped element to the callback
 * given at construction. update swaps in a new list and redraws, and a null list shows no rows.
 */
package com.mitebex.worktop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mitebex.worktop.R
import org.jivesoftware.smack.packet.StandardExtensionElement

class BotChoicesAdapter (val mContext : Context,
            private var choices: List<StandardExtensionElement>?,
            private val callback:(StandardExtensionElement)->Unit)
            : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(
                LayoutInflater.from(mContext).inflate(
                        R.layout.item_bot_choices,
                        parent,false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItemCount returns 0 for a null list, so binding only runs while choices is non-null.
        val choiceElement : StandardExtensionElement = choices!!.get(position) //get choice
        val view = holder.itemView
        val textView = view.findViewById<TextView>(R.id.bot_choices_cell)
        textView.text = choiceElement.text //set choice text
        view.setOnClickListener{
            // The callback receives the whole element rather than just its text.
            callback(choiceElement)
        }
    }

    override fun getItemCount(): Int {
        return choices?.size ?: 0
    }

    fun update(choices : List<StandardExtensionElement>?) {
        this.choices = choices
        notifyDataSetChanged()
    }
}
