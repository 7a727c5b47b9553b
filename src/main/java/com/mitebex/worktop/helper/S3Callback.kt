/*
 * Acts as a base TransferListener for S3 transfers and keeps the client, bucket, key and context
 * needed to build the object's URL and to resume a transfer. setResources must run before url or
 * retry, because client and mContext are lateinit. Subclasses supply onStateChanged and onError,
 * and progress updates are ignored.
 */
package com.mitebex.worktop.helper

import android.content.Context
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client

abstract class S3Callback : TransferListener {

    private lateinit var client: AmazonS3Client
    private var bucket = ""
    private var key = ""
    private lateinit var mContext: Context

    fun setResources(client: AmazonS3Client, bucket: String, key: String, mContext: Context) {
        this.client = client
        this.bucket = bucket
        this.key = key
        this.mContext = mContext
    }

    val url: String get() {
        return client.getResourceUrl(bucket, key).replace(" ", "+")
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

    @Synchronized
    fun retry(id: Int) {
        try {
            // A failed resume is passed to the subclass's onError with the same id instead of
            // being thrown to the caller.
            TransferUtility.builder().s3Client(client).context(mContext).build().resume(id).setTransferListener(this)
        } catch (e: Exception) {
            onError(id, e)
        }
    }
}
