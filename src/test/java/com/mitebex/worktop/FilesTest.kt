package com.mitebex.worktop

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.FileProvider
import com.mitebex.worktop.persistence.PreferenceFactory
import java.io.RandomAccessFile
import java.util.Base64
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobile.client.AWSMobileClient
import com.mitebex.worktop.fragment.CabinetDashFragment
import com.mitebex.worktop.jabber.XmppSession
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL

/** J7, J25-J27 against s3proxy and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FilesTest {

    private val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="

    /** FileProvider keeps each authority's roots statically; each test here has its own data folder. */
    @Before
    fun freshFileProviderRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun closeSession() {
        XmppSession.close()
        AWSMobileClient.getInstance().signOut()
    }

    /** The texts of a list's rows, once it shows [count] of them. */
    private fun RecyclerView.rows(count: Int): List<String> {
        waitUntil { adapter?.itemCount == count && childCount == count }
        return (0 until childCount).map { (getChildAt(it) as View).texts().first() }
    }

    private fun View.texts(): List<String> =
        if (this is TextView) listOf(text.toString())
        else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOf()

    private fun RecyclerView.row(text: String) = (0 until childCount).map { getChildAt(it) }.first { text in it.texts() }

    /** Signs in as Asha and opens her cabinet's folders list. */
    private fun folders(): RecyclerView {
        val dash = signIn("asha@lumen.example", "Asha#2024")
        dash.navHelper(R.id.nav_cabinet)
        waitUntil { dash.findViewById<View>(R.id.all_folders_rv) != null }
        return dash.findViewById(R.id.all_folders_rv)
    }

    /** Picks [file] in the gallery from the profile panel's camera button, as the device's picker returns it. */
    private fun pickProfileImage(dash: DashActivity, file: File) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        waitUntil { dash.findViewById<View>(R.id.me_camera) != null }
        dash.findViewById<View>(R.id.me_camera).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        val pick = shadowOf(dash).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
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
        waitUntil { PreferenceFactory.profile.endsWith("__photo.png") }
        assertTrue(PreferenceFactory.profile.startsWith("https://127.0.0.1:8443/worktop/org-lumen/profile_img/asha01/"))
        assertTrue(png.contentEquals(URL(PreferenceFactory.profile).readBytes()))
        val badge = dash.findViewById<View>(R.id.me_badge)
        waitUntil { badge.background is BitmapDrawable }
    }

    @Test
    fun pickedFileOver25MBIsRefusedAndNotUploaded() {
        val dash = signIn("asha@lumen.example", "Asha#2024")
        val big = File(dash.cacheDir, "big.png").also { RandomAccessFile(it, "rw").use { f -> f.setLength(26_000_000) } }
        pickProfileImage(dash, big)
        assertEquals("The file that you have selected is larger than 25 MB. Unable to send file", dialogText())
        assertEquals(listOf<File>(), dash.getExternalFilesDir(null)!!.listFiles()!!.filter { it.name.endsWith("big.png") })
    }

    @Test
    fun cabinetListsTheTeamFoldersAndAFolderItsFilesFromS3() {
        val folders = folders()
        assertEquals(listOf("My Documents", "Team Documents"), folders.rows(2))
        folders.row("My Documents").performClick()
        val cabinet = followTo(CabinetActivity::class.java)
        val list = cabinet.findViewById<RecyclerView>(R.id.cabinet_rv)
        assertEquals(listOf("Reports", "welcome.txt"), list.rows(2))
        assertEquals(listOf("Home"), cabinet.findViewById<RecyclerView>(R.id.cabinet_crumbs_rv).rows(1))
    }
}
