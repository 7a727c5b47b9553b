/*
 * Uploads one local file to S3 as a side effect of constructing an S3Upload. The constructor asks
 * AppSyncFactory for an upload path and credentials, and the GraphQL callback parses the JSON
 * reply into the mutable fields. Only after every field parses does upload() build a client from
 * them and start a TransferUtility transfer. Any request or parse failure ends in failCallback
 * instead, and transfer events go to the supplied S3Callback.
 */
package com.mitebex.worktop.network

import android.content.Context
import android.net.Uri
import com.amazonaws.amplify.generated.graphql.DocumentQuery
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import com.apollographql.apollo.GraphQLCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.mitebex.worktop.helper.S3Callback
import com.mitebex.worktop.persistence.PreferenceFactory
import java.io.File
import org.json.JSONObject
import type.DocCommandEnum
import type.DocUploadEnum
import type.DocumentInput

class S3Upload(
    private val mContext: Context,
    private val uploadType: DocUploadEnum,
    private val file: File,
    private val listener: S3Callback,
    private val failCallback: () -> Unit,
    private var directory: String = ""
) {
    /**
     * These stay empty until the path response is parsed; upload() reads them and the lateinit
     * region, so it must run only after a successful parse.
     */
    private var accessKey = ""
    private var secretKey = ""
    private var bucket = ""
    private var partialKey = ""
    private lateinit var region: Region

    init {
        // Request the upload path and temporary credentials; the upload starts once they arrive.
        AppSyncFactory.getS3Creds(
            DocumentInput
                .builder()
                .command(DocCommandEnum.GET_PATH)
                .resource_id(PreferenceFactory.resId)
                .organization_id(PreferenceFactory.orgId)
                .upload_type(uploadType)
                .build(), getPathCallback()
        )
    }

    private fun getPathCallback(): GraphQLCall.Callback<DocumentQuery.Data> {
        return object : GraphQLCall.Callback<DocumentQuery.Data>() {
            override fun onResponse(response: Response<DocumentQuery.Data>) {
                try {
                    // A null reply becomes an empty string, which JSONObject rejects with an
                    // exception, sending control to failCallback.
                    val documentData = JSONObject(response.data()?.documentQuery() ?: "")
                    accessKey = documentData.getJSONObject("credentials").optString("access_key")
                    secretKey = documentData.getJSONObject("credentials").optString("secret_key")
                    region = Region.getRegion(
                        Regions.fromName(documentData.optString("region"))
                    )!!
                    // getString throws when key or bucket_name is absent, while optString above
                    // yields empty credentials instead of failing.
                    partialKey = documentData.getString("key")
                    bucket = documentData.getString("bucket_name")
                } catch (e: Exception) {
                    // The return skips upload(), whose region would still be uninitialized.
                    failCallback()
                    return
                }

                upload()
            }

            override fun onFailure(e: ApolloException) = failCallback()

        }
    }

    private fun upload() {

        val awsCredentials = object : AWSCredentials {
            override fun getAWSAccessKeyId() = accessKey

            override fun getAWSSecretKey() = secretKey
        }

        val s3 = AmazonS3Client(awsCredentials, region)

        val transferUtility = TransferUtility.builder()
            .s3Client(s3)
            .context(mContext)
            .build()
        // No separator is added: partialKey "a/", directory "docs/" and file "x.pdf" give
        // "a/docs/x.pdf", so a non-empty directory needs its own trailing slash.
        val key = "$partialKey$directory${file.name}"
        // This runs before the transfer starts, so the listener already holds the client, bucket
        // and key when events arrive.
        listener.setResources(s3, bucket, key, mContext)

        val metadata = ObjectMetadata()
        metadata.contentType = mContext.contentResolver.getType(Uri.fromFile(file))
        metadata.addUserMetadata("title", file.name)

        val transferObserver: TransferObserver = transferUtility.upload(
            bucket,
            key,
            file, metadata, CannedAccessControlList.PublicRead
        )
        // The listener is attached to the observer returned for this one transfer.
        transferObserver.setTransferListener(listener)

    }
}
