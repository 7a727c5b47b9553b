/*
 * Drives the approvals screens of the dashboard through Robolectric. Each test signs in as a seed
 * account, opens the pending or submitted page of the workflows tab, taps a row into the detail
 * activity, and acts on it through the action button and its dialogs. It then checks the list
 * counts after a reload. The top-level helpers are shared with the other test files in this
 * package: `workflows` switches the bottom navigation before looking the fragment up by tag, and
 * `choose` picks a list-dialog entry and confirms it. The teardown resets the XMPP session, the
 * AWS sign-in and a static flag, since those outlive a single test.
 */
package com.mitebex.worktop

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobile.client.AWSMobileClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.android.libraries.maps.MapView
import com.google.android.libraries.maps.model.MarkerOptions
import com.mitebex.worktop.field.generic.CommentField
import com.mitebex.worktop.fragment.PendingFragment
import com.mitebex.worktop.fragment.WorkflowsFragment
import com.mitebex.worktop.jabber.XmppSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.switchmaterial.SwitchMaterial
import org.robolectric.Shadows.shadowOf

/**
 * The lookup relies on selecting the forms item having put the workflows fragment under tag "1".
 * The unchecked cast throws if that tag holds anything else or nothing.
 */
val ActivityController<DashActivity>.workflows: WorkflowsFragment
    get() {
        get().findViewById<BottomNavigationView>(R.id.dash_bottom_nav).selectedItemId = R.id.nav_forms
        return get().supportFragmentManager.findFragmentByTag("1") as WorkflowsFragment
    }

/** Picks [choice] in the showing list dialog and, for a single-choice one, presses its positive button. */
fun choose(choice: String) {
    // The dialog can appear after the tap that opens it, so the helper polls until the latest
    // dialog reports showing before reading its list.
    waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    val dialog = ShadowDialog.getLatestDialog()
    // Either an AppCompat or a platform AlertDialog may be showing. The safe cast tries AppCompat
    // first, and the hard cast on the right throws ClassCastException for any other dialog type.
    val list = (dialog as? AlertDialog)?.listView ?: (dialog as android.app.AlertDialog).listView
    // Entries are matched on their string form, so the choice must equal an item's toString
    // exactly. If nothing matches, first throws NoSuchElementException and the test fails at the
    // pick.
    val i = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == choice }
    // performItemClick goes through the list's click listener as a tap would, with the position
    // doubling as the row id.
    list.performItemClick(null, i, i.toLong())
    // Idling runs the click's posted work. A dialog that dismisses itself on an item click is no
    // longer showing afterwards, so the positive-button press below is skipped for it. A
    // single-choice dialog stays open until that button is pressed.
    shadowOf(Looper.getMainLooper()).idle()
    if (dialog.isShowing) ((dialog as? AlertDialog)?.getButton(Dialog.BUTTON_POSITIVE)
        ?: (dialog as android.app.AlertDialog).getButton(Dialog.BUTTON_POSITIVE)).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The non-null assertion throws when no adapter has been set on the list yet.
 */
fun RecyclerView.count() = adapter!!.itemCount

/** Pending approvals and submitted requests, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApprovalsTest {

    /**
     * Runs after every test, pass or fail, so the next test starts with no XMPP session and no AWS
     * user signed in.
     */
    @After
    fun closeSession() {
        XmppSession.close()
        AWSMobileClient.getInstance().signOut()
        // An action's "remove the row on return" mark is static; a list the test did not resume keeps it
        PendingFragment.PEND_RM = false
    }

    @Test
    fun approverForwardsAPendingRequestWithACommentAndItLeavesTheList() {
        val dash = dashboardOf("asha@lumen.example", "Asha#2024")
        val tab = dash.workflows
        val rv = tab.page(1).findViewById<RecyclerView>(R.id.pending_rv)
        // The list shows the cached answer first, then the server's: count after both.
        val settled = System.currentTimeMillis() + 1500
        waitUntil { rv.count() > 0 && System.currentTimeMillis() > settled }
        val waiting = rv.count()
        // The badge on the second tab (index 1) must equal the settled row count. The double
        // non-null assertions fail the test if that tab or its badge is missing.
        assertEquals(waiting, tab.requireView().findViewById<TabLayout>(R.id.workflows_tabs).getTabAt(1)!!.badge!!.number)
        rv.tapRow(0)
        val pending = followTo(PendingActivity::class.java)
        fieldsOf(pending)
        waitUntil { pending.findViewById<View>(R.id.info_ll) != null }
        val comments = pending.findViewById<LinearLayout>(R.id.info_ll).children.filterIsInstance<CommentField>()
        assertEquals("Submitted", comments.first().editText!!.text.toString())
        // This first press has no comment entered, so choosing FORWARD must leave the "Required"
        // error on the comment field instead of going on to the person picker.
        pending.findViewById<View>(R.id.approval_action).performClick()
        choose("FORWARD")
        assertEquals("Required", pending.findViewById<TextInputLayout>(R.id.approval_comment_layout).error)
        pending.findViewById<EditText>(R.id.approval_comment).setText("Dev decides this one")
        pending.findViewById<View>(R.id.approval_action).performClick()
        choose("FORWARD")
        // With a comment present, FORWARD opens a person picker. Picking the other approver sends
        // the request on, and the detail activity finishing is the sign that the action went
        // through.
        choose("Dev Shah")
        waitUntil { pending.isFinishing }
        val refresh = tab.page(1).findViewById<SwipeRefreshLayout>(R.id.pending_refresh)
        // The refresh listener is read from the layout's private field by reflection and called
        // directly. This triggers the same reload a pull-to-refresh would, without simulating the
        // swipe.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refresh, "mListener").onRefresh()
        waitUntil { !refresh.isRefreshing }
        // Exactly one row fewer: the forwarded request no longer waits on this approver.
        assertEquals(waiting - 1, rv.count())
    }

    @Test
    fun forwardAfterACancelledPickGoesToTheEntryShownChecked() {
        // Checks that a person ticked in a cancelled picker is not kept. When the picker reopens,
        // the signed-in person is checked, so confirming forwards the request back to oneself.
        val tab = dashboardOf("asha@lumen.example", "Asha#2024").workflows
        val rv = tab.page(1).findViewById<RecyclerView>(R.id.pending_rv)
        val settled = System.currentTimeMillis() + 1500
        waitUntil { rv.count() > 0 && System.currentTimeMillis() > settled }
        val waiting = rv.count()
        rv.tapRow(0)
        val pending = followTo(PendingActivity::class.java)
        fieldsOf(pending)
        pending.findViewById<EditText>(R.id.approval_comment).setText("Mine after all")
        pending.findViewById<View>(R.id.approval_action).performClick()
        choose("FORWARD")
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // This match compares the adapter item itself rather than its string form. The negative
        // button then cancels the pick after the other entry has been ticked.
        val dev = (0 until picker.listView.adapter.count).first { picker.listView.adapter.getItem(it) == "Dev Shah" }
        picker.listView.performItemClick(null, dev, dev.toLong())
        picker.getButton(Dialog.BUTTON_NEGATIVE).performClick()
        pending.findViewById<View>(R.id.approval_action).performClick()
        choose("FORWARD")
        // Row 0, the signed-in person, is shown checked
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        waitUntil { pending.isFinishing }
        val refresh = tab.page(1).findViewById<SwipeRefreshLayout>(R.id.pending_refresh)
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refresh, "mListener").onRefresh()
        waitUntil { !refresh.isRefreshing }
        // The count is unchanged because the request was forwarded to the signed-in approver and
        // still waits on them.
        assertEquals(waiting, rv.count())
        // The same request, opened again and acted on once more, is refused
        val again = Robolectric.buildActivity(PendingActivity::class.java, pending.intent).setup().get()
        fieldsOf(again)
        again.findViewById<EditText>(R.id.approval_comment).setText("Twice")
        again.findViewById<View>(R.id.approval_action).performClick()
        choose("REJECT")
        // A refused action shows this toast and leaves the activity open, unlike the accepted
        // actions above, which finish it.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Action could not be performed" }
        assertFalse(again.isFinishing)
    }

    @Test
    fun initiatorSeesTheApprovedRequestOnItsMapAndKnocksItOff() {
        val dash = dashboardOf("ravi@lumen.example", "Ravi#2024")
        val page = dash.workflows.page(2)
        val rv = page.findViewById<RecyclerView>(R.id.submitted_rv)
        waitUntil { rv.count() > 0 }
        page.findViewById<View>(R.id.submitted_filter).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The approved option in the filter dialog is clicked by view id rather than through a
        // list adapter. The filter label then reads "Approved" and only one request remains.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.submitted_approved).performClick()
        assertEquals("Approved", page.findViewById<TextView>(R.id.submitted_filter).text.toString())
        assertEquals(1, rv.count())
        rv.tapRow(0)
        val submitted = followTo(SubmittedActivity::class.java)
        val fields = fieldsOf(submitted)
        // Every TextInputLayout among the form rows must carry the read-only helper text. all is
        // also true for an empty list.
        assertTrue(fields.rows.filterIsInstance<TextInputLayout>().all { it.helperText == "Read-only" })
        var markers = listOf<MarkerOptions>()
        waitUntil { submitted.findViewById<MapView>(R.id.info_location) != null }
        // markers is assigned inside the callback, so the count below holds only if getMapAsync
        // calls back before the next line runs.
        submitted.findViewById<MapView>(R.id.info_location).getMapAsync { markers = it.markers }
        assertEquals(2, markers.size)
        val action = submitted.findViewById<TextView>(R.id.approval_action)
        assertEquals("Knock off", action.text.toString())
        action.performClick()
        // As on the pending screen, the action with an empty comment only sets the "Required"
        // error, and the second press with a comment finishes the activity.
        assertEquals("Required", submitted.findViewById<TextInputLayout>(R.id.approval_comment_layout).error)
        submitted.findViewById<EditText>(R.id.approval_comment).setText("Filed")
        action.performClick()
        waitUntil { submitted.isFinishing }
        // The pause and resume cycle is what reloads the submitted page here. The count is read
        // straight after, with no wait.
        dash.pause().resume()
        assertEquals(0, rv.count())
    }

    @Test
    fun inProgressRequestsOfferWithdrawWhichNeedsAComment() {
        val page = dashboardOf("ravi@lumen.example", "Ravi#2024").workflows.page(2)
        val rv = page.findViewById<RecyclerView>(R.id.submitted_rv)
        // Waits for more than one submitted row and records the count, which the withdrawal must
        // lower by exactly one.
        waitUntil { rv.count() > 1 }
        val before = rv.count()
        rv.tapRow(0)
        val submitted = followTo(SubmittedActivity::class.java)
        fieldsOf(submitted)
        val action = submitted.findViewById<TextView>(R.id.approval_action)
        assertEquals("Withdraw", action.text.toString())
        action.performClick()
        assertEquals("Required", submitted.findViewById<TextInputLayout>(R.id.approval_comment_layout).error)
        submitted.findViewById<EditText>(R.id.approval_comment).setText("Plans changed")
        action.performClick()
        waitUntil { submitted.isFinishing }
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(page.findViewById(R.id.submitted_refresh), "mListener").onRefresh()
        // This test waits for the lower count itself instead of waiting on isRefreshing and then
        // asserting.
        waitUntil { rv.count() == before - 1 }
    }

    @Test
    fun approvingValidatesAndCarriesTheApproversEditsToTheNextStep() {
        // Approving with an edited switch carries that edit forward: the same claim, reopened at
        // its next step, shows the switch checked. A reject there still demands a comment.
        val page = dashboardOf("dev@lumen.example", "Dev#2024").workflows.page(1)
        val rv = page.findViewById<RecyclerView>(R.id.pending_rv)
        waitUntil { rv.count() > 0 }
        // The seed's claim, initiated on an earlier day (its row shows a date, not a time of today)
        val seedClaim = { (0 until rv.count()).firstOrNull { rv.row(it).findViewById<TextView>(R.id.approvals_name).text == "Expense Claim" &&
            !rv.row(it).findViewById<TextView>(R.id.approvals_time).text.contains(":") } }
        rv.tapRow(seedClaim()!!)
        var pending = followTo(PendingActivity::class.java)
        // single() fails unless the claim form has exactly one switch row. performClick flips it
        // before approving.
        val toggle = fieldsOf(pending).rows.filterIsInstance<SwitchMaterial>().single()
        toggle.performClick()
        pending.findViewById<View>(R.id.approval_action).performClick()
        choose("APPROVE")
        waitUntil { pending.isFinishing }
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(page.findViewById(R.id.pending_refresh), "mListener").onRefresh()
        // The wait ends once the claim is listed again for this approver at its next step. A null
        // from seedClaim keeps the wait going.
        waitUntil { rv.count() > 0 && seedClaim() != null }
        rv.tapRow(seedClaim()!!)
        pending = followTo(PendingActivity::class.java)
        assertTrue(fieldsOf(pending).rows.filterIsInstance<SwitchMaterial>().single().isChecked)
        pending.findViewById<View>(R.id.approval_action).performClick()
        choose("REJECT")
        assertEquals("Required", pending.findViewById<TextInputLayout>(R.id.approval_comment_layout).error)
    }
}
