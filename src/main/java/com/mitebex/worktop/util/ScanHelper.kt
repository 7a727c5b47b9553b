/*
 * Drives a QR scan from a fragment. startActivity opens the ZXing scanner, and the fragment passes
 * the scanner's result back through onActivityResult. Codes with the wrktop scheme go to
 * AppSyncFactory.scannedQr with the shared callback, and any other content is shown in a dialog.
 * The callback opens FormActivity when the server reports a workflow-initiation code, and
 * otherwise reports the first GraphQL or network error. All UI work from the callback is posted to
 * the main dispatcher, and each step needs frag to still have a context.
 */
package com.mitebex.worktop.util

import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.amazonaws.AmazonServiceException
import com.amazonaws.amplify.generated.graphql.ScanQrQuery
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.zxing.integration.android.IntentIntegrator
import com.mitebex.worktop.FormActivity
import com.mitebex.worktop.R
import com.mitebex.worktop.helper.ErrorErrands
import com.mitebex.worktop.network.AppSyncFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import type.QRTypeEnum

class ScanHelper(val frag: Fragment) {

    fun startActivity() {
        val integrator = IntentIntegrator(frag.activity)
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE)
        integrator.setCameraId(0)
        integrator.setPrompt("Scan a WRKTOP QR Code")
        integrator.setBeepEnabled(false)
        integrator.setBarcodeImageEnabled(true)
        // The request code must be one that parseActivityResult accepts, otherwise
        // onActivityResult gets a null result and does nothing.
        frag.startActivityForResult(integrator.createScanIntent(), 49374)
    }

    /**
     * Must be called from the fragment's own onActivityResult. A cancelled scan or empty content
     * leaves result or contents null, and nothing happens.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        result?.contents?.let {
            if (it.startsWith("wrktop://")) {
                val contentWithoutScheme = it.removePrefix("wrktop://")
                AppSyncFactory.scannedQr(contentWithoutScheme, callback)
                Toast.makeText(
                    frag.requireContext(),
                    "Hold on, processing..",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                val dialog = AlertDialog.Builder(frag.requireContext())
                    .setTitle("Scan result")
                    .setMessage(it)
                    .setPositiveButton("ok", null)
                    .create()

                dialog.window?.setBackgroundDrawableResource(R.drawable.shape_modal)
                dialog.show()
            }
        }
    }

    private val callback = object : GraphQLCall.Callback<ScanQrQuery.Data>() {

        override fun onResponse(response: Response<ScanQrQuery.Data>) {

            // Only a WORKFLOW_INITIATE code with a non-null workflow opens a form; other types are
            // ignored here.
            if (response.data()?.scanQR()?.type() == QRTypeEnum.WORKFLOW_INITIATE) {
                response.data()?.scanQR()?.workflow()?.let { launch(it) }
            }
            // Errors are passed on whether or not a form was launched, and fail shows nothing when
            // the list is empty.
            fail(response.errors())
        }

        override fun onFailure(e: ApolloException) {
            CoroutineScope(Dispatchers.Main).launch {
                frag.context?.let { ErrorErrands(it, e) }
            }
        }
    }

    private fun fail(errors: List<Error>) {
        CoroutineScope(Dispatchers.Main).launch {
            if (errors.isNotEmpty()) {
                val errorString = errors[0].message()
                val failException = AmazonServiceException(errorString)
                frag.context?.let { ErrorErrands(it, failException) }
            }
        }
    }

    private fun launch(workflow: ScanQrQuery.Workflow) {
        CoroutineScope(Dispatchers.Main).launch {
            // If the fragment has lost its context, the coroutine returns and no form opens.
            val intent = Intent(frag.context ?: return@launch, FormActivity::class.java)
            intent.putExtra("formName", workflow.workflow_name())
            intent.putExtra("workflowDefinition", workflow.workflow_action_definition())
            intent.putExtra("formDefinition", workflow.form_definition())
            intent.putExtra("formID", workflow.workflow_id())
            intent.putExtra("performInjection", true)
            frag.startActivityForResult(intent, 0)
        }
    }
}
