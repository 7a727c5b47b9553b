/*
 * Loads one member's details from AppSync and fills labelled KeyValue rows with them. The caller
 * sets the resource id with load (which returns the fragment for chaining) before the view exists.
 * onViewCreated sends the query, and both callback branches hop to the UI thread. A successful
 * response stores member and fills the rows. A failure goes to ErrorErrands. The phone and mail
 * rows get end-icon actions that open a dialer or mail chooser.
 */
package com.mitebex.worktop.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.amazonaws.amplify.generated.graphql.GetResourceDetailsByResourceIdQuery
import com.amazonaws.amplify.generated.graphql.GetResourceDetailsByResourceIdQuery.Data
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.mitebex.worktop.R
import com.mitebex.worktop.helper.ErrorErrands
import com.mitebex.worktop.network.AppSyncFactory
import com.mitebex.worktop.widget.KeyValue
import type.GetResourceDetailsInput

class MemberFragment: Fragment() {
    lateinit var member: GetResourceDetailsByResourceIdQuery.GetResourceDetailsByResourceID
    /**
     * If load is never called, this empty string is sent as the resource id.
     */
    private var resId: String = ""
    fun load(resId: String) : MemberFragment {
        this.resId = resId
        return this
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_member, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = GetResourceDetailsInput.builder().resource_id(resId).build()

        AppSyncFactory.getResource(input, callback())
    }

    /**
     * A new callback object is made for each request. It uses activity?, so nothing runs once the
     * fragment is detached.
     */
    private fun callback() = object : GraphQLCall.Callback<Data>() {
        override fun onResponse(response: Response<Data>) {
            activity?.runOnUiThread {
                // A null data or null result leaves member untouched, so a failed lookup keeps any
                // earlier value.
                response.data()?.getResourceDetailsByResourceID()?.let { member = it }
                // This guard stops initView from reading member when no response has set it yet.
                if (::member.isInitialized) initView()
            }
        }
        override fun onFailure(e: ApolloException) {
            activity?.runOnUiThread {
                context?.let { ErrorErrands(it,e as Exception) }
            }
        }
    }

    fun initView(){
        // Skips filling rows while the fragment is not visible. The fetched member is still kept.
        if(!isVisible) return
        requireView().findViewById<KeyValue>(R.id.member_designation).setText(member.resource_designation())
        // The country code and number are joined after a plus sign, for example cc 91 and number
        // 5551234 give +915551234.
        requireView().findViewById<KeyValue>(R.id.member_phone).setText("+${member.resource_cc()}${member.resource_phone_no()}")
        requireView().findViewById<KeyValue>(R.id.member_mail).setText(member.resource_email())
        requireView().findViewById<KeyValue>(R.id.member_location).setText(member.resource_location())
        requireView().findViewById<KeyValue>(R.id.member_department).setText(member.resource_department())

        requireView().findViewById<KeyValue>(R.id.member_manager).setText(member.resource_manager_name())

        requireView().findViewById<KeyValue>(R.id.member_phone).setEndIconOnClickListener {
            initiateCall()
        }
        requireView().findViewById<KeyValue>(R.id.member_mail).setEndIconOnClickListener {
            initiateMail()
        }
    }

    private fun initiateCall() {
        // Builds the same string as the phone row, so the dial URI matches what is shown, for
        // example tel:+915551234.
        val contact = "+${member.resource_cc()}${member.resource_phone_no()}"
        val call: Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact))
        startActivityForResult(Intent.createChooser(call, "Pick dialer"), 0x00)
    }
    private fun initiateMail(){
        val mailTo = Uri.parse("mailto:${member.resource_email()}")
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle that scheme.
        startActivityForResult(Intent.createChooser(Intent(Intent.ACTION_SENDTO,mailTo),"Pick you mail client"),0x00)
    }

}
