/*
 * Shows a short feature introduction as a vertical list, with a button that opens the login
 * screen. The list holds three rows, each made of an icon, a title and a message. The inner
 * adapter reads all three from parallel arrays at the same position.
 */
package com.mitebex.worktop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.android.synthetic.main.activity_on_board.*
import kotlinx.android.synthetic.main.item_onboarding.view.*

class OnBoardingActivity : SuperActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_on_board)


        on_boarding_rv.layoutManager = LinearLayoutManager(this)

        on_boarding_btn.setOnClickListener {

            // Calling finish after starting login means back from login does not return to this
            // screen.
            val intent = Intent(applicationContext, LoginActivity::class.java)
            startActivity(intent)
            finish()
        }

        on_boarding_rv.adapter = OnBoardAdapter(this)

    }

    class OnBoardAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        /**
         * icons, titles and messages are parallel arrays indexed by the same position. They must
         * keep the same length, because the row count comes from icons alone.
         */
        private var icons = intArrayOf(
            R.drawable.ic_chats,
            R.drawable.ic_round_view_stream,
            R.drawable.ic_doc
        )

        private var titles = arrayOf(
            "Messages",
            "Forms",
            "Cabinet"
        )

        private var messages = arrayOf(
            "For all of your work related messages with other team members",
            "A collection of ready to use and custom business process forms",
            "Easy access shared storage for all your team documents"
        )

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_onboarding, parent, false)
            // The holder has no fields of its own. Binding finds the child views through itemView
            // each time.
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun getItemCount(): Int {
            return icons.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val view = holder.itemView


            // For example, position 0 shows the chats icon, "Messages" and its message.
            view.item_onboard_iv.setImageResource(icons[position])
            view.item_onboard_title.text = titles[position]
            view.item_onboard_message.text = messages[position]


        }
    }
}
