/*
 * Drives the workflows tab and the form screens through Robolectric in the same way a user would.
 * Top-level helpers open the tab from the bottom navigation, select a pager page by its tab, tap
 * list rows once they are bound, and wait for the form's fields fragment. Each test chains these
 * helpers and then checks views, toasts, dialogs and the JSON template that the fields write back.
 * Where the pager or a dialog posts work, the test idles the main looper itself. Each test signs
 * in on its own, and closeSession ends the chat session and the sign-in after every test, so the
 * next test starts signed out.
 */
package com.mitebex.worktop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.mitebex.worktop.field.generic.NestedFormField
import com.mitebex.worktop.field.simple.DateField
import com.mitebex.worktop.field.simple.DropDownField
import com.mitebex.worktop.field.simple.EmailField
import com.mitebex.worktop.field.simple.TeamMemberField
import com.mitebex.worktop.field.simple.TextField
import com.mitebex.worktop.field.simple.NumberField
import com.mitebex.worktop.field.simple.SingleSelectField
import androidx.appcompat.app.AlertDialog
import android.app.Dialog
import android.widget.RadioGroup
import android.widget.RadioButton
import android.widget.EditText
import com.mitebex.worktop.field.nested.Phone
import com.mitebex.worktop.field.simple.MultiSelectField
import com.mitebex.worktop.field.simple.TreeSelectField
import com.google.android.material.switchmaterial.SwitchMaterial
import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import com.mitebex.worktop.field.simple.TimeField
import com.mitebex.worktop.fragment.FieldsFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.amazonaws.mobile.client.AWSMobileClient
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mitebex.worktop.fragment.WorkflowsFragment
import com.mitebex.worktop.jabber.XmppSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** The workflows tab opened as a person does: bottom nav "forms" on the dashboard. */
fun openWorkflows(email: String, password: String): WorkflowsFragment {
    val dash = signIn(email, password)
    // Setting selectedItemId fires the navigation listener the same way a tap does, and that
    // listener puts the workflows fragment in place. The lookup below expects that fragment under
    // tag "1", so the cast fails if anything else holds that tag.
    dash.findViewById<BottomNavigationView>(R.id.dash_bottom_nav).selectedItemId = R.id.nav_forms
    return dash.supportFragmentManager.findFragmentByTag("1") as WorkflowsFragment
}

/** Opens page [i] of the workflows tab (forms, pending, submitted) by its tab. */
fun WorkflowsFragment.page(i: Int): View {
    // Selecting the tab, rather than setting the pager item directly, goes through the same
    // listener a tap would.
    requireView().findViewById<TabLayout>(R.id.workflows_tabs).getTabAt(i)!!.select()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // lets the pager's scroll settle
    // A FragmentStateAdapter tags each page "f" plus its item id, and with default ids that id is
    // the position. Waiting for the view avoids returning a page that is attached but not yet
    // inflated.
    waitUntil { childFragmentManager.findFragmentByTag("f$i")?.view != null }
    return childFragmentManager.findFragmentByTag("f$i")!!.requireView()
}

/** Taps row [i] of a list once it is laid out. */
fun RecyclerView.tapRow(i: Int) {
    // Scrolling first makes a holder exist even for an off-screen row. The holder stays null until
    // layout has run, which is why the test waits before clicking.
    scrollToPosition(i)
    waitUntil { findViewHolderForAdapterPosition(i) != null }
    findViewHolderForAdapterPosition(i)!!.itemView.performClick()
}

/** Waits for the form's fields and returns them. */
fun fieldsOf(activity: AppCompatActivity): FieldsFragment {
    // The fields fragment loads asynchronously after FormActivity starts. The fields_error check
    // makes the test fail early if loading ended in the error state instead of producing fields.
    waitUntil { activity.supportFragmentManager.findFragmentByTag("fields")?.view != null }
    val fields = activity.supportFragmentManager.findFragmentByTag("fields") as FieldsFragment
    assertEquals(View.GONE, fields.requireView().findViewById<View>(R.id.fields_error).visibility)
    return fields
}

/**
 * The rows are the direct children of fields_ll in layout order, so tests can filter them by field
 * class. The getter reads the view again on each access, so rows shown or removed later appear the
 * next time it is read.
 */
val FieldsFragment.rows get() = requireView().findViewById<LinearLayout>(R.id.fields_ll).children.toList()

/** Browsing, scanning, filling and sharing into forms, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class FormsTest {

    // Runs after every test, pass or fail, so the XMPP session and the AWS sign-in do not carry
    // over into the next test.
    @After
    fun closeSession() {
        XmppSession.close()
        AWSMobileClient.getInstance().signOut()
    }

    @Test
    fun formsListSearchesAndRefreshes() {
        val tab = openWorkflows("asha@lumen.example", "Asha#2024")
        val rv = tab.page(0).findViewById<RecyclerView>(R.id.forms_rv)
        // This account has four forms, and the filter and refresh steps below compare against that
        // count.
        waitUntil { rv.adapter!!.itemCount == 4 }
        tab.requireActivity().findViewById<View>(R.id.dash_search).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The search box lives in a dialog opened from the dashboard. Calling setQuery with submit
        // set to false filters as the text is typed, which leaves one match.
        ShadowDialog.getLatestDialog().findViewById<SearchView>(R.id.search_sv).setQuery("expense", false)
        assertEquals(1, rv.adapter!!.itemCount)
        // Dismissing the dialog clears the filter, so the full count of four comes back.
        ShadowDialog.getLatestDialog().dismiss()
        waitUntil { rv.adapter!!.itemCount == 4 }
        val refresh = tab.page(0).findViewById<SwipeRefreshLayout>(R.id.forms_refresh)
        // SwipeRefreshLayout offers no public way to fire its listener, so the test reads the
        // private mListener field and calls onRefresh the way a pull gesture would. After the
        // reload the count must still be four.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(refresh, "mListener").onRefresh()
        waitUntil { !refresh.isRefreshing }
        assertEquals(4, rv.adapter!!.itemCount)
    }

    @Test
    fun scannedWorkflowCodeOpensItsFormAndOtherContentItsDialog() {
        val tab = openWorkflows("asha@lumen.example", "Asha#2024")
        val dash = shadowOf(tab.requireActivity())
        tab.page(0).findViewById<View>(R.id.forms_scan).performClick()
        // receiveResult hands the scanner activity's result back to the dashboard with a
        // SCAN_RESULT extra, as a finished scan would.
        dash.receiveResult(dash.nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "Room 4B"))
        assertEquals("Room 4B", dialogText())
        tab.page(0).findViewById<View>(R.id.forms_scan).performClick()
        dash.receiveResult(dash.nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", "wrktop://asset-7001"))
        val form = followTo(FormActivity::class.java)
        assertEquals("Asset Inspection", form.findViewById<TextView>(R.id.form_name).text.toString())
        assertTrue(form.intent.getStringExtra("formDefinition")!!.contains("AST-7001"))
    }

    @Test
    fun mandatoryFieldsStopASubmitThenTheFilledFormIsInitiated() {
        val tab = openWorkflows("asha@lumen.example", "Asha#2024")
        val mine = tab.page(2).findViewById<RecyclerView>(R.id.submitted_rv)
        waitUntil { mine.adapter!!.itemCount > 0 }
        // The submitted count is captured first, so the new submission can be detected as exactly
        // one more row.
        val before = mine.adapter!!.itemCount
        tab.page(0).findViewById<RecyclerView>(R.id.forms_rv).tapRow(0)
        val form = followTo(FormActivity::class.java)
        val fields = fieldsOf(form)
        // Submitting with nothing filled shows the toast and leaves the activity open.
        form.findViewById<View>(R.id.form_submit).performClick()
        assertEquals("Please fill the mandatory fields correctly", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        // The filter drops disabled and read-only inputs, so the remaining list lines up with the
        // four required hints checked below.
        val inputs = fields.rows.filterIsInstance<TextInputLayout>().filter { it.editText?.isEnabled == true && it.helperText != "Read-only" }
        assertEquals(listOf("Required", "Required", "Required", "Required"), inputs.map { it.error })
        assertEquals(listOf("Leave type *", "From *", "To *", "Reason *"), inputs.map { it.hint.toString() })
        assertTrue(fields.rows.filterIsInstance<TextInputLayout>().none { it.hint == "Manager remarks" }) // hidden at this step
        // Values are paired with the inputs in row order: leave type, from, to, reason.
        for ((field, value) in inputs.zip(listOf("Sick leave", "2025/04/01", "2025/04/02", "Fever"))) field.editText!!.setText(value)
        form.findViewById<View>(R.id.form_submit).performClick()
        // A submit that passes validation finishes the activity.
        assertTrue(form.isFinishing)
        val submitted = tab.page(2)
        // Refreshing the submitted page should bring in the new initiation as exactly one extra
        // row.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(submitted.findViewById(R.id.submitted_refresh), "mListener").onRefresh()
        waitUntil { mine.adapter!!.itemCount == before + 1 }
    }

    @Test
    fun filesSharedFromAnotherAppArriveAsTheFormsAttachments() {
        signIn("asha@lumen.example", "Asha#2024").finish()
        val uri = Uri.parse("content://other.app.files/receipt.pdf")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerInputStream(uri, "%PDF".byteInputStream())
        val share = Robolectric.buildActivity(FormShareActivity::class.java,
            Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri)).setup().get()
        val rv = share.findViewById<RecyclerView>(R.id.forms_rv)
        waitUntil { rv.adapter!!.itemCount == 4 }
        rv.tapRow(1)
        val form = followTo(FormActivity::class.java)
        fieldsOf(form)
        waitUntil { form.findViewById<RecyclerView>(R.id.files_rv)?.adapter?.itemCount == 1 }
        assertEquals("1", form.findViewById<TextView>(R.id.files_count).text.toString())
    }

    @Test
    fun eachFieldKindWritesItsValueBackAndAnAssignmentGoesToThePickedPerson() {
        val tab = openWorkflows("asha@lumen.example", "Asha#2024")
        // Row 3 opens a form whose submit button reads "Proceed". Its second submit shows a person
        // picker, and the pick is made near the end of this test.
        tab.page(0).findViewById<RecyclerView>(R.id.forms_rv).tapRow(3)
        val form = followTo(FormActivity::class.java)
        val fields = fieldsOf(form)
        assertEquals("Proceed", form.findViewById<TextView>(R.id.form_submit).text.toString())
        // Fields are matched by their exact runtime class, so any TextInputLayout whose class is
        // not in this map is left empty.
        val typed = mapOf(TextField::class to "Fix the door", DateField::class to "2025/05/01", TimeField::class to "10:30",
            EmailField::class to "ravi@lumen", DropDownField::class to "Engineer")
        // The when takes the first branch that matches, so the team member and nested branches
        // must come before the general TextInputLayout branch.
        for (row in fields.rows) when (row) {
            is TeamMemberField -> { row.editText!!.performClick(); choose("Ravi Kumar") }
            is NestedFormField -> row.children.filterIsInstance<TextInputLayout>().forEach { it.editText!!.setText("91") }
            is TextInputLayout -> typed[row::class]?.let { row.editText!!.setText(it) }
        }
        form.findViewById<View>(R.id.form_submit).performClick()
        // The first email has no dotted domain, so the first submit stops at the email check with
        // this message.
        assertEquals("Enter a valid email address", fields.rows.filterIsInstance<EmailField>().single().error)
        fields.rows.filterIsInstance<EmailField>().single().editText!!.setText("ravi@lumen.example")
        form.findViewById<View>(R.id.form_submit).performClick()
        val template = fields.formDefinition.getJSONArray("template")
        // opt returns null when an entry has no "value" key, so the string "null" marks a field
        // that was never written, as checked for t9.
        val values = (0 until template.length()).associate { template.getJSONObject(it).run { getString("field_id") to "${opt("value")}" } }
        assertEquals("Fix the door", values["t3"])
        // Picker fields store an object holding a label and a value, not just the text that is
        // displayed.
        assertEquals("""{"label":"Ravi Kumar","value":"ravi02"}""", values["t6"])
        // Both phone inputs were given the same digits, so the country and number parts each hold
        // "91".
        assertEquals("""{"country":"91","phoneNumber":"91"}""", values["t8"])
        assertEquals("""{"label":"Engineer","value":"Engineer"}""", values["t12"])
        assertEquals("null", values["t9"])
        // A nested field emptied after its value was written no longer holds that value
        fields.rows.filterIsInstance<Phone>().single().children.filterIsInstance<TextInputLayout>().forEach { it.editText!!.setText("") }
        // validate rewrites values into the template. It still returns true with the phone
        // emptied, so this form does not require the phone.
        assertTrue(fields.validate())
        assertFalse((0 until template.length()).map { template.getJSONObject(it) }.single { it.getString("field_id") == "t8" }.has("value"))
        // The second submit opened the person picker, and choosing from it completes the
        // assignment and closes the form.
        choose("Meera Iyer")
        assertTrue(form.isFinishing)
        val submitted = tab.page(2)
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(submitted.findViewById(R.id.submitted_refresh), "mListener").onRefresh()
        val rv = submitted.findViewById<RecyclerView>(R.id.submitted_rv)
        // The newest submitted row's approvals message ends with the name of the person picked.
        waitUntil { rv.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.approvals_message)?.text?.endsWith("Meera Iyer") == true }
    }

    @Test
    fun numbersKeepToTheirBoundsTheTreePicksALeafKeyAndRadiosTheirOption() {
        val tab = openWorkflows("asha@lumen.example", "Asha#2024")
        // Row 1 opens the form that has the number, tree, radio and hidden switch fields.
        tab.page(0).findViewById<RecyclerView>(R.id.forms_rv).tapRow(1)
        val form = followTo(FormActivity::class.java)
        val fields = fieldsOf(form)
        val number = fields.rows.filterIsInstance<NumberField>().single()
        // Each bound has its own message: 0 fails against the lower bound and 250000 against the
        // upper bound.
        number.editText!!.setText("0")
        assertFalse(fields.validate())
        assertEquals("Should be greater than 1", number.error)
        number.editText!!.setText("250000")
        assertFalse(fields.validate())
        assertEquals("Should be less than 200000", number.error)
        val tree = fields.rows.filterIsInstance<TreeSelectField>().single()
        // The tree picker opens a DataStoreFragment as a child of the fields fragment. Its root
        // level lists three nodes.
        tree.editText!!.performClick()
        waitUntil { fields.childFragmentManager.fragments.any { it is TreeSelectField.DataStoreFragment && it.view != null } }
        val nodes = fields.childFragmentManager.fragments.filterIsInstance<TreeSelectField.DataStoreFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.data_store_nodes)
        waitUntil { nodes.count() == 3 }
        // Tapping a node's text goes down into that node, replacing the list with its two
        // children.
        nodes.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.data_store_nodes_tv).performClick()
        waitUntil { nodes.count() == 2 }
        // tapRow clicks the whole row 1, and then its text is clicked. Together these end with the
        // leaf chosen as the field's value.
        nodes.tapRow(1)
        nodes.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.data_store_nodes_tv).performClick()
        // The text box shows the path joined by " / ". The stored label is the same path prefixed
        // with "ds#" and joined by "__".
        assertEquals("costcentres / Engineering / Mobile", tree.editText!!.text.toString())
        assertEquals("ds#costcentres__Engineering__Mobile", tree.getTemplate().getJSONObject("value").getString("label"))
        assertTrue(fields.rows.none { it is SwitchMaterial }) // hidden until the manager's step
        val radio = fields.rows.filterIsInstance<SingleSelectField>().single()
        radio.editText!!.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Options are chosen by radio id, and id 1 stores "Meals".
        dialog.findViewById<RadioGroup>(R.id.single_select_radios)!!.check(1)
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick()
        // The positive button's work is posted to the main looper, so the looper is idled before
        // the template is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Meals", radio.getTemplate().get("value").toString())
        // "Other" picked with its text is shown checked, its text box open, when the dialog opens again
        radio.editText!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val other = ShadowDialog.getLatestDialog() as AlertDialog
        // Checking id 666 makes the typed text in single_select_et the stored value, as the next
        // assertion shows.
        other.findViewById<RadioGroup>(R.id.single_select_radios)!!.check(666)
        other.findViewById<EditText>(R.id.single_select_et)!!.setText("Fuel")
        other.getButton(Dialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Fuel", radio.getTemplate().get("value").toString())
        radio.editText!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val again = ShadowDialog.getLatestDialog() as AlertDialog
        // When the dialog is reopened, that choice is restored: the radio is checked and the text
        // box is visible.
        assertTrue(again.findViewById<RadioButton>(666)!!.isChecked)
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.single_select_et)!!.visibility)
    }

    @Test
    fun aFormThatNeedsLocationTakesTheDevicesFixOrClosesWithoutIt() {
        val tab = openWorkflows("asha@lumen.example", "Asha#2024")
        val forms = tab.page(0).findViewById<RecyclerView>(R.id.forms_rv)
        // Row 2 needs location. The permission request is answered with a denial, and a dialog
        // says the form cannot go on.
        forms.tapRow(2)
        val denied = followTo(FormActivity::class.java)
        val ask = shadowOf(denied).lastRequestedPermission
        denied.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals("Could not proceed without location information", dialogText())
        // Before the second attempt, the test grants fine location and gives the GPS provider a
        // last known fix stamped with the current time.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 18.52; longitude = 73.85; time = System.currentTimeMillis() })
        forms.tapRow(2)
        val form = followTo(FormActivity::class.java)
        val fields = fieldsOf(form)
        // Only the drop-down and text fields are filled here. The multi-select is handled
        // separately below.
        for (row in fields.rows) when (row) {
            is DropDownField -> row.editText!!.setText("Pune")
            is TextField -> row.editText!!.setText("AST-7001")
        }
        val checks = fields.rows.filterIsInstance<MultiSelectField>().single()
        // Each open and choose adds one item. The text lists the picks joined by ", " and the
        // template stores them as a JSON array in the same order.
        for (check in listOf("Power", "Labels")) { checks.editText!!.performClick(); choose(check) }
        assertEquals("Power, Labels", checks.editText!!.text.toString())
        assertEquals("""["Power","Labels"]""", checks.getTemplate().get("value").toString())
        checks.editText!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val ticks = ShadowDialog.getLatestDialog() as AlertDialog
        // Toggling the first item and then pressing the negative button must leave the stored
        // array as it was.
        ticks.listView.performItemClick(null, 0, 0)
        ticks.getButton(Dialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("""["Power","Labels"]""", checks.getTemplate().get("value").toString())
        form.findViewById<View>(R.id.form_submit).performClick()
        assertTrue(form.isFinishing)
        // The latitude of the GPS fix reaches the submit input as a string.
        assertEquals("18.52", form.submitInput.build().geo_lat())
    }
}
