/*
 * Robolectric tests run file flows end to end against a local S3 endpoint and backend: a profile
 * photo upload, refusal of a pick over 25 MB, cabinet folders and breadcrumbs, copying a file
 * link, making and removing an offline copy, the downloads list, and uploads from a chat and a
 * form. A pick is simulated by granting permissions, taking the activity's started-for-result
 * intent and returning a FileProvider content URI for a file written to the cache. Downloads are
 * completed by hand: completeDownload fetches the queued request's URL into its destination and
 * broadcasts ACTION_DOWNLOAD_COMPLETE. RecyclerView helpers poll until a list shows an exact row
 * count, then find rows by any text they contain.
 */
package com.mitebex.worktop

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.s3.AmazonS3Client
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.mitebex.worktop.adapter.FilesUploadAdapter
import com.mitebex.worktop.field.simple.DateField
import com.mitebex.worktop.field.simple.NumberField
import com.mitebex.worktop.field.simple.SingleSelectField
import com.mitebex.worktop.field.simple.TreeSelectField
import com.mitebex.worktop.fragment.SubmittedFragment
import com.mitebex.worktop.jabber.XmppSession
import com.mitebex.worktop.persistence.ChatHistory
import com.mitebex.worktop.persistence.PreferenceFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.jxmpp.jid.impl.JidCreate
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.RandomAccessFile
import java.net.URL
import java.util.Base64

/** The profile photo, chat media, cabinet folders and offline downloads, and the rules they rest on, against s3proxy and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FilesTest {

    /**
     * Base64 text of a small PNG; tests decode it, upload it and compare the bytes read back from
     * the server.
     */
    private val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="

    /** FileProvider keeps each authority's roots statically; each test here has its own data folder. */
    @Before
    fun freshFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    /**
     * Closing the chat session and signing out of AWS after each test lets the next sign-in start
     * fresh.
     */
    @After
    fun closeSession() {
        XmppSession.close()
        AWSMobileClient.getInstance().signOut()
    }

    /** The texts of a list's rows, once it shows [count] of them. */
    private fun RecyclerView.rows(count: Int): List<String> {
        // Both the adapter count and the laid-out children must equal count, because a row can be
        // counted before it is attached. Each row then yields its first text in view order, and
        // rows(0) returns an empty list once the list is empty.
        waitUntil { adapter?.itemCount == count && childCount == count }
        return (0 until childCount).map { getChildAt(it).texts().first() }
    }

    /**
     * Collects TextView texts depth-first in child order; a view that is neither a TextView nor a
     * ViewGroup adds nothing.
     */
    private fun View.texts(): List<String> =
        if (this is TextView) listOf(text.toString())
        else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOf()

    /**
     * Searches only attached children for a TextView whose text equals the argument exactly. first
     * throws NoSuchElementException when no row matches, so callers wait with rows beforehand.
     */
    private fun RecyclerView.row(text: String) = (0 until childCount).map { getChildAt(it) }.first { text in it.texts() }

    /** Signs in as Asha and opens her cabinet's folders list. */
    private fun folders(): RecyclerView {
        val dash = signIn("asha@lumen.example", "Asha#2024")
        dash.findViewById<BottomNavigationView>(R.id.dash_bottom_nav).selectedItemId = R.id.nav_cabinet
        // The folders list exists only after the cabinet tab's view is built, so it is polled
        // before being returned.
        waitUntil { dash.findViewById<View>(R.id.all_folders_rv) != null }
        return dash.findViewById(R.id.all_folders_rv)
    }

    /** Picks [file] in the gallery from the profile panel's camera button, as the device's picker returns it. */
    private fun pickProfileImage(dash: DashActivity, file: File) {
        // CAMERA is granted before the click. Item 0 of the dialog's list must then start an
        // ACTION_PICK for result, which the assertion checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        waitUntil { dash.findViewById<View>(R.id.me_camera) != null }
        dash.findViewById<View>(R.id.me_camera).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val pick = shadowOf(dash).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The picked file is handed back as a content URI from the app's FileProvider, so the app
        // reads it through the content resolver. The @Before reset of sCache lets the provider map
        // this test's data folders.
        val uri = FileProvider.getUriForFile(dash, "com.mitebex.worktop.fileprovider", file)
        shadowOf(dash).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun newProfilePhotoIsUploadedRecordedAndShown() {
        val dash = signIn("asha@lumen.example", "Asha#2024")
        val png = Base64.getDecoder().decode(PNG)
        pickProfileImage(dash, File(dash.cacheDir, "photo.png").apply { writeBytes(png) })
        assertEquals("Please confirm file selection", dialogText())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls until the stored profile URL ends with "__" and the picked name. The part between
        // the user folder prefix and that suffix is not checked.
        waitUntil { PreferenceFactory.profile.endsWith("__photo.png") }
        assertTrue(PreferenceFactory.profile.startsWith("https://127.0.0.1:8443/worktop/org-lumen/profile_img/asha01/"))
        // Fetching the stored URL proves the bytes on the server equal the picked file.
        assertTrue(png.contentEquals(URL(PreferenceFactory.profile).readBytes()))
        val badge = dash.findViewById<View>(R.id.me_badge)
        // The badge background turns into a BitmapDrawable once the uploaded image is loaded into
        // it.
        waitUntil { badge.background is BitmapDrawable }
    }

    @Test
    fun pickedFileOver25MBIsRefusedAndNotUploaded() {
        val dash = signIn("asha@lumen.example", "Asha#2024")
        // setLength makes a sparse 26,000,000-byte file without writing content. That is above
        // 25,000,000 but below 25 × 1,048,576 = 26,214,400, so the refusal pins the app's limit
        // below 26,000,000 bytes.
        val big = File(dash.cacheDir, "big.png").also { RandomAccessFile(it, "rw").use { f -> f.setLength(26_000_000) } }
        pickProfileImage(dash, big)
        assertEquals("The file that you have selected is larger than 25 MB. Unable to send file", dialogText())
        // Checks that no file ending in big.png was written to the root of the app's external
        // files folder.
        assertEquals(listOf<File>(), dash.getExternalFilesDir(null)!!.listFiles()!!.filter { it.name.endsWith("big.png") })
    }

    @Test
    fun cabinetListsTheTeamFoldersAndAFolderItsFilesFromS3() {
        val folders = folders()
        // The two rows are the folder list; opening one starts CabinetActivity, which lists a
        // subfolder and a file from S3 under a single Home crumb.
        assertEquals(listOf("My Documents", "Team Documents"), folders.rows(2))
        folders.row("My Documents").performClick()
        val cabinet = followTo(CabinetActivity::class.java)
        val list = cabinet.findViewById<RecyclerView>(R.id.cabinet_rv)
        assertEquals(listOf("Reports", "welcome.txt"), list.rows(2))
        assertEquals(listOf("Home"), cabinet.findViewById<RecyclerView>(R.id.cabinet_crumbs_rv).rows(1))
    }

    /** Opens the My Documents folder from the cabinet. */
    private fun myDocuments(): CabinetActivity {
        // rows(2) waits for both folders to be laid out, because row only searches attached
        // children.
        folders().apply { rows(2) }.row("My Documents").performClick()
        return followTo(CabinetActivity::class.java)
    }

    @Test
    fun breadcrumbsFollowTheFolderAndLeadBack() {
        val cabinet = myDocuments()
        val list = cabinet.findViewById<RecyclerView>(R.id.cabinet_rv)
        val crumbs = cabinet.findViewById<RecyclerView>(R.id.cabinet_crumbs_rv)
        list.rows(2)
        // Entering a folder appends a crumb and lists its contents. Tapping Home trims the crumbs
        // back to one and reloads the root listing.
        list.row("Reports").performClick()
        assertEquals(listOf("q3-summary.txt"), list.rows(1))
        assertEquals(listOf("Home", "Reports"), crumbs.rows(2))
        crumbs.row("Home").performClick()
        assertEquals(listOf("Reports", "welcome.txt"), list.rows(2))
        assertEquals(listOf("Home"), crumbs.rows(1))
        list.row("Reports").performClick()
        crumbs.rows(2)
        // The first back leaves the subfolder and drops its crumb; back at the root finishes the
        // activity.
        cabinet.onBackPressed()
        assertEquals(listOf("Home"), crumbs.rows(1))
        cabinet.onBackPressed()
        assertTrue(cabinet.isFinishing)
    }

    /** Long-presses a file row and picks an option of its menu. */
    private fun RecyclerView.option(file: String, option: Int) {
        // For cabinet rows, option 0 makes or removes the offline copy and option 1 copies the
        // link. In the downloads and search lists, option 0 removes the copy.
        row(file).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, option, 0)
    }

    /** Does what the device's download service does for the app's queued download: fetches it, writes it, announces it. */
    private fun completeDownload(requests: Int = 1) {
        // Waits until the shadow DownloadManager has seen exactly requests enqueues. It then takes
        // the highest id in 0..9 that has a request, so the second call handles the newer
        // download; an id above 9 would not be found.
        val downloads = shadowOf(MyApplication.context.getSystemService(DownloadManager::class.java))
        waitUntil { downloads.requestCount == requests }
        val id = (0L..9).last { downloads.getRequest(it) != null }
        val request = shadowOf(downloads.getRequest(id))
        // Writes the bytes fetched from the request's URI to its destination path. The broadcast
        // carries the same id so the app can match the completion to its request.
        File(request.destination.path!!).writeBytes(URL(request.uri.toString()).readBytes())
        MyApplication.context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
    }

    @Test
    fun fileLinkIsCopiedAndAnOfflineCopyIsMadeAndRemoved() {
        val cabinet = myDocuments()
        val list = cabinet.findViewById<RecyclerView>(R.id.cabinet_rv)
        list.rows(2)
        list.option("welcome.txt", 1)
        // Option 1 puts the file's object URL on the clipboard; its path is the bucket, the
        // organisation, documents, the user's id and the file name.
        val link = (cabinet.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertEquals("https://127.0.0.1:8443/worktop/org-lumen/documents/asha01/welcome.txt", link)
        list.option("welcome.txt", 0)
        completeDownload()
        // The offline copy is expected in the cabinet directory under external files, under the
        // same name as in S3.
        val copy = File(cabinet.getExternalFilesDir(cabinet.getString(R.string.cabinetDir)), "welcome.txt")
        assertEquals("Welcome to the Lumen cabinet.\n", copy.readText())
        // The row's sync icon is visible while a copy exists and hidden after removal. Both states
        // are polled because the row rebinds later.
        waitUntil { list.row("welcome.txt").findViewById<View>(R.id.cabinet_file_sync).visibility == View.VISIBLE }
        // Option 0 on a row that has a copy deletes it at once, which the direct exists check
        // relies on.
        list.option("welcome.txt", 0)
        assertTrue(!copy.exists())
        waitUntil { list.row("welcome.txt").findViewById<View>(R.id.cabinet_file_sync).visibility != View.VISIBLE }
        // The ended download freed its location, so the copy can be made again
        list.option("welcome.txt", 0)
        // The shadow keeps counting the first request, so this wait looks for two enqueues.
        completeDownload(2)
        assertEquals("Welcome to the Lumen cabinet.\n", copy.readText())
        waitUntil { list.row("welcome.txt").findViewById<View>(R.id.cabinet_file_sync).visibility == View.VISIBLE }
    }

    @Test
    fun downloadsListOpenRemoveAndSearchTheOfflineCopies() {
        val dash = signIn("asha@lumen.example", "Asha#2024")
        val dir = dash.getExternalFilesDir(dash.getString(R.string.cabinetDir))!!
        // Files written straight into the cabinet directory are enough for the downloads list; no
        // download has to run.
        listOf("leave-policy.txt", "expense-claim.csv", "welcome.txt").forEach { File(dir, it).writeText(it) }
        dash.findViewById<BottomNavigationView>(R.id.dash_bottom_nav).selectedItemId = R.id.nav_cabinet
        waitUntil { dash.findViewById<View>(R.id.cabinet_dash_pager) != null }
        // Page 1 of the cabinet pager is the downloads list; passing false sets the page without a
        // smooth scroll.
        dash.findViewById<ViewPager2>(R.id.cabinet_dash_pager).setCurrentItem(1, false)
        waitUntil { dash.findViewById<View>(R.id.downloads_rv) != null }
        val list = dash.findViewById<RecyclerView>(R.id.downloads_rv)
        assertEquals(setOf("leave-policy.txt", "expense-claim.csv", "welcome.txt"), list.rows(3).toSet())
        list.row("welcome.txt").performClick()
        // Tapping a row starts an intent wrapping an ACTION_VIEW in EXTRA_INTENT. Reading its data
        // URI through the content resolver proves it opens the tapped file.
        val view = shadowOf(dash).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("welcome.txt", dash.contentResolver.openInputStream(view.data!!)!!.reader().readText())
        // Long-press item 0 removes the copy from both the list and the disk.
        list.row("welcome.txt").performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        assertEquals(setOf("leave-policy.txt", "expense-claim.csv"), list.rows(2).toSet())
        assertTrue(!File(dir, "welcome.txt").exists())
        // On the downloads page, the dashboard search opens a dialog with a SearchView and a
        // result list. A query matches names by substring, removing a result deletes its file, and
        // an empty query lists what is left.
        dash.findViewById<View>(R.id.dash_search).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.search_sv) != null }
        val search = ShadowDialog.getLatestDialog()
        search.findViewById<SearchView>(R.id.search_sv).setQuery("policy", false)
        val found = search.findViewById<RecyclerView>(R.id.search_rv)
        assertEquals(listOf("leave-policy.txt"), found.rows(1))
        found.option("leave-policy.txt", 0)
        // rows(0) waits until the removed result is gone before the query is cleared.
        found.rows(0)
        search.findViewById<SearchView>(R.id.search_sv).setQuery("", false)
        assertEquals(listOf("expense-claim.csv"), found.rows(1))
        assertTrue(!File(dir, "leave-policy.txt").exists())
    }

    @Test
    fun pictureSentInAChatIsUploadedAndItsLinkSent() {
        val dash = signIn("asha@lumen.example", "Asha#2024")
        // A new chat opens a contacts dialog; waiting for more than one child lets the list fill
        // before the contact row is looked up.
        waitUntil { dash.findViewById<View>(R.id.chats_new) != null }
        dash.findViewById<View>(R.id.chats_new).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.contacts_rv)?.adapter != null }
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.contacts_rv).apply { waitUntil { childCount > 1 } }
            .row("Ravi Kumar").performClick()
        val chat = followTo(ChatActivity::class.java)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // The gallery button is polled for a click listener so the click is not lost on a button
        // not yet wired.
        waitUntil { chat.findViewById<View>(R.id.chat_gallery).hasOnClickListeners() }
        chat.findViewById<View>(R.id.chat_gallery).performClick()
        // The chat gallery uses ACTION_GET_CONTENT, whereas the profile camera dialog uses
        // ACTION_PICK.
        val pick = shadowOf(chat).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val png = Base64.getDecoder().decode(PNG)
        val uri = FileProvider.getUriForFile(chat, "com.mitebex.worktop.fileprovider", File(chat.cacheDir, "pic.png").apply { writeBytes(png) })
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals("Please confirm file selection", dialogText())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var sent: String? = null
        // Each poll reads the contact's history from the local database. It passes once the newest
        // body is an https link, meaning the upload finished and its link was sent.
        waitUntil {
            ChatHistory.get(JidCreate.entityBareFrom("ravi02@worktop_im_node"), 0) { sent = it.values.lastOrNull()?.message?.body }
            sent?.startsWith("https://") == true
        }
        assertTrue(sent!!.startsWith("https://127.0.0.1:8443/worktop/org-lumen/chat_media/asha01/Ravi+Kumar__ravi02/"))
        // S3 reads the link's "+" as the key's space; s3proxy serves such a key to signed requests only.
        val s3 = AmazonS3Client(BasicAWSCredentials("local-identity", "local-credential"), Region.getRegion(Regions.US_EAST_1))
        // The key is the link path after the bucket name, with each "+" turned back into a space.
        // The fetch uses the local credentials in us-east-1, so the request is signed.
        val key = sent!!.substringAfter("/worktop/").replace("+", " ")
        assertTrue(png.contentEquals(s3.getObject("worktop", key).objectContent.readBytes()))
    }

    @Test
    fun fileAttachedToAFormIsUploadedAndSubmittedWithIt() {
        val tab = openWorkflows("asha@lumen.example", "Asha#2024")
        // Row 1 of the forms list opens the form; each field whose class is in typed gets that
        // text, and other fields are left as they are.
        tab.page(0).findViewById<RecyclerView>(R.id.forms_rv).tapRow(1)
        val form = followTo(FormActivity::class.java)
        val typed = mapOf(SingleSelectField::class to "Travel", NumberField::class to "4350", DateField::class to "2025/03/08",
            TreeSelectField::class to "costcentres / Engineering / Mobile")
        for (row in fieldsOf(form).rows) typed[row::class]?.let { (row as TextInputLayout).editText!!.setText(it) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // The files container opens the attachment panel, whose gallery button starts the pick.
        form.findViewById<View>(R.id.form_files_container).performClick()
        form.findViewById<View>(R.id.files_gallery).performClick()
        val pick = shadowOf(form).nextStartedActivityForResult
        val png = Base64.getDecoder().decode(PNG)
        val uri = FileProvider.getUriForFile(form, "com.mitebex.worktop.fileprovider", File(form.cacheDir, "receipt.png").apply { writeBytes(png) })
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals("Please confirm file selection", dialogText())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val files = form.findViewById<RecyclerView>(R.id.files_rv)
        waitUntil { files.adapter?.itemCount == 1 }
        form.findViewById<View>(R.id.form_submit).performClick()
        // After submit, the files list's adapter is a FilesUploadAdapter whose rows show upload
        // progress. The wait ends only when the row reaches 100 and the form is finishing.
        assertTrue(files.adapter is FilesUploadAdapter)
        waitUntil { files.row(0).findViewById<ProgressBar>(R.id.item_file_progress).progress == 100 && form.isFinishing }
        val submitted = tab.page(2)
        // The submitted page's listener is called directly through SwipeRefreshLayout's private
        // mListener, because setRefreshing(true) does not notify the listener.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(submitted.findViewById(R.id.submitted_refresh), "mListener").onRefresh()
        // ViewPager2's FragmentStateAdapter tags pages "f" plus the item id, which by default is
        // the position, so "f2" is page 2.
        val mine = tab.childFragmentManager.findFragmentByTag("f2") as SubmittedFragment
        // Polls until the newest pending submission carries attachments. Its single URL must lie
        // under the user's wt_attachments folder and end with the picked name.
        waitUntil { mine.pendingList.firstOrNull()?.workflow_attachments()?.isNotEmpty() == true }
        val url = mine.pendingList.first().workflow_attachments()!!.single()
        assertTrue(url, url.startsWith("https://127.0.0.1:8443/worktop/org-lumen/wt_attachments/asha01/") && url.endsWith("receipt.png"))
        val s3 = AmazonS3Client(BasicAWSCredentials("local-identity", "local-credential"), Region.getRegion(Regions.US_EAST_1))
        // This key is taken from the URL without any "+" replacement, and it must fetch the same
        // bytes as the picked file.
        assertTrue(png.contentEquals(s3.getObject("worktop", url.substringAfter("/worktop/")).objectContent.readBytes()))
    }
}
