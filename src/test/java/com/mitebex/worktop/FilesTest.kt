package com.mitebex.worktop

import android.app.DownloadManager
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
