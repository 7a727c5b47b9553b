/*
 * Lists folders and builds object URLs in one S3 bucket through an AmazonS3Client built from keys
 * given to init. init must run before getObjects, because getObjects reads the lateinit
 * onComplete. Until then, getUrl returns "".
 */
package com.mitebex.worktop.network

import androidx.lifecycle.LifecycleCoroutineScope
import com.amazonaws.auth.AWSCredentials
import com.amazonaws.regions.Region
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.ListObjectsV2Request
import com.amazonaws.services.s3.model.S3ObjectSummary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object S3Get {

    private var s3Client: AmazonS3Client? = null
    internal var myBucket = ""
    lateinit var onComplete: (Boolean) -> Unit

    fun init(accessKey: String, secretKey: String, region: Region, bucket: String, onComplete: (Boolean) -> Unit) {
        s3Client = AmazonS3Client(object : AWSCredentials {
            override fun getAWSAccessKeyId() = accessKey
            override fun getAWSSecretKey() = secretKey
        }, region)
        myBucket = bucket
        this.onComplete = onComplete
    }


    fun getObjects(key: String,scope: LifecycleCoroutineScope, callback: (List<String>, List<S3ObjectSummary>, String) -> Unit) {
        s3Client?.run {
            scope.launch(Dispatchers.IO) {
                val listObjectsV2Request = ListObjectsV2Request().apply {
                    setBucketName(myBucket)
                    // A key "docs" becomes "docs/", and the delimiter limits results to that one
                    // folder level.
                    prefix = if (key.isEmpty()) "" else key.toPrefix()
                    delimiter = "/"
                }
                try {
                    listObjectsV2(listObjectsV2Request).let {
                        // commonPrefixes are the subfolders, and summaries whose keys end in "/"
                        // are folder marker objects, which are dropped.
                        callback(it.commonPrefixes,it.objectSummaries.filter {obj -> obj.key.last().toString() != "/"},key)
                    }
                } catch (e: Exception) {
                    // A failed listing still calls the callback, passing two empty lists.
                    callback(emptyList(), emptyList(), key)
                    e.printStackTrace()
                }
            }
        }
        // This runs right after the listing is launched, before its callback fires, and also when
        // s3Client is null.
        onComplete(true)
    }

    /**
     * Throws on an empty string, which getObjects avoids by checking for it first.
     */
    internal fun String.toPrefix(): String = if (last().toString() != "/") "$this/" else this

    /**
     * Spaces in the returned URL become "+", and the result is "" while s3Client is unset.
     */
    fun getUrl(key: String):String = s3Client?.getResourceUrl(myBucket, key)?.replace(" ", "+") ?: ""

}
